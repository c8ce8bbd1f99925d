/*
 * Receives the complete HistoryState each time the presenter refreshes the screen.
 */
package app.dalvito

interface HistoryView2 {

    fun showState(state: HistoryState)
}
