/*
 * Lists the screen states: loading, failure, or cells plus a flag for offline rules.
 */
package app.cards.paymentlist.cell

sealed class ViewState {
    object Failure : ViewState()
    object Loading : ViewState()
    data class Data(
        val cells: List<Cell>,
        val showOfflineWarningText: Boolean
    ) : ViewState()
}
