package app.dalvito

import app.history.HistoryEvent

/**
 * View abstraction for the history screen.
 */
interface HistoryView {

    /**
     * Updates the loading state.
     */
    fun setLoading(loading: Boolean)

    fun refresh()

    /**
     * Reports whether the view is currently loading.
     */
    fun isLoading(): Boolean

    fun setPage(page: Int)

    /**
     * Provides the next batch of events to be rendered.
     */
    fun showItems(items: List<HistoryEvent>)

    fun getHistory(): HistoryState

    fun setSelectedTab(tab: Int)

    fun setEmptyState(isEmpty: Boolean)

    fun clear2()

    /**
     * Read alongside setPage; each implementation decides how pages are counted.
     */
    val pageCount: Int
}
