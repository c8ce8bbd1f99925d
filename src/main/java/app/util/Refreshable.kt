/*
 * Declares a single no-argument refresh hook for components that can reload.
 */
package app.util

interface Refreshable {

    fun refresh()
}
