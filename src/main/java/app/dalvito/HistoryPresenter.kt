package app.dalvito

/**
 * Results of every load reach the view passed to attachView, until detach.
 */
interface HistoryPresenter {

    fun loadNextPage()

    fun onRetry()

    fun attachView(view: HistoryView2, page: Int)

    fun onRefresh()

    fun onBackClicked()

    fun detach()
}
