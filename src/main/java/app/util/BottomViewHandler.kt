package app.util

/**
 * Implemented by the activity that hosts the bottom sheet; refresh rebuilds the sheet's content.
 */
interface BottomViewHandler {
    fun refresh()
}
