/*
 * Coordinates the cart checkout screen by keeping a CartViewModel and an optional CartRouter view
 * in step while company, balance, card and order data load and are checked. On start it loads
 * company, brand balance and cards in parallel, then repeatedly checks the current order against
 * the server. Coupon changes and checkout go through onCouponChanged, which validates the selected
 * card, may update registration fields, verifies the brand balance and finally passes the order to
 * OrderFlow with this presenter as listener. Network calls run on the io scheduler and deliver on
 * the Android main thread, and every subscription is held in one CompositeDisposable that stop
 * clears. Failed order checks and checks that leave a note are retried after five seconds, but
 * only while started.
 */
package app.cart.cell

import android.content.Context
import android.text.TextUtils
import app.balance.BalanceStore
import app.card.model.CardRepository
import app.card.model.CardSelection
import app.card.model.PaymentFormatter
import app.cart.model.CartItem
import app.di.providers2.OrderFlow
import app.questionnaire.QuestionValidator
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.security.SecurityCategory
import app.security.SecurityService
import app.cart.products.UserSession as UserHelper
import app.util.DimensionUtils
import app.util.Result
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ProductRepository
import catalog.service.UserSession
import com.minotra.communication.retrofit.user.RetrofitCommunicationUserBalanceResponse
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.communication.model.CommunicationOrderCheckResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import com.minotra.sdk.contracts.model.OrderCheckResponse
import com.minotra.sdk.service.BrandBalanceDownloadService
import communication.response.ResponseHandler
import communication.service.BrandBalanceService
import communication.service.CompanyService
import communication.service.OrderService2
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.rx2.rxSingle
import timber.log.Timber

/**
 * Each constructor argument is copied into a private field below; the view is not injected and
 * stays null until openRoute attaches one.
 */
class CartPresenter2(
    context: Context,
    model: CartViewModel,
    screenNavigator: Navigator,
    securityService: SecurityService,
    persistenceBrandService: BalanceStore,
    persistenceCompanyService: CompanyStore,
    persistenceCartService: CompanyRepository,
    persistenceProductService: ProductRepository,
    persistenceUserService: UserSession,
    userHelper: UserHelper,
    cardHelper: PaymentFormatter,
    cardRepository: CardRepository,
    parametersHelper: QuestionValidator,
    orderPostHelper: OrderFlow,
    communicationHelper: ResponseHandler,
    communicationBrandService: BrandBalanceService,
    communicationCompanyService: CompanyService,
    communicationOrderService: OrderService2,
    communicationUserService: communication.service.UserService,
    analyticsUtil: app.analytics.AnalyticsTracker,
) : CartPresenter, OrderFlow.Listener {

    private val context: Context = context
    private val model: CartViewModel = model
    /**
     * Set by openRoute and set back to null by refreshCart; every view call uses a safe call, so
     * results that arrive while no view is attached only change the model.
     */
    private var view: CartRouter? = null
    private val screenNavigator: Navigator = screenNavigator
    private val securityService: SecurityService = securityService
    private val brandPersistence: BalanceStore = persistenceBrandService
    private val companyPersistence: CompanyStore = persistenceCompanyService
    private val cartPersistence: CompanyRepository = persistenceCartService
    private val productPersistence: ProductRepository = persistenceProductService
    private val userPersistence: UserSession = persistenceUserService
    private val userHelper: UserHelper = userHelper
    private val cardHelper: PaymentFormatter = cardHelper
    private val cardRepository: CardRepository = cardRepository
    private val parametersHelper: QuestionValidator = parametersHelper
    private val orderPostHelper: OrderFlow = orderPostHelper
    private val communicationHelper: ResponseHandler = communicationHelper
    private val brandCommunication: BrandBalanceService = communicationBrandService
    private val companyCommunication: CompanyService = communicationCompanyService
    private val orderCommunication: OrderService2 = communicationOrderService
    private val userCommunication: communication.service.UserService = communicationUserService
    private val analyticsUtil: app.analytics.AnalyticsTracker = analyticsUtil
    /**
     * Set by start and cleared by stop; scheduleOrderCheckRetry reads it so that no retry timer is
     * queued while the presenter is stopped.
     */
    private var started = false
    /**
     * Holds every Rx subscription made here; clear() disposes them but keeps the container usable,
     * so later calls can still add work to it.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Only detaches the view; pending subscriptions keep running and their results still update
     * the model.
     */
    override fun refreshCart() {
        view = null
    }

    /**
     * Both isValidCoupon and isValidPhone true opens the title screen; isValidCoupon true alone
     * sets the coupon and re-runs a coupon-only order check; otherwise an alert is shown whose
     * texts depend on whether a user is logged in.
     */
    override fun onOrderTypeSelected(orderType: Cell.ChooseOrderTypeCell.OrderTypeCell) {
        analyticsUtil.trackCompanyViewed(
            company,
            orderType.uniqueId
        )
        if (model.isValidCoupon(orderType.uniqueId)) {
            if (model.isValidPhone(orderType.uniqueId)) {
                screenNavigator.showTitle(company?.id ?: -1, orderType.uniqueId)
            } else {
                // Disposes every pending subscription, queued retry timers included, so an older
                // order check cannot deliver its result after the coupon is set.
                disposables.clear()
                model.setCoupon(orderType.uniqueId)
                model.submitOrder()
                model.refresh()
                checkOrder(couponOnly = true)
            }
        } else if (userHelper.hasUser()) {
            view?.showAlert(
                context.getString(StringResources2.u),
                context.getString(StringResources2.t)
            )
        } else {
            view?.showAlert(
                context.getString(StringResources2.s),
                context.getString(StringResources2.r)
            )
        }
    }

    /**
     * Read through on each access, so it follows whichever company the model currently holds and
     * is null until the model has one.
     */
    val company: Company?
        get() = model.company

    /**
     * Cancels pending work, adds the item through the cart repository, then refreshes the model
     * and re-runs a coupon-only order check.
     */
    override fun onItemClicked(cartItem: CartItem) {
        disposables.clear()
        cartPersistence.addItem(cartItem, company)
        model.submitOrder()
        model.refresh()
        checkOrder(couponOnly = true)
        analyticsUtil.trackProductRemoved(company, cartItem.product)
    }

    override fun removeItem(cartItem: CartItem) {
        // A missing product id or company becomes -1 before navigation.
        val productId = cartItem.product?.id() ?: -1
        screenNavigator.goToProductDetail(productId, company?.id ?: -1, cartItem.numericalId())
    }

    /**
     * Shows the Empty state first so the view reflects that a load is in progress before any
     * request starts.
     */
    private fun loadCompanyData() {
        // -1 is passed on when no company or configuration is present yet.
        val selectedCompanyId = company?.id ?: -1
        val selectedBrandId = company?.configuration?.id ?: -1
        model.selectOrderType(CheckoutSummary.ScreenState.Empty)
        refreshView()
        
        // Single.zip waits for all three sources and fails as soon as any one fails, so a balance
        // or card error also sends the chain to onErrorReturn; BalanceZipper keeps only the
        // company and balance values.
        disposables.add(
            Single.zip(
                companyCommunication.getCompany(selectedCompanyId)
                    .subscribeOn(Schedulers.io()),
                getBrandBalance(selectedBrandId)
                    .subscribeOn(Schedulers.io()),
                loadCardsObservable()
                    .subscribeOn(Schedulers.io()),
                BalanceZipper
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map<CheckoutSummary.ScreenState> { pairs ->
                    companyPersistence.addAll(
                        pairs.first.company,
                        pairs.first.brandReference,
                        pairs.first.products
                    )
                    // A null balance skips both the persisted balance and the secure-store write,
                    // leaving previously stored data in place.
                    val balance = pairs.second.balance()
                    if (balance != null) {
                        brandPersistence.persistBalance(
                            balance, selectedBrandId
                        )
                        // Stores the balance reference under SecurityCategory.USER keyed by the
                        // brand id; onCancel and verifyBrandBalance read that category back
                        // through retrieve.
                        securityService.store(
                            SecurityCategory.USER,
                            selectedBrandId, balance.reference()
                        )
                    }
                    // The success path yields Failed whatever was loaded; the state from here or
                    // from onErrorReturn is what the subscriber applies.
                    CheckoutSummary.ScreenState.Failed
                }
                .onErrorReturn { throwable ->
                    Timber.e(throwable)
                    // An unauthorized-user response maps to Ready.Declined; otherwise the state is
                    // Ready.Approved when the network is available and Ready.Pending when it is
                    // not.
                    val response = communicationHelper.getResponse(throwable)
                    if (communicationHelper.hasUnauthorizedUserError(response)) {
                        CheckoutSummary.ScreenState.Ready.Declined
                    } else if (DimensionUtils.isNetworkAvailable(context)) {
                        CheckoutSummary.ScreenState.Ready.Approved
                    } else {
                        CheckoutSummary.ScreenState.Ready.Pending
                    }
                }
                .subscribe(
                    { screenState ->
                        model.selectOrderType(screenState)
                        // After applying the state, the company id is recorded as the selected
                        // index, the model refreshes, the background balance download starts and
                        // the first coupon-only order check runs.
                        model.setSelectedIndex(selectedCompanyId)
                        model.refresh()
                        // Reads company again instead of reusing selectedBrandId, so it uses
                        // whatever configuration the model holds after the load.
                        BrandBalanceDownloadService.startBalanceDownload(
                            context,
                            company?.configuration?.id ?: -1
                        )
                        checkOrder(couponOnly = true)
                    },
                    { throwable ->
                        Timber.e(throwable)
                        // Only reached if the onErrorReturn mapping itself throws, because
                        // upstream errors are already turned into a state there.
                        model.selectOrderType(CheckoutSummary.ScreenState.Ready.Approved)
                        refreshView()
                    }
                )
        )
    }

    /**
     * Guests get an already-completed empty response, so the zip still receives a balance value
     * without a network call.
     */
    private fun getBrandBalance(brandId: Int): Single<CommunicationUserBalanceResponse> {
        return if (!userHelper.hasUser()) {
            Single.just<CommunicationUserBalanceResponse>(RetrofitCommunicationUserBalanceResponse())
        } else {
            brandCommunication.getBrandBalance(brandId)
        }
    }

    /**
     * Emits Unit once card preparation is done; only a logged-in user with no card selection
     * triggers a fetch, after which the first fetched card becomes the selection.
     */
    private fun loadCardsObservable(): Single<Unit> {
        return if (userHelper.hasUser()) {
            when (cardRepository.selection) {
                is CardSelection.NoSelection -> {
                    rxSingle { cardRepository.fetchCards() }
                        .doOnSuccess { result ->
                            if (result is Result.Success) {
                                val cards = result.data
                                val firstCard = cards.firstOrNull()
                                if (firstCard != null) {
                                    cardRepository.selectExistingCard(firstCard)
                                }
                            }
                        }
                        .map(NoOpResultConsumer)
                }

                is CardSelection.NewCard2,
                is CardSelection.ExistingCard,
                is CardSelection.PaymentMethodSelection -> Single.just(Unit)
            }
        } else {
            return Single.just(Unit)
        }
    }

    /**
     * Each warning and its optional details are reported through trackCompanyOrderPlaced together
     * with the current company.
     */
    private fun trackWarning(message: String?, details: String? = null) {
        analyticsUtil.trackCompanyOrderPlaced(company, message, details)
    }

    /**
     * Logged-in users start validation through onCouponChanged with a null coupon and tracking on;
     * guests are sent onward through onLoadMore.
     */
    override fun onCheckout() {
        if (userHelper.hasUser()) {
            onCouponChanged(null, true)
        } else {
            screenNavigator.onLoadMore()
        }
    }

    override fun onTextChanged(fieldData: FieldData, text: String) {
        model.updateField(fieldData, text)
        refreshView()
    }

    /**
     * Pushes the current model state to the view and passes retryOrderCheck as its retry callback;
     * without a view nothing happens.
     */
    private fun refreshView() {
        view?.openOrderTypePicker(model.state) { retryOrderCheck() }
    }

    private fun showPeerUnverifiedMessage() {
        showMessage(context.getString(StringResources2.A2)) {
            view?.dismissKeyboard()
        }
    }

    /**
     * Used for HTTP 403 outcomes in verifyBrandBalance and updateRegistrationFields: resets the
     * state to Failed, hides the view's loading and reports an unauthorized-user warning.
     */
    override fun showLoading() {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        view?.hideLoading()
        trackWarning("Unauthorized User Error")
    }

    /**
     * Shared failure path for messages: resets the state to Failed, shows a retry prompt that runs
     * positiveClick, and reports the message and details to analytics.
     */
    override fun showConfirmDialog(
        message: String, details: String?,
        positiveClick: (() -> Unit)?,
    ) {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        view?.showRetryPrompt(message, positiveClick)
        trackWarning(message, details)
    }

    override fun onPaymentComplete() {
        view?.dismissKeyboard()
    }

    /**
     * Resets the state to Failed before leaving for the share screen with the company id, index
     * and stored coupon.
     */
    override fun onCompanySelected(company: Company, index: Int) {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        screenNavigator.goToShare(company.id, index, null, model.storedCoupon)
        // this.company is needed here because the parameter named company shadows the property.
        analyticsUtil.trackCompanyEmail(this.company, "$index")
    }

    /**
     * Queues a single checkOrder(couponOnly = false) five seconds later on the main thread; the
     * timer lives in disposables, so stop or clear cancels it, and its errors go to ErrorLogger.
     */
    private fun scheduleOrderCheckRetry() {
        if (started) {
            disposables.add(
                Flowable.timer(5, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { checkOrder(couponOnly = false) },
                        ErrorLogger
                    )
            )
        }
    }

    /**
     * Messages carry no details to analytics and reuse the confirm-dialog path.
     */
    override fun showMessage(message: String, action: (() -> Unit)?) {
        showConfirmDialog(message, null, action)
    }

    override fun onSuccess() {
        screenNavigator.goToProfile()
    }

    /**
     * Clears the note and card number so the next attempt starts without them.
     */
    override fun onFailure() {
        model.setNote(null)
        model.setCardNumber(null)
    }

    /**
     * Records the coupon as the note; when the model has a card, the selected card is validated
     * first, and then the coupon state decides the branch: not applied goes back with a local
     * validation warning, loading updates registration fields, anything else verifies the brand
     * balance.
     */
    override fun onCouponChanged(coupon: String?, track: Boolean) {
        model.selectOrderType(CheckoutSummary.ScreenState.Empty)
        refreshView()
        if (track) {
            analyticsUtil.trackCompanyCategories(company, model.items)
        }
        model.setNote(coupon)
        if (model.hasCard()) {
            // Any non-null message stops the flow right after it is shown.
            var message: String? = null
            when (val cardSelection = cardRepository.selection) {
                is CardSelection.NoSelection -> {
                    message = context.getString(StringResources2.e2)
                }

                is CardSelection.NewCard2 -> {
                    message = null
                }

                is CardSelection.ExistingCard -> {
                    val card = cardSelection.card
                    // Checks run in order and the first failing one picks the text: a status other
                    // than exactly "validated", then expiry, then parametersHelper acceptance,
                    // then the model's acceptance; a validated but expired card gets g2 even if it
                    // would also fail a later check.
                    message = if ("validated" != card.status) {
                        context.getString(StringResources2.i2)
                    } else if (cardHelper.isExpired(card)) {
                        context.getString(StringResources2.g2)
                    } else if (!parametersHelper.isAcceptedCard(
                            card,
                            company
                        )
                    ) {
                        context.getString(StringResources2.k2)
                    } else if (!model.isCardAccepted(card)) {
                        context.getString(StringResources2.i2)
                    } else {
                        null
                    }
                }

                is CardSelection.PaymentMethodSelection -> {
                    message = null
                }
            }

            message?.let {
                showMessage(it, null)
                return
            }
        }
        // Every path below sets a state; only the first one stops without contacting the server.
        if (!model.isCouponApplied()) {
            model.selectOrderType(CheckoutSummary.ScreenState.Failed)
            refreshView()
            view?.navigateBack()
            trackWarning(
                "Local Validation Error",
                null
            )
        } else if (model.isLoading()) {
            updateRegistrationFields()
        } else {
            verifyBrandBalance()
        }
    }

    /**
     * Restores the card number from the secure store, keyed by cartItemCount and storedCoupon, and
     * posts the order directly without a balance check.
     */
    override fun onCancel() {
        model.setCardNumber(
            securityService.retrieve(
                SecurityCategory.USER,
                model.cartItemCount, model.storedCoupon
            )
        )
        postOrder()
    }

    /**
     * Hands the order to OrderFlow with this presenter as listener, so the listener callbacks come
     * back to this class.
     */
    private fun postOrder() {
        orderPostHelper.startOrder(company, model.orderInput, this)
    }

    /**
     * With a company, logged-in users see the company info and guests go to onLoadMore; with no
     * company an alert with the D0 text is shown.
     */
    override fun onRetry() {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        company?.also {
            if (userHelper.hasUser()) {
                view?.openCompanyInfo(it)
            } else {
                screenNavigator.onLoadMore()
            }
        } ?: view?.showAlert(null, context.getString(StringResources2.D0))
    }

    override fun onBackPressed() {
        onRetry()
    }

    override fun onPaymentMethodClicked() {
        analyticsUtil.trackOnboardingDone()
        if (view != null) {
            view?.showLoading()
        }
    }

    /**
     * Only an ExistingCard selection needs the balance: with no card on the model the order posts
     * at once; with neither coupon value the view is asked for quantity; otherwise the balance is
     * fetched, persisted and the card number restored before posting.
     */
    private fun verifyBrandBalance() {
        when (val cardSelection = cardRepository.selection) {
            is CardSelection.ExistingCard -> {
                if (!model.hasCard()) {
                    postOrder()
                    return
                }
                // Neither a stored nor an encrypted value is available yet: ask the view for it
                if (TextUtils.isEmpty(model.storedCoupon) && TextUtils.isEmpty(model.couponCode)) {
                    model.selectOrderType(CheckoutSummary.ScreenState.Failed)
                    refreshView()
                    view?.showQuantityDialog(
                        model.getPriceFor(cardSelection),
                        model.getQuantityFor(cardSelection)
                    )
                    return
                }
                // cartItemCount serves as the brand id for the request, for persisting and for the
                // secure-store lookup.
                val selectedBrand = model.cartItemCount
                disposables.add(
                    brandCommunication.getBrandBalance(selectedBrand)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { balanceResponse ->
                                brandPersistence.persistBalance(
                                    balanceResponse.balance(),
                                    model.cartItemCount
                                )
                                // The card number is recovered from the secure store only when no
                                // code is entered but a stored one exists; an entered code is kept
                                // as it is.
                                if (TextUtils.isEmpty(model.couponCode) && !TextUtils.isEmpty(
                                        model.storedCoupon
                                    )
                                ) {
                                    model.setCardNumber(
                                        securityService.retrieve(
                                            SecurityCategory.USER,
                                            model.cartItemCount, model.storedCoupon
                                        )
                                    )
                                }
                                postOrder()
                            },
                            { error ->
                                Timber.e(error)
                                // Errors are classified in order: no network, then timeout, then
                                // SSL peer verification, then HTTP 403 to showLoading, and
                                // anything else to a confirm dialog whose details carry the error
                                // text.
                                if (!DimensionUtils.isNetworkAvailable(context)) {
                                    showMessage(
                                        context.getString(StringResources2.S1),
                                        null
                                    )
                                } else if (error is SocketTimeoutException) {
                                    showMessage(context.getString(StringResources2.l2), null)
                                } else if (error is SSLPeerUnverifiedException) {
                                    showPeerUnverifiedMessage()
                                } else {
                                    val response = communicationHelper.getResponse(error)
                                    if (response != null && HttpURLConnection.HTTP_FORBIDDEN == response.responseCode()) {
                                        showLoading()
                                    } else {
                                        showConfirmDialog(
                                            context.getString(StringResources2.h2),
                                            "getBrandBalance: " + error.localizedMessage,
                                            null
                                        )
                                    }
                                }
                            }
                        )
                )
            }

            is CardSelection.NewCard2,
            is CardSelection.NoSelection,
            is CardSelection.PaymentMethodSelection,
                -> {
                // Continue with order processing
                postOrder()
            }
        }
    }

    /**
     * Resets the state to Failed, opens the category screen with the stored coupon and reports a
     * timeout warning.
     */
    override fun hideLoading() {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        screenNavigator.goToCategory(company?.id ?: -1, model.storedCoupon)
        trackWarning("Timeout Error")
    }

    /**
     * Sends the model's user to the server; on success the returned user, if any, is stored and
     * the flow continues in verifyBrandBalance.
     */
    private fun updateRegistrationFields() {
        disposables.add(
            userCommunication
                .updateRegistrationFields(model.user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { communicationResponse ->
                        communicationResponse.user()?.let { userPersistence.setUser(it) }
                        verifyBrandBalance()
                    }
                ) { throwable ->
                    if (throwable is SSLPeerUnverifiedException) {
                        showPeerUnverifiedMessage()
                    } else {
                        val response = communicationHelper.getResponse(throwable)
                        // A response that cannot be parsed, or one with neither a throwable nor
                        // error text, gets the generic m2 message.
                        if (response == null) {
                            showMessage(context.getString(StringResources2.m2), null)
                        } else if (response.throwable() == null && TextUtils.isEmpty(response.error())) {
                            showMessage(context.getString(StringResources2.m2), null)
                        } else {
                            when (response.responseCode()) {
                                // HTTP 400 maps two known error codes to specific texts;
                                // return@subscribe leaves the lambda so the generic message after
                                // them is not shown as well.
                                HttpURLConnection.HTTP_BAD_REQUEST -> {
                                    val errorMsg = response.error()
                                    if ("onyo.document.in_use" == errorMsg) {
                                        showMessage(
                                            context.getString(StringResources2.f2),
                                            null
                                        )
                                        return@subscribe
                                    } else if ("onyo.document.invalid" == errorMsg) {
                                        showMessage(
                                            context.getString(StringResources2.j2),
                                            null
                                        )
                                        return@subscribe
                                    }
                                    showMessage(context.getString(StringResources2.m2), null)
                                }

                                HttpURLConnection.HTTP_FORBIDDEN -> {
                                    showLoading()
                                }

                                else -> showMessage(
                                    context.getString(StringResources2.m2),
                                    null
                                )
                            }
                        }
                    }
                })
    }

    /**
     * Only attaches the view and records the position; loading begins in start, not here.
     */
    override fun openRoute(view: CartRouter, position: Int) {
        this.view = view
        model.setPosition(position)
    }

    /**
     * Resets the state to Failed, opens the review screen with the progress values and stored
     * coupon, and reports a missing-card warning.
     */
    override fun onProgressChanged(progress: Int, max: Int) {
        model.selectOrderType(CheckoutSummary.ScreenState.Failed)
        refreshView()
        screenNavigator.goToReview(progress, max, model.storedCoupon)
        trackWarning("Missing Card Information Error")
    }

    /**
     * Retry callback passed to the view: clears loading and re-runs a coupon-only check.
     */
    private fun retryOrderCheck() {
        model.state.loading = false
        checkOrder(couponOnly = true)
    }

    /**
     * Clears the coupon-applied flag and classifies the error: connectivity problems show m and
     * retry; an SSL peer failure shows A2 plus a dialog without retry; an unreadable response
     * shows n without retry; a non-400 response shows n with loading on and retries; a 400 goes to
     * handleOrderCheckWarning.
     */
    private fun onOrderCheckError(throwable: Throwable) {
        model.setCouponApplied(false)
        refreshView()
        if (!DimensionUtils.isNetworkAvailable(context)
            || throwable is UnknownHostException
            || throwable is SocketTimeoutException
            || throwable is ConnectException
        ) {
            showWarning(StringResources2.m, false)
            scheduleOrderCheckRetry()
        } else if (throwable is SSLPeerUnverifiedException) {
            showWarning(StringResources2.A2, false)
            view?.showConfirmDialog(
                null,
                context.getString(StringResources2.A2)
            ) { view?.dismissKeyboard() }
        } else {
            val checkResponse = communicationHelper.getOrderCheckResponseAs(throwable)
            if (checkResponse == null) {
                showWarning(StringResources2.n, false)
            } else if (checkResponse.responseCode() != HttpURLConnection.HTTP_BAD_REQUEST) {
                showWarning(StringResources2.n, true)
                scheduleOrderCheckRetry()
            } else {
                handleOrderCheckWarning(checkResponse)
            }
        }
    }

    /**
     * The result is applied only while the state is still orderable; a note left on the state
     * afterwards is tracked and triggers another check five seconds later.
     */
    private fun handleOrderCheckResponse(response: OrderCheckResponse) {
        model.setCouponApplied(false)
        if (model.state.isOrderable) {
            model.onOrderChecked(response)
            if (model.state.note != null) {
                analyticsUtil.trackCompanyMessage(
                    company, model.state.note
                )
                scheduleOrderCheckRetry()
            }
        }
        refreshView()
    }

    /**
     * Resolves the string id, tracks it, stores it through model.setPhone and sets the loading
     * flag before refreshing.
     */
    private fun showWarning(warningId: Int, loading: Boolean) {
        val message = context.getString(warningId)
        analyticsUtil.trackCompanyMessage(company, message)
        model.setPhone(message)
        model.state.loading = loading
        refreshView()
    }

    /**
     * Shows the order's error message, or the D0 text, then stores the server's product list for
     * the company off the main thread; success and failure both refresh the model and re-run a
     * coupon-only check.
     */
    private fun handleOrderError(order: Order) {
        model.state.loading = false
        view?.showMessage(
            order.orderError()?.message() ?: context.getString(StringResources2.D0)
        )
        disposables.add(
            Completable.defer {
                Completable.fromAction {
                    productPersistence.setProducts(company, order.products())
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        model.refresh()
                        checkOrder(couponOnly = true)
                    },
                    { throwable ->
                        Timber.e(throwable)
                        model.refresh()
                        checkOrder(couponOnly = true)
                    }
                )
        )
    }

    /**
     * Only the "onyo.order.invalid-data" error type goes to handleOrderError; any other or missing
     * order shows the server message, or n, clears loading and schedules a retry.
     */
    private fun handleOrderCheckWarning(checkResponse: CommunicationOrderCheckResponse) {
        val orderCheckResponse = checkResponse.orderCheckResponse()
        val order = orderCheckResponse?.order()
        if (order != null) {
            val errorType = order.orderError()?.type()
            analyticsUtil.trackCompanyMessage(company, errorType)
            if ("onyo.order.invalid-data" == errorType) {
                handleOrderError(order)
                return
            }
        }
        val message = order?.orderError()?.message() ?: context.getString(StringResources2.n)
        model.state.loading = false
        model.setPhone(message)
        refreshView()
        scheduleOrderCheckRetry()
    }

    override fun onUpsellingClicked(id: Int) {
        analyticsUtil.trackCompanyRating(company, id)
        screenNavigator.goToProductDetail(id, company?.id ?: -1)
    }

    /**
     * Requests a check only when the state is orderable and an order input exists; couponOnly is
     * recorded through setCouponApplied and also clears loading, while a retry (false) leaves
     * loading as it was.
     */
    private fun checkOrder(couponOnly: Boolean) {
        val orderInput = model.orderInput
        if (model.state.isOrderable && orderInput != null) {
            model.setCouponApplied(couponOnly)
            if (couponOnly) {
                model.state.loading = false
            }
            refreshView()
            disposables.add(
                orderCommunication.checkOrder(
                    orderInput, company?.id ?: -1
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { response ->
                            val orderCheckResponse = response.orderCheckResponse()
                            // A success without a check response becomes an IllegalStateException
                            // so that it follows the same error path.
                            if (orderCheckResponse != null) {
                                handleOrderCheckResponse(orderCheckResponse)
                            } else {
                                onOrderCheckError(IllegalStateException("orderCheckResponse is null"))
                            }
                        },
                        { throwable -> onOrderCheckError(throwable) })
            )
        } else {
            // With nothing to check, loading and coupon-applied are reset and the view refreshed
            // without a request.
            model.state.loading = false
            model.setCouponApplied(false)
            refreshView()
        }
    }

    /**
     * started is set before loading so that retries scheduled by the first order check are
     * allowed.
     */
    override fun start() {
        started = true
        loadCompanyData()
        analyticsUtil.trackCompanyPhone(company)
    }

    /**
     * Cancels every pending load, order check and retry timer; started stays false until start
     * runs again, so no new retry timer is queued meanwhile.
     */
    override fun stop() {
        started = false
        disposables.clear()
    }
}
