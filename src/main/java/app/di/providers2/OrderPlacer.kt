/*
 * Places an order off the main thread and turns its result into listener calls. startOrder checks
 * connectivity and inputs, takes the orderInFlight gate and subscribes. Success goes to
 * handleOrderResponse and failure to handleOrderError, and each reopens the gate first. Failures
 * are sorted by HTTP code, then by the server's error type string. Some types run a follow-up
 * request (brand fetch, balance fetch or a payment-free re-post) before the listener hears back.
 * cvvValid is shared state that lets only the first invalid-CVV error refresh the balance.
 */
package app.di.providers2

import android.annotation.SuppressLint
import android.content.Context

import app.analytics.AnalyticsTracker
import app.balance.BalanceStore
import app.merchant.PaymentRequestFactory
import app.order.OrderStore
import app.order.flow.OrderInputBuilder
import app.order2.OrderStatus
import app.order2.OrderStatusParser
import app.res.ids.StringResources2
import app.security.SecurityCategory
import app.security.SecurityService
import app.util.isNetworkAvailable
import app.util.parseIntOrDefault
import catalog.service.CompanyRepository
import communication.response.ResponseHandler
import communication.service.OrderService2

import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.communication.model.CommunicationPlaceOrderResponse
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.payment.OrderPayment

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.atomic.AtomicBoolean

import javax.net.ssl.SSLPeerUnverifiedException
import timber.log.Timber

/**
 * Posts the order, walks every error branch (insufficient balance, invalid CVV,
 * divergent card BIN, invalid status, etc.), and drives the appropriate
 * [OrderFlow.Listener] callback. Also handles the state mutations those
 * branches imply: re-fetch balance, re-fetch brand, place order without payment.
 */
internal class OrderPlacer(
    private val context: Context,
    private val paymentGateway: PaymentRequestFactory,
    private val security: SecurityService,
    private val brandService: RetrofitBrandService,
    private val communicationHelper: ResponseHandler,
    private val orderService: OrderService2,
    private val brandPersistence: BalanceStore,
    private val cartPersistence: CompanyRepository,
    private val orderPersistence: OrderStore,
    private val orderStatusParser: OrderStatusParser,
    private val analytics: AnalyticsTracker,
) : OrderFlow {

    /**
     * Starts true. The first invalid-CVV error starts a balance refresh, and both of its callbacks
     * set this false, so later invalid-CVV errors show the server's message instead. Nothing in
     * this class sets it back to true.
     */
    private var cvvValid: Boolean = true
    // Dispatch gate: `false` = idle, `true` = post in flight. CAS-protected so
    // concurrent send requests can't double-fire.
    private val orderInFlight: AtomicBoolean = AtomicBoolean(false)

    /**
     * The Disposable from subscribe is dropped, so the post can't be cancelled from here; the
     * annotation silences lint about that.
     */
    @SuppressLint("CheckResult")
    override fun startOrder(company: Company?, input: OrderInput?, delegate: OrderFlow.Listener) {
        // Checks run in order: when offline, even a null company or input gets the no-connection
        // message, and the gate is touched only once both are non-null.
        when {
            !isNetworkAvailable(context) ->
                delegate.showMessage(context.getString(StringResources2.noConnectionError), null)
            company == null || input == null ->
                delegate.showConfirmDialog(
                    context.getString(StringResources2.confirmationGenericError),
                    "company or orderInput is null",
                    null,
                )
            // CAS dispatch gate: proceed only if no post is in flight; otherwise
            // drop this subsequent request so the order is not duplicated.
            else -> if (orderInFlight.compareAndSet(false, true)) {
                // The request runs on the io scheduler and both callbacks run on the main thread,
                // where each clears orderInFlight before anything else.
                orderService.placeOrder(input, company.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response -> handleOrderResponse(response, company, input.payment(), delegate) },
                        { throwable -> handleOrderError(throwable, company, input, delegate) },
                    )
            } else {
                // The dropped request is still recorded in analytics under this cause string.
                analytics.trackCompanyOrderPlaced(company, "send order duplicate prevented", null)
                Timber.e(
                    """We are already running a post order. 
                |Therefore we are dropping this subsequent request. 
                |This is done to avoid duplicating orders, but we are attacking the effect, and not the cause of the problem.
                |The cause could be: 
                | 1) duplicate listeners on the send order button
                | 2) listener being invoked twice due to a dispatch race condition on the send order button, before we disable it
                | 3) process-death/restoration flow or configuration change
                | 4) automatic retry of request by retrofit
                | 5) ..."""
                )
            }
        }
    }

    // Places the order again with the payment removed.
    @SuppressLint("CheckResult")
    private fun placeOrderWithoutPayment(company: Company, input: OrderInput, delegate: OrderFlow.Listener) {
        // Builds the payment-free input from the original one after the server reported that no
        // payment is needed.
        val builder = OrderInputBuilder(input)
        builder.setPayment(null)
        val updatedInput = builder.toOrderInput()

        // This re-post bypasses the orderInFlight gate; handleOrderError already cleared it, and
        // these callbacks clear it again.
        orderService.placeOrder(updatedInput, company.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> handleOrderResponse(response, company, updatedInput.payment(), delegate) },
                { throwable -> handleOrderError(throwable, company, updatedInput, delegate) },
            )
    }

    /**
     * Judges a post that succeeded at the transport level: a missing or rejected order becomes a
     * dialog, and otherwise the payment details choose between selection-and-failure or progress.
     */
    private fun handleOrderResponse(
        response: CommunicationPlaceOrderResponse?,
        company: Company,
        paymentInfo: OrderPayment?,
        delegate: OrderFlow.Listener,
    ) {
        orderInFlight.set(false)
        if (response?.order() == null)
            delegate.showConfirmDialog(context.getString(StringResources2.confirmationGenericError), "response order is null", null)
        else {
            // Canceled and PosDenied orders show a generic error naming the raw status; every
            // other parsed status goes on to the payment checks.
            when (orderStatusParser.parse(response.order())) {
                OrderStatus.Canceled,
                is OrderStatus.PosDenied ->
                    delegate.showConfirmDialog(
                        context.getString(StringResources2.confirmationGenericError),
                        "invalid order status: ${response.order()?.status()}",
                        null,
                    )
                else ->
                    if (paymentInfo == null
                        || paymentInfo.newCard() != null
                        || response.order()?.payment()?.paymentCall()?.url().isNullOrEmpty()
                        || !paymentGateway.requiresCardNumber(response.order()?.payment()?.paymentCall())
                    ) {
                        // Reached on no payment, a new card, an empty payment-call URL, or a call
                        // the gateway says needs no card number. Example: a saved card (newCard
                        // null) with a non-empty URL that requiresCardNumber accepts goes to
                        // onProgressChanged instead.
                        delegate.onCompanySelected(company, response.order()?.id().parseIntOrDefault())
                        // The listener gets onCompanySelected and then onFailure, in that order.
                        delegate.onFailure()
                    } else {
                        // The only branch here with neither a dialog nor onFailure.
                        delegate.onProgressChanged(company.id, response.order()?.id().parseIntOrDefault())
                    }
            }
        }
    }

    /**
     * Handles every failed post: with no parsed order response it classifies by exception type,
     * connectivity and status code, otherwise by response code and server error type, normally
     * ending in onFailure.
     */
    private fun handleOrderError(
        throwable: Throwable,
        company: Company,
        orderInput: OrderInput,
        delegate: OrderFlow.Listener,
    ) {
        // Cleared first, so the gate is open whatever branch follows, including those that start
        // further requests.
        orderInFlight.set(false)
        when (val response = communicationHelper.getOrderResponseAs(throwable)) {
            null ->
                when {
                    // Exception types are tested before connectivity, so a timeout while offline
                    // only hides the loading indicator and shows no message.
                    throwable is SocketTimeoutException || throwable is ConnectException || throwable is UnknownHostException ->
                        delegate.hideLoading()
                    !isNetworkAvailable(context) ->
                        delegate.showMessage(context.getString(StringResources2.noConnectionError), null)
                    throwable is SSLPeerUnverifiedException ->
                        delegate.showMessage(context.getString(StringResources2.peerUnverifiedMessage), delegate::onPaymentComplete)
                    // An unparsed 403 turns loading on instead of reporting an error; the parsed
                    // 403 below does the same and also calls onFailure.
                    communicationHelper.getResponse(throwable)?.responseCode() == 403 ->
                        delegate.showLoading()
                    else ->
                        delegate.showConfirmDialog(
                            context.getString(StringResources2.confirmationGenericError),
                            "order response == null: ${throwable.localizedMessage}",
                            null,
                        )
                }
            else ->
                when {
                    // A 200 code with no throwable shows a generic dialog and, unlike the branch
                    // below, skips onFailure.
                    response.throwable() == null && response.responseCode() == 200 ->
                        delegate.showConfirmDialog(
                            context.getString(StringResources2.confirmationGenericError),
                            "throwable is null or response code is 200: ${response.throwable()}",
                            null,
                        )
                    else -> {
                        when (response.responseCode()) {
                            503 -> {
                                // Both the pos-offline type and any other type show the server's
                                // message; only the cause string differs.
                                when (response.orderError()?.type()) {
                                    "onyo.order.pos-offline" ->
                                        showOrderError(response, delegate, null, "onyo.order.pos-offline")
                                    else ->
                                        showOrderError(response, delegate, null, "503-unknown order error type: ${response.orderError()?.type()}")
                                }
                            }
                            403 -> delegate.showLoading()
                            400 -> {
                                // The server's error type picks the follow-up; unlisted types show
                                // the server's message with an unknown-type cause.
                                when (response.orderError()?.type()) {
                                    "onyo.order.invalid-data" -> handleInvalidData(response, delegate)

                                    "onyo.order.payment-not-needed" ->
                                        placeOrderWithoutPayment(company, orderInput, delegate)
                                    "onyo.order.invalid-cvv" -> {
                                        // Returns early, skipping onFailure, only when a balance
                                        // refresh started, since that refresh ends in onCancel;
                                        // once cvvValid is false the dialog shows and onFailure
                                        // still runs.
                                        if (handleInvalidCvv(response, company, delegate)) return
                                    }
                                    "onyo.order.invalid-payment-method",
                                    "onyo.order.card-brand-unaccepted",
                                    "onyo.order.order-type-not-supported",
                                    -> refetchBrandAndRetry(company.configuration?.id ?: -1, response, delegate)

                                    "onyo.card.divergent-card-brand-bin" ->
                                        handleDivergentCardBin(response, delegate)

                                    "onyo.order.already-exists" ->
                                        handleOrderAccepted(response, company, delegate)

                                    "onyo.order.redeem-insufficient-points" ->
                                        handleRedeemInsufficientPoints(response, company, delegate)

                                    else ->
                                        showOrderError(response, delegate, null, "400-unknown order error type: ${response.orderError()?.type()}")
                                }
                            }
                            else ->
                                showOrderError(response, delegate, null, "${response.responseCode()}-unknown order error type: ${response.orderError()?.type()}")
                        }
                        // Runs for every path in this branch except the early return above,
                        // including those that started an async follow-up, so onFailure arrives
                        // before that follow-up reports.
                        delegate.onFailure()
                    }
                }
        }
    }

    private fun handleInvalidData(
        response: CommunicationPlaceOrderResponse,
        delegate: OrderFlow.Listener,
    )  {
        showOrderError(response, delegate, null, "invalid-data without product errors")
    }

    /**
     * Fetches the brand and stores its numerical id and reference under the BRAND category; the
     * order is not re-posted. The server's error dialog appears whether the fetch succeeds or
     * fails, with only the cause string differing. brandId is -1 when the company has no
     * configuration.
     */
    @SuppressLint("CheckResult")
    private fun refetchBrandAndRetry(
        brandId: Int,
        response: CommunicationPlaceOrderResponse,
        delegate: OrderFlow.Listener,
    ) {
        brandService.getBrand(brandId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ brand ->
                security.store(
                    SecurityCategory.BRAND,
                    brand.numericalId(),
                    brand.reference(),
                )
                showOrderError(response, delegate, null, "invalidParameters success")
            }) { throwable ->
                showOrderError(response, delegate, null, "invalidParameters error: ${throwable.localizedMessage}")
            }
    }

    private fun handleDivergentCardBin(
        response: CommunicationPlaceOrderResponse,
        delegate: OrderFlow.Listener,
    ) {
        // The only showOrderError call given an action: confirming the dialog calls onRetry.
        showOrderError(response, delegate, { delegate.onRetry() }, "onyo.card.divergent-card-brand-bin")
    }

    /**
     * For an already-existing order: if the POS hasn't accepted it, the listener goes back to the
     * company with the order id; once accepted, the company and order are saved, receipt is
     * tracked and onSuccess fires, with onFailure still following from handleOrderError.
     */
    private fun handleOrderAccepted(
        response: CommunicationPlaceOrderResponse,
        company: Company,
        delegate: OrderFlow.Listener,
    ) {
        if (response.order()?.posAcceptedDatetime() == null)
            delegate.onCompanySelected(company, response.order()?.id().parseIntOrDefault())
        else {
            cartPersistence.register(company)
            // The !! relies on order() being non-null, which the posAcceptedDatetime check already
            // required.
            orderPersistence.saveOrder(response.order()!!)
            analytics.trackOrderReceived(response.order()!!)
            delegate.onSuccess()
        }
    }

    @SuppressLint("CheckResult")
    private fun handleRedeemInsufficientPoints(
        response: CommunicationPlaceOrderResponse,
        company: Company,
        delegate: OrderFlow.Listener,
    ) {
        // The id is the company's configuration id, or -1 when configuration is missing.
        brandService.getBrandBalance(company.configuration?.id ?: -1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // A null response or null balance stores nothing but still reaches the dialog
                    // below.
                    it?.let {
                        if (it.balance() != null) {
                            brandPersistence.persistBalanceForBrand(it.balance(), company.configuration)
                            // The balance reference is stored under the USER category, keyed by
                            // the same configuration id used for the fetch.
                            security.store(
                                SecurityCategory.USER,
                                company.configuration?.id ?: -1,
                                it.balance()?.reference(),
                            )
                        }
                    }
                    // The redeem error is shown after the refresh in both outcomes; the cause
                    // string records which one happened.
                    showOrderError(response, delegate, null, "invalidBalance success")
                },
                { throwable -> showOrderError(response, delegate, null, "invalidBalance error: ${throwable.localizedMessage}") },
            )
    }

    /**
     * Shows the server's orderError message when present, else the generic string; cause is
     * diagnostic text and exec the optional dialog action.
     */
    private fun showOrderError(
        response: CommunicationPlaceOrderResponse,
        delegate: OrderFlow.Listener,
        exec: (() -> Unit)?,
        cause: String,
    ) {
        delegate.showConfirmDialog(
            response.orderError()?.message() ?: context.getString(StringResources2.confirmationGenericError),
            cause,
            exec,
        )
    }

    /**
     * Returns whether a refresh was started, which makes handleOrderError return without
     * onFailure.
     */
    private fun handleInvalidCvv(
        response: CommunicationPlaceOrderResponse,
        company: Company,
        delegate: OrderFlow.Listener,
    ): Boolean = when {
        cvvValid -> { refreshBrandBalance(company, delegate); true }
        else -> { showOrderError(response, delegate, null, "onyo.order.invalid-cvv"); false }
    }

    @SuppressLint("CheckResult")
    private fun refreshBrandBalance(company: Company, delegate: OrderFlow.Listener) {
        val brandId = company.configuration?.id ?: -1
        // BalanceExtractor turns a missing balance into an error; either way cvvValid goes false
        // and the listener gets onCancel, but only success saves the balance.
        brandService.getBrandBalance(brandId)
            .map(BalanceExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ balance ->
                brandPersistence.saveBalance(balance, brandId)
                cvvValid = false
                delegate.onCancel()
            }) {
                cvvValid = false
                delegate.onCancel()
            }
    }
}
