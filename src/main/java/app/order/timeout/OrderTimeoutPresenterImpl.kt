/*
 * Runs a one-second timer while the screen is resumed; each tick either starts an order fetch when
 * the model allows a retry or counts the backoff down, then re-renders the view. Fetch results go
 * back to the model, and once it reports finished the presenter navigates to sharing the first
 * order not yet accepted by the PoS, or to the retry screen. Timer and fetch results are both
 * observed on the main thread, so the model is only touched there.
 */
package app.order.timeout

import app.res.misc.Navigator
import app.util.parseIntOrDefault
import communication.service.OrderService2
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Polls the orders with a growing backoff until an order that the PoS has not accepted yet is found.
 */
internal class OrderTimeoutPresenterImpl(
    private val model: OrderTimeoutModel,
    private val screenNavigator: Navigator,
    private val communicationOrderService: OrderService2
) : OrderTimeoutPresenter {

    private var companyId = -1

    private var securityCode: String? = null

    private val disposables = CompositeDisposable()

    private var view: OrderTimeoutView? = null

    override fun destroy() {
        view = null
    }

    override fun resume() {
        // Resuming resets the model and drops any running timer or fetch, so attempts restart from
        // zero with an immediate first fetch.
        stopTimers()

        view?.renderData(model.data)

        // First tick after one second, then every second.
        val timerObservable = Flowable.interval(1000, 1000, TimeUnit.MILLISECONDS, Schedulers.io())

        // Schedule our retry operations
        val timerSubscription = timerObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Tick
                if (model.canRetry()) {
                    // It's time to retry. Mark our status
                    model.markPending()
                    fetchOrders()
                } else {
                    // Let's countdown
                    if (!model.isPending) {
                        model.tick()
                    }
                }

                view?.renderData(model.data)
            }, TimeoutErrorLogger)

        disposables.add(timerSubscription)
    }

    override fun attach(view: OrderTimeoutView, companyId: Int, securityCode: String?) {
        this.view = view
        this.companyId = companyId
        this.securityCode = securityCode
    }

    override fun pause() {
        stopTimers()
    }

    override fun showHelp() {
        screenNavigator.onReset()
    }

    override fun tryAgain() {
        // Reset the model
        model.reset()
        view?.renderData(model.data)
    }

    internal fun fetchOrders() {
        val fetchOrdersSubscription = communicationOrderService.getOrdersV2(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                // Operation finished
                model.onAttemptFinished(true)

                if (model.isFinished) {
                    // Let's find out an order that has not been accepted yet...
                    val pendingOrder = response.orders()
                        ?.firstOrNull { order -> order.posAcceptedDatetime() == null }

                    // A missing pending order gives a null id, which still goes through
                    // parseIntOrDefault; only a result other than -1 leads to the share screen.
                    val orderId = pendingOrder?.id().parseIntOrDefault()
                    if (orderId != -1) {
                        screenNavigator.goToShare(companyId, orderId, null, securityCode)
                    } else {
                        // Something went wrong, let's go back...
                        screenNavigator.onRetry()
                    }
                }
            }, { e ->
                Timber.e(e)

                // Operation finished, but with error
                model.onAttemptFinished(false)
                // Before the seventh failure this only sets a longer backoff, and the timer
                // retries once it has counted down.
                if (model.isFinished) {
                    // Navigate to failure
                    screenNavigator.onRetry()
                }
            })

        disposables.add(fetchOrdersSubscription)
    }

    private fun stopTimers() {
        model.reset()
        // clear disposes the timer and any in-flight fetch but keeps the container usable for the
        // next resume.
        disposables.clear()
    }

    private object TimeoutErrorLogger : Consumer<Throwable> {
        /**
         * Timer errors are only logged; the interval stops after an error.
         */
        override fun accept(e: Throwable) {
            Timber.e(e)
        }
    }

    companion object {
        internal const val OUT_AFTER_ATTEMPTS = 7
    }
}
