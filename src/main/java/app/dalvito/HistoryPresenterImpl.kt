/*
 * Drives the history screen: it loads a balance together with the first history page, then further
 * pages on demand, feeds each response into the HistoryListModel and pushes the resulting
 * HistoryState to the attached view. Each load runs the same steps of setting flags, recalculating
 * with clear2 and calling showState, so the view first sees a loading state, then a list, empty or
 * error state. All subscriptions go into one container that detach clears.
 */
package app.dalvito

import app.balance.BalanceStore
import app.history.HistoryApi
import app.res.misc.Navigator
import app.security.SecurityCategory
import app.security.SecurityService
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.core.history.CommunicationHistoryResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HistoryPresenterImpl(
        private val model: HistoryView,
        private val communicationHistoryService: HistoryApi,
        private val retrofitBrandService: RetrofitBrandService,
        private val persistenceBrandService: BalanceStore,
        private val securityService: SecurityService,
        private val screenNavigator: Navigator
) : HistoryPresenter {

    /**
     * Null before attachView and after detach; showState calls are skipped while null.
     */
    private var view: HistoryView2? = null
    /**
     * Set by attachView; passed as the first argument of both history requests and as the key for
     * fetching and storing the balance.
     */
    private var currentPage: Int = 0
    private val disposables = CompositeDisposable()

    override fun onBackClicked() {
        screenNavigator.onRetry()
    }

    override fun onRefresh() {
        loadFirstPage()
    }

    override fun attachView(view: HistoryView2, page: Int) {
        currentPage = page
        this.view = view
        loadFirstPage()
    }

    override fun onRetry() {
        loadFirstPage()
    }

    override fun detach() {
        view = null
        // clear disposes running requests so their callbacks do not run after detach, and leaves
        // the container usable for a later attachView.
        disposables.clear()
    }

    override fun loadNextPage() {
        if (model.isLoading()) {
            val page = model.pageCount
            // Marked as running before subscribing, so a repeat call made before the response
            // arrives is refused.
            model.setEmptyState(true)
            disposables += communicationHistoryService.getUserHistory(currentPage, page)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        model.showItems(it.data
                                ?: emptyList())
                        // Page counters and the loading flag must be set before clear2, which
                        // reads them.
                        model.setSelectedTab(it.pagination?.currentPage ?: 0)
                        model.setPage(it.pagination?.totalPages ?: 0)
                        model.setEmptyState(false)
                        model.clear2()
                        view?.showState(model.getHistory())
                    }, {
                        Timber.e(it)
                        // The error flag turns hasMore off, so further pages stay blocked until
                        // loadFirstPage resets it.
                        model.setLoading(true)
                        model.setEmptyState(false)
                        model.clear2()
                        view?.showState(model.getHistory())
                    })
        }
    }

    private fun loadFirstPage() {
        // Shows the loading state at once: LOADING on an empty list, or the current rows during a
        // reload.
        model.setLoading(false)
        model.setEmptyState(true)
        model.clear2()
        view?.showState(model.getHistory())
        // zip emits only when both requests succeed, so a balance failure also sends the history
        // to the error path; each source subscribes on io so both requests run concurrently.
        disposables += Single.zip(retrofitBrandService.getBrandBalance(currentPage)
                .subscribeOn(Schedulers.io()),
                communicationHistoryService.getUserHistory(currentPage, 1).subscribeOn(Schedulers.io()),
                BalanceHistoryCombiner)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Rows are cleared only on success, so a failed reload keeps the previous list
                    // on screen.
                    model.refresh()
                    it.balanceResponse.balance()?.let {
                        val brandBalance = persistenceBrandService.getBalance(currentPage)
                        persistenceBrandService.persistBalanceForBrand(it, brandBalance)
                        // The id comes from the balance read before persisting, or -1 when the
                        // store had none.
                        securityService.store(SecurityCategory.USER, brandBalance?.id
                                ?: -1, it.reference())
                    }
                    model.showItems(it.historyResponse.data ?: emptyList())
                    model.setSelectedTab(it.historyResponse.pagination?.currentPage ?: 0)
                    model.setPage(it.historyResponse.pagination?.totalPages ?: 0)
                    model.setEmptyState(false)
                    model.clear2()
                    view?.showState(model.getHistory())
                }, {
                    Timber.e(it)
                    model.setLoading(true)
                    model.setEmptyState(false)
                    model.clear2()
                    view?.showState(model.getHistory())
                })
    }

    object BalanceHistoryCombiner :
            BiFunction<CommunicationUserBalanceResponse, CommunicationHistoryResponse, BalanceHistoryResult> {

        override fun apply(
                balanceResponse: CommunicationUserBalanceResponse,
                historyResponse: CommunicationHistoryResponse
        ): BalanceHistoryResult {
            return BalanceHistoryResult(balanceResponse, historyResponse)
        }
    }

    data class BalanceHistoryResult(val balanceResponse: CommunicationUserBalanceResponse,
                                    val historyResponse: CommunicationHistoryResponse) {

        override fun toString(): String {
            return "Result(balanceResponse=$balanceResponse, historyResponse=$historyResponse)"
        }
    }
}
