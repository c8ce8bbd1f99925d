/*
 * Drives a waiting screen that counts down while it polls an order's status, and runs the payment
 * call the order describes when the order allows it. resume starts a one-second ticker and the
 * first poll. Each poll result flows through handleOrderStatus and processOrder, which then
 * schedule the next poll, start performPayment, or end the flow with navigation or a dialog.
 * Payment results, success or failure, are reported back through updatePayment, and then polling
 * starts again. The resumed flag and model.countdownState gate polling and dialogs, and pause
 * disposes the ticker and all pending requests.
 */
package app.alvaria

import android.content.Context
import app.analytics.AnalyticsTracker
import app.card.model.CardRepository
import app.merchant.PaymentRequestFactory
import app.order.OrderStore
import app.order2.OrderDisplayStep
import app.order2.OrderStatus
import app.order2.OrderStatusParser
import app.res.ids.StringResources2
import app.res.misc.Navigator
import catalog.service.CompanyRepository
import com.minotra.communication.retrofit.paymet.RetrofitGatewayService
import com.minotra.communication.retrofit.paymet.RetrofitPaymentResponseInput
import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.order.Order
import com.minotra.core.payment.Payment
import com.minotra.sdk.contracts.payment.CommunicationGatewayResponse
import com.minotra.sdk.contracts.payment.HttpMethod
import communication.response.ResponseHandler
import communication.service.OrderService2
import java.util.concurrent.TimeUnit
import retrofit2.Response
import okhttp3.ResponseBody as c0
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class PaymentWaitPresenter(
    private val context: Context,
    private val screenNavigator: Navigator,
    private val communicationHelper: ResponseHandler,
    private val communicationOrderService: OrderService2,
    private val persistenceCartService: CompanyRepository,
    private val persistenceOrderService: OrderStore,
    private val cardRepository: CardRepository,
    private val model: AlvaRiaDataSource,
    private val orderStatusParser: OrderStatusParser,
    private val gatewayService: RetrofitGatewayService,
    private val paymentGatewayHelper: PaymentRequestFactory,
    private val analyticsUtil: AnalyticsTracker
) : AlvaRiaPresenter {
    /**
     * Stays null until attachView; while it is null, resume and pause leave the countdown and the
     * resumed flag untouched.
     */
    private var view: AlvaRiaView? = null
    /**
     * True only between resume and pause; while it is false, pollOrder stops rescheduling and
     * order and payment-creation dialogs are skipped.
     */
    private var resumed: Boolean = false
    /**
     * Held apart from disposables so that stopCountdown can end the ticker on its own.
     */
    private var disposerCountdown: Disposable? = null
    /**
     * Collects every order poll and payment request; pause clears it, so results that arrive after
     * pausing are dropped.
     */
    private val disposables = CompositeDisposable()

    override fun load(
        orderId: Int,
        companyId: Int,
        missingCardNumber: String?,
        securityCode: String?
    ) {
        // Only stores the values in the model; nothing starts until attachView and resume are
        // called.
        model.setOrderData(orderId, companyId, missingCardNumber, securityCode)
    }

    /**
     * Must run before resume, which ignores calls while no view is attached; the model countdown
     * is started before the view gets its first state.
     */
    override fun attachView(view: AlvaRiaView) {
        this.view = view
        model.startCountdown()
        view.showCountdown(model.countdownState)
        analyticsUtil.trackAlvaRiaScreen()
    }

    override fun resume() {
        if (view != null) {
            resumed = true
            // resumed is set first because pollOrder, reached through startCountdown, checks it.
            startCountdown()
        }
    }

    override fun pause() {
        if (view != null) {
            resumed = false
            stopCountdown()
        }
        // Runs even with no view attached, dropping any pending poll or payment callback.
        disposables.clear()
    }

    private fun startCountdown() {
        // Ticks once per second to update the countdown
        disposerCountdown = Flowable.interval(1000L, 1000L, TimeUnit.MILLISECONDS, Schedulers.io())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Long> { tickCountdown() },
                ErrorLogger
            )

        // The first order poll is fired here and waits one second before its request starts.
        fetchOrderStatus()
    }

    private fun stopCountdown() {
        disposerCountdown?.dispose()
        disposerCountdown = null
    }

    /**
     * Each tick lowers the model's timeout by one and refreshes the view, for example from 3 to 2;
     * once the timeout reaches 0, the countdown stops and a timeout dialog is shown. Ticks do
     * nothing while the state is inactive.
     */
    private fun tickCountdown() {
        val state = model.countdownState

        if (state.isActive()) {
            if (state.getTimeout() > 0) {
                model.setRemainingSeconds(state.getTimeout() - 1)
                view?.showCountdown(model.countdownState)
            } else {
                model.stopCountdown()
                val errorMessage = context.getString(StringResources2.alvaRiaTimeoutMessage)
                // The timeout message is tracked as the event text, with no error detail.
                analyticsUtil.trackAddressEvent(errorMessage, null)
                val errorMessageTitle = context.getString(StringResources2.alvaRiaTimeoutTitle)
                showErrorDialog(errorMessageTitle, errorMessage)
            }
        }
    }

    private fun fetchOrderStatus() {
        pollOrder(1)
    }

    /**
     * Schedules one order fetch after the given delay. Each result leads back here through
     * processOrder, so polling is a chain of single requests, not a repeating stream. The chain
     * ends when the countdown is inactive or the screen is paused.
     */
    private fun pollOrder(seconds: Int) {
        if (model.countdownState.isActive() && resumed) {
            // The display step as it was before the fetch; it is compared later to decide how soon
            // to poll again.
            val originalStep = model.countdownState.order

            // The delay applies to subscription, so the request itself starts only after the given
            // number of seconds.
            val disposable = communicationOrderService.getOrder(model.orderId)
                .delaySubscription(seconds.toLong(), TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer<Order> { order ->
                        handleOrderStatus(order, originalStep)
                    },
                    Consumer<Throwable> { error ->
                        handleOrderFailure(error, originalStep)
                    }
                )

            disposables.add(disposable)
        }
    }

    private fun handleOrderFailure(
        error: Throwable,
        originalStep: OrderDisplayStep?
    ) {
        // A failed fetch is tracked and then handled like an empty result, which schedules another
        // poll.
        val response = communicationHelper.getResponse(error)

        analyticsUtil.trackOfferSelected(response?.error())
        processOrder(null, originalStep)
    }

    private fun handleOrderStatus(
        order: Order?,
        originalStep: OrderDisplayStep?
    ) {
        if (order != null) {
            // Maps the parsed status to three outcomes: show the order's error, keep waiting or
            // pay, or finish the flow.
            when (orderStatusParser.parse(order)) {
                is OrderStatus.PosDenied,
                is OrderStatus.Canceled -> {
                    showOrderError(order)
                }

                is OrderStatus.BackendReceived,
                is OrderStatus.PaymentAuthorized,
                is OrderStatus.PosReceived -> {
                    processOrder(order, originalStep)
                }

                is OrderStatus.Ready,
                is OrderStatus.Dispatched,
                is OrderStatus.Delivered,
                is OrderStatus.Consumed,
                is OrderStatus.Received,
                is OrderStatus.ProductUnavailable,
                is OrderStatus.CustomerActionNeeded,
                is OrderStatus.Unknown -> {
                    // Ready and later statuses, and also an unknown one, end the wait: the order
                    // is saved, the card selection is reset and the user is sent to the profile
                    // screen.
                    model.stopCountdown()
                    persistenceCartService.register(model.company)
                    persistenceOrderService.saveOrder(order)
                    cardRepository.resetSelection()
                    analyticsUtil.trackOrderReceived(order)
                    screenNavigator.goToProfile()
                    screenNavigator.showError(order.numericalId())
                }
            }
        } else {
            processOrder(null, originalStep)
        }
    }

    private fun processOrder(
        order: Order?,
        originalStep: OrderDisplayStep?
    ) {
        // With no order there is nothing to show, so fetchOrderStatus polls again after one
        // second.
        if (order == null) {
            fetchOrderStatus()
        } else {
            // The order is bound first so that countdownState below reflects the fetched order's
            // step.
            model.bindOrder(order)
            val state = model.countdownState
            view?.showCountdown(state)

            // A valid order starts the payment. Otherwise the next poll waits 1 second if the step
            // is unchanged, or 6 seconds if bindOrder moved it.
            if (model.isOrderValid(order)) {
                performPayment(order)
            } else if (originalStep == state.order) {
                pollOrder(1)
            } else {
                // The order moved to another step: wait longer before polling again
                pollOrder(6)
            }
        }
    }

    @Suppress("MagicNumber")
    private fun performPayment(order: Order) {
        val payment = order.payment()
        val paymentCall = payment?.paymentCall()
        // Any other method string, including null when the order has no payment call, aborts with
        // a creation error before any request is made.
        val httpMethod = when (paymentCall?.method()) {
            "GET" -> HttpMethod.Get
            "PUT" -> HttpMethod.Put
            "HEAD" -> HttpMethod.Head
            "POST" -> HttpMethod.Post
            "PATCH" -> HttpMethod.Patch
            "DELETE" -> HttpMethod.Delete
            else -> {
                showPaymentCreationError("Method is null")
                return
            }
        }

        val url = paymentCall?.url()

        if (url == null) {
            showPaymentCreationError("url is null")
            return
        }

        val headers = paymentCall?.headers() ?: emptyList()
        // The body is built first because header placeholders are resolved against it.
        val body = paymentGatewayHelper.buildBody(
            paymentCall?.payload(),
            headers,
            model.missingCardNumber,
            model.securityCode,
            model.getMaskedCardNumber(payment.cardFull()),
            paymentCall?.publicKeyModulus(),
            paymentCall?.publicKeyExponent(),
            paymentCall?.publicKey()
        )
        val flattenedHeaders = paymentGatewayHelper.resolveHeaderPlaceholders(
            httpMethod,
            url,
            headers,
            body,
            paymentCall?.merchantId()
        )

        // Either outcome of the gateway call is reported to the backend through sendPaymentUpdate,
        // so the next order status reflects the gateway result.
        val disposable = gatewayService
            .perform(
                httpMethod,
                url,
                flattenedHeaders,
                body,
                paymentCall?.certificate(),
                paymentCall?.certificatePassword()
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<CommunicationGatewayResponse> { response ->
                    handlePaymentResponse(order.payment(), response)
                },
                Consumer<Throwable> { error ->
                    sendPaymentFailure(order.payment(), error)
                }
            )

        disposables.add(disposable)
    }

    private fun handlePaymentResponse(payment: Payment?, response: CommunicationGatewayResponse) {
        // The gateway's status code, payload and headers are combined with the model's card data
        // into the update sent to the backend.
        val input = paymentGatewayHelper
            .createResponseInput(
                payment,
                response.statusCode(),
                response.payload(),
                response.headers(),
                model.securityCode,
                model.companyId,
                model.missingCardNumber
            )

        sendPaymentUpdate(payment, input)
    }

    private fun sendPaymentFailure(payment: Payment?, error: Throwable) {
        val response = communicationHelper.getResponse(error)
        // When no response can be parsed, the status code is sent as -1; no headers are passed.
        val input = paymentGatewayHelper
            .createResponseInput(
                payment,
                response?.responseCode() ?: -1,
                response?.error(),
                emptyMap(),
                model.securityCode,
                model.companyId,
                model.missingCardNumber
            )

        sendPaymentUpdate(payment, input)
    }

    private fun sendPaymentUpdate(payment: Payment?, input: RetrofitPaymentResponseInput) {
        // A missing payment id is sent as -1. On success, polling resumes, so the next order
        // status decides what follows.
        val disposable = gatewayService.updatePayment(
            payment?.numericalId() ?: -1,
            input
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<Response<c0>> {
                    fetchOrderStatus()
                },
                Consumer<Throwable> { error ->
                    val response = communicationHelper.getResponse(error)
                    // Retryable errors resume polling; any other failure stops the countdown and
                    // shows a creation error.
                    if (isRetryableError(response)) {
                        fetchOrderStatus()
                    } else {
                        showPaymentCreationError(error.localizedMessage)
                    }
                }
            )

        disposables.add(disposable)
    }

    // Errors meaning the payment is already being handled; polling goes on instead of failing
    private fun isRetryableError(response: CommunicationResponse?): Boolean {
        // Requires status 400 and an error code equal, ignoring case, to one of the three listed
        // codes; a null response or null error is never retryable.
        return response != null &&
                response.responseCode() == 400 &&
                response.error() != null &&
                (response.error().equals("onyo.payment.already-processed", ignoreCase = true) ||
                        response.error().equals("onyo.payment.lock-failed", ignoreCase = true) ||
                        response.error().equals("onyo.payment.locked", ignoreCase = true))
    }

    private fun showPaymentCreationError(error: String?) {
        // The countdown is stopped and the event tracked even while paused; only the dialog
        // depends on resumed.
        model.stopCountdown()
        val errorMessage = context.getString(StringResources2.paymentCreationError)
        analyticsUtil.trackAddressEvent(errorMessage, error)

        if (resumed) {
            val errorMessageTitle = context.getString(StringResources2.ops)
            showErrorDialog(errorMessageTitle, errorMessage)
        }
    }

    private fun showOrderError(order: Order?) {
        model.stopCountdown()

        // Nothing is shown or tracked while paused, though the countdown has already stopped.
        if (resumed) {
            // Title and message fall back to string resources when the order carries no error
            // text.
            val title = order?.orderError()?.title()
                ?: context.getString(StringResources2.ops)
            val message = order?.orderError()?.message()
                ?: context.getString(StringResources2.orderBeingSendError)

            // An empty server message gets the generic error dialog. The insufficient-funds error
            // type gets a dialog whose first button offers changing products or payment. Any other
            // message uses the notice dialog.
            if (order?.orderError()?.message().isNullOrEmpty()) {
                showErrorDialog(title, message)
            } else if (order?.orderError()?.type() == "onyo.order.insufficient-funds") {
                showInsufficientFundsDialog(title, message)
            } else {
                showNoticeDialog(title, message)
            }

            analyticsUtil.trackAddressEvent(message, null)
        }
    }

    /**
     * Returns quietly when no view is attached. The first button retries; the help button retries
     * and then resets through the navigator.
     */
    private fun showErrorDialog(title: String, message: String) {
        val view = view ?: return

        val buttonTitle = context.getString(StringResources2.ok)
        val buttonReset = context.getString(StringResources2.help)

        view.showConfirmDialog(
            title,
            message,
            buttonTitle,
            buttonReset,
            { screenNavigator.onRetry() },
            {
                screenNavigator.onRetry()
                screenNavigator.onReset()
            }
        )
    }

    /**
     * Same buttons and actions as showErrorDialog; it is used when the order carries its own error
     * message.
     */
    private fun showNoticeDialog(title: String, message: String) {
        val view = view ?: return

        val buttonTitle = context.getString(StringResources2.ok)
        val buttonReset = context.getString(StringResources2.help)

        view.showConfirmDialog(
            title,
            message,
            buttonTitle,
            buttonReset,
            { screenNavigator.onRetry() },
            {
                screenNavigator.onRetry()
                screenNavigator.onReset()
            }
        )
    }

    /**
     * Differs from the other dialogs only in the label of its first button.
     */
    private fun showInsufficientFundsDialog(title: String, message: String) {
        val view = view ?: return

        val buttonTitle = context.getString(StringResources2.changeProductsOrPayment)
        val buttonReset = context.getString(StringResources2.help)

        view.showConfirmDialog(
            title,
            message,
            buttonTitle,
            buttonReset,
            { screenNavigator.onRetry() },
            {
                screenNavigator.onRetry()
                screenNavigator.onReset()
            }
        )
    }
}
