/*
 * Drives a feedback screen for one order and sends the user's feedback for it. attachView stores
 * the view, looks up the company and loads the order; the model's data is rendered before the
 * request and again once it succeeds or fails. sendFeedback validates through model.submit, posts
 * the feedback on an io thread and hands success or failure back on the main thread to handlers
 * that hide progress and show dialogs or messages. Pending calls share one CompositeDisposable
 * that reset clears along with the view and order id. Most actions also report to the analytics
 * tracker with the current company, which may be null.
 */
package app.feedback.presenter

import android.content.Context
import android.text.TextUtils
import app.analytics.AnalyticsTracker
import app.order.OrderStore
import app.res.ids.StringResources2
import app.res.misc.Navigator
import catalog.service.CompanyStore
import com.minotra.communication.retrofit.feedback.RetrofitCommunicationFeedbackResponse
import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.company.Company
import com.minotra.core.feedback.NewFeedback
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.communication.model.CommunicationFeedbackResponse
import com.minotra.sdk.exception.FeedbackMissingMandatoryFeedbackException
import communication.response.ResponseHandler
import communication.service.FeedbackService
import communication.service.OrderService2
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * An implementation of [FeedbackActions]
 */
class FeedbackPresenter2(

    /**
     * A [Context] to access Application-specific resources
     */
    private val context: Context,

    /**
     * A [FeedbackPresenter] instance
     */
    private val model: FeedbackPresenter,

    /**
     * A [CompanyStore] instance
     */
    private val persistenceCompanyService: CompanyStore,

    /**
     * A [Navigator] instance
     */
    private val screenNavigator: Navigator,

    /**
     * A [OrderStore]
     */
    private val persistenceOrderService: OrderStore,

    /**
     * A [OrderService2] instance
     */
    private val communicationOrderService: OrderService2,

    /**
     * A [ResponseHandler] instance
     */
    private val communicationHelper: ResponseHandler,

    /**
     * A [FeedbackService] instance
     */
    private val communicationService: FeedbackService,
    private val analyticsUtil: AnalyticsTracker

) : FeedbackActions {

    /**
     * An instance of [CompositeDisposable] which holds all the pending service calls
     */
    private val disposables = CompositeDisposable()

    /**
     * The id of the order being reviewed, or -1 when no view is attached
     */
    private var orderId = -1

    /**
     * The Company linked to the current order
     */
    private var company: Company? = null

    /**
     *  The Instance of the FeedbackView
     */
    private var view: FeedbackView? = null

    /*
     *
     *************** OVERALL FUNCTIONALITY *******************************************************************************************
     *
     */
    override fun onStart() {
        // reset drops the view and order id, so if this runs after attachView the screen stops
        // receiving updates until attachView is called again.
        reset()
    }

    override fun onBackClicked() {
        model.cancel()
        analyticsUtil.trackCompanyFavorite(company)
        // Back and close both end in onSubmitClicked, which only asks the navigator to retry.
        onSubmitClicked()
    }

    override fun onCloseClicked() {
        model.confirm()
        analyticsUtil.trackCompanyReview(company)
        onSubmitClicked()
        // openStore runs after the navigator call and is skipped when no view is attached.
        view?.openStore()
    }

    override fun onSubmitClicked() {
        screenNavigator.onRetry()
    }

    override fun onRatingChanged(rating: Int) {
        // The rating is passed to the navigator's showError unchanged.
        screenNavigator.showError(rating)
    }

    override fun onRetryClicked() {
        // Reloads using the order id stored by attachView, or -1 after a reset.
        loadOrder()
    }

    override fun sendFeedback(feedback: NewFeedback) {

        analyticsUtil.trackCompanyCheckout(company)
        try {

            // If submit throws the missing-mandatory exception, no progress is shown and nothing
            // is sent.
            model.submit(feedback)

            with(view) { this?.showProgress() }

            // Adding the call to disposables lets reset cancel it before a result reaches a
            // detached view.
            disposables.add(
                communicationService
                    .sendOrderFeedback(orderId, feedback)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        handleFeedbackSent(response, feedback)
                    }, { error ->
                        Timber.e(error)
                        // The error is converted into a feedback response, which may be null, so
                        // the same handler covers transport and server errors.
                        handleFeedbackResponse(
                            communicationHelper.getResponseAs(
                                error,
                                RetrofitCommunicationFeedbackResponse::class.java
                            )
                        )
                    })
            )

        } catch (e: FeedbackMissingMandatoryFeedbackException) {

            // The index is handed to the view in the callback passed to showMessage.
            val index = e.index
            val message = e.getSection().requiredErrorMessage()

            analyticsUtil.trackCompanyName(company, message)
            // A null error message is shown as an empty string.
            view?.showMessage(message ?: "") {
                view?.onCountChanged(index)
            }
        }
    }

    /*
     *
     *************** GENERIC IMPLEMENTATION ******************************************************************************************
     *
     */
    override fun attachView(view: FeedbackView, orderId: Int, companyId: Int) {
        this.view = view
        this.company = persistenceCompanyService.getCompany(companyId)
        this.orderId = orderId
        // orderId is assigned before loadOrder because loadOrder requests that id.
        loadOrder()
        analyticsUtil.trackCompanyMenu(company)
    }

    internal fun handleOrderResponse(response: CommunicationResponse?) {
        // The possibly null response goes to the model before the view re-renders its data.
        model.onError(response)
        view?.render(model.getData())
        analyticsUtil.trackCompanyCart(company)
    }

    internal fun handleFeedbackResponse(response: CommunicationFeedbackResponse?) {
        view?.hideProgress()

        val errorMessage = when {
            response == null -> context.getString(StringResources2.feedbackErrorSending)
            // Only responses with a throwable or a non-empty error get code-specific text; for
            // example 400 with "onyo.feedback.duplicated" gives the duplicate message, while any
            // other case gives the generic one.
            response.throwable() != null || !TextUtils.isEmpty(response.error()) -> {
                when (response.responseCode()) {
                    400 -> when (response.error()) {
                        "onyo.feedback.duplicated" -> context.getString(StringResources2.feedbackErrorSendingDuplicated)
                        else -> context.getString(StringResources2.feedbackErrorSending)
                    }
                    403 -> when (response.error()) {
                        // For 403, a null or unrecognised error shows the login prompt and returns
                        // early, skipping the message and the analytics call.
                        null -> {
                            view?.showLoginPrompt()
                            return
                        }
                        "onyo.loyalty.bill-not-associated" -> context.getString(StringResources2.feedbackErrorSendingNotAssociated)
                        else -> {
                            view?.showLoginPrompt()
                            return
                        }
                    }
                    else -> context.getString(StringResources2.feedbackErrorSending)
                }
            }
            else -> context.getString(StringResources2.feedbackErrorSending)
        }

        // Dismissing the message runs the same navigator retry as onSubmitClicked.
        view?.showMessage(errorMessage) {
            onSubmitClicked()
        }

        analyticsUtil.trackCompanyName(company, errorMessage)
    }

    internal fun handleFeedbackSent(response: CommunicationFeedbackResponse?, feedback: NewFeedback) {
        view?.hideProgress()

        if (response != null) {
            val isOk = feedback.form?.weight
            // The stored order status becomes the form's weight, or 0 when the form or weight is
            // null.
            persistenceOrderService.updateOrderStatus(orderId, isOk ?: 0)
            val reward = response.reward()
            // Points are base plus company plus bonus, e.g. 10 + 5 + 2 = 17, or -1 when there is
            // no reward.
            val points = reward?.let { it.base() + it.company() + it.bonus() } ?: -1

            // Only feedback the model judges invalid shows the points dialog, which can receive
            // -1.
            if (model.isValid(feedback)) {
                view?.showConfirmDialog()
                analyticsUtil.trackCompanyDetails(company)
            } else {
                view?.showPointsDialog(points)
            }

            analyticsUtil.trackCompanyHours(company)
            return
        }
        // A null success response is handled as a send failure with the generic message.
        val errorMessage = context.getString(StringResources2.feedbackErrorSending)
        view?.showMessage(errorMessage) { onSubmitClicked() }
        analyticsUtil.trackCompanyName(company, errorMessage)
    }

    internal fun handleOrder(item: Order) {
        model.onOrderLoaded(item)
        view?.render(model.getData())
    }

    /**
     * Resets the current components being used in the view
     */
    internal fun reset() {
        // clear disposes every pending call but keeps the container usable for later requests.
        disposables.clear()
        this@FeedbackPresenter2.view = null
        this@FeedbackPresenter2.orderId = -1
    }

    /**
     * Loads a single order to allow the user to add feedback
     */
    private fun loadOrder() {
        // Rendering after start shows the model's initial state while the request is in flight.
        model.start()
        view?.render(model.getData())

        disposables.add(
            communicationOrderService
                .getOrder(orderId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ order ->
                    handleOrder(order)
                }, { error ->
                    Timber.e(error)
                    // getResponse may return null, which handleOrderResponse passes on to the
                    // model.
                    handleOrderResponse(communicationHelper.getResponse(error))
                })
        )
    }
}
