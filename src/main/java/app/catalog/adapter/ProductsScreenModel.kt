/*
 * Builds the state of a company screen as one RxJava stream from three sources. The first is a
 * network refresh round that fetches the company, the brand balance and recent orders in parallel
 * and writes them to local stores. The second is local observation of products, balance and
 * orders, filtered by a debounced search text. The third is the authorization flag, and getData
 * combines the latest of all three into a CompanyData. scrollTo sets both ids and pushes both
 * subjects, and until the search subject has a value getData emits nothing. buildProductDataFlow
 * and buildScreenFlow read the ids when getData is called, while each refresh round reads them
 * again when it starts.
 */
package app.catalog.adapter

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.R
import app.aggregators.AggregatorsData
import app.analytics.AnalyticsTracker
import app.balance.BalanceStore
import app.card.model.PaymentFormatter
import app.cart.products.ProductCatalog
import app.cart.products.UserSession
import app.location.LocationService
import app.order.OrderStore
import app.order2.OrderStatusFormatter
import app.debug.UserSharedPreferences
import app.questionnaire.QuestionValidator
import app.schedule.RuleKind
import app.schedule.TimeRule
import app.ui.header.ViewStyler
import app.util.DimensionUtils
import app.util.Maybe
import app.util.TextUtils2
import card.theme.ThemeKey
import communication.response.ResponseHandler
import communication.service.BrandBalanceService
import communication.service.CompanyQueryResult
import communication.service.CompanyService
import communication.service.OrderService2
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ProductRepository
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.sdk.contracts.communication.model.CommunicationOrdersResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import com.minotra.sdk.contracts.model.MyApplication
import com.minotra.sdk.contracts.model.UserBalance
import com.minotra.sdk.order.OrderService
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.security.SecurityCategory
import app.security.SecurityService
import timber.log.Timber
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

internal class ProductsScreenModel(
    private val applicationContext: Context,
    private val application: MyApplication,
    private val userHelper: UserSession,
    private val parametersHelper: QuestionValidator,
    private val productHelper: ProductCatalog,
    private val cardHelper: PaymentFormatter,
    private val communicationHelper: ResponseHandler,
    private val communicationBrandService: BrandBalanceService,
    private val communicationCompanyService: CompanyService,
    private val communicationOrderService: OrderService2,
    private val persistenceBrandService: BalanceStore,
    private val persistenceProductService: ProductRepository,
    private val persistenceOrderService: OrderStore,
    private val persistenceCartService: CompanyRepository,
    private val persistenceUserService: catalog.service.UserSession,
    private val persistenceCompanyService: CompanyStore,
    private val persistenceThemeService: ImageProvider,
    private val securityService: SecurityService,
    private val userSharedPreferences: UserSharedPreferences,
    private val locationHelper: LocationService,
    private val orderTheme: OrderStatusFormatter,
    private val stringUtil: TextUtils2,
    private val analyticsUtil: AnalyticsTracker,
    private val themeUtil: ViewStyler
) : CompanyView {

    /**
     * Stays -1 until scrollTo runs. It keys the balance store, the theme images and the security
     * store.
     */
    private var currentBrandId = -1
    private var currentCompanyId = -1

    /**
     * Holds the latest search text. The product stream in getData waits for its first value, which
     * scrollTo supplies as an empty string.
     */
    private val searchSubject = BehaviorSubject.create<String>()
    /**
     * Each push starts a full three-request round. switchMap drops any earlier round still running
     * when the new one starts.
     */
    private val refreshSubject = BehaviorSubject.create<Any>()
    /**
     * Turns one refresh round into a single RefreshData. Failures never propagate, because
     * onErrorReturn maps each one to a screen state.
     */
    private fun buildRefreshFlow(): Flowable<RefreshData> {

        // Both ids are captured once here, so a running round keeps the ids it started with even
        // if scrollTo changes them.
        val companyId = companyId()
        val brandId = currentBrandId
        // Single.zip waits for all three requests. If any one fails, the whole round goes to
        // onErrorReturn and none of the stores below is written for that round.
        return Single.zip(
            communicationCompanyService.getCompany(companyId).subscribeOn(Schedulers.io()),
            fetchUserBalance(brandId).subscribeOn(Schedulers.io()),
            fetchOrders().subscribeOn(Schedulers.io()),
            ResponseTripleZipper
        )
            .subscribeOn(Schedulers.io())
            .map {

                // Stores the fetched company together with its brand reference and its products.
                persistenceCompanyService.addAll(it.first.company, it.first.brandReference, it.first.products)


                // When balance() is null, neither the balance store nor the security store is
                // written.
                it.second.balance()?.also {
                    persistenceBrandService.persistBalance(
                        it,
                        brandId
                    )
                    // Stores the balance's reference under the USER category, keyed by the same
                    // brand id that was used for the request.
                    securityService.store(
                        SecurityCategory.USER,
                        brandId,
                        it.reference()
                    )
                }







                // replaceOrders runs only when the response carries a list. A signed-out user gets
                // null from fetchOrders, so the stored orders are left as they are.
                it.third.orders()?.also {
                    persistenceOrderService.replaceOrders(it)
                }


                // Started after every successful round, whether or not any orders came back.
                OrderService.startService(applicationContext)


                // Any onlineStatus other than RuleKind.Regular adds the offline message, while the
                // screen state stays LoadingState.
                val errorMessage =
                    if (it.first.onlineStatus != RuleKind.Regular) applicationContext.getString(R.string.companyOfflineMessage) else null

                // The telephone and timeRule carried here are what getData later passes to the
                // header.
                RefreshData(
                    screen = RewardsViewState.LoadingState,
                    errorMessage = errorMessage,
                    telephone = it.first.telephone,
                    timeRule = it.first.timeRule
                )
            }
            .onErrorReturn {
                Timber.e(it)


                val httpError = communicationHelper.getResponse(it)

                // Cases are tried in order: an unauthorized response first, then a company with no
                // valid local copy, then the generic error.
                when {
                    communicationHelper.hasUnauthorizedUserError(httpError) -> {
                        RefreshData(screen = RewardsViewState.ContentState.RefreshingState)
                    }

                    // With no valid stored company, the screen depends on connectivity: EmptyState
                    // when online, SuccessState when offline.
                    !persistenceCompanyService.isValid(companyId) -> {
                        analyticsUtil.trackCouponCount(companyId)
                        if (DimensionUtils.isNetworkAvailable(applicationContext)) {
                            RefreshData(screen = RewardsViewState.ContentState.EmptyState)
                        } else {
                            RefreshData(screen = RewardsViewState.ContentState.SuccessState)
                        }
                    }

                    else -> {
                        // A signed-in user whose company has rules (isLoading) gets the
                        // loyalty-specific text. Everyone else gets the generic refresh text.
                        val errorMessage =
                            if (userHelper.hasUser() && isLoading()) {
                                applicationContext.getString(R.string.loyaltyRefreshError)
                            } else {
                                applicationContext.getString(R.string.refreshError)
                            }

                        // The generic branch keeps LoadingState and only adds the message. It
                        // carries no telephone or timeRule, so the header falls back to the
                        // loading hours text.
                        RefreshData(screen = RewardsViewState.LoadingState, errorMessage = errorMessage)
                    }
                }
            }
            .toFlowable()
    }


    /**
     * Joins the payment methods found in the current company's rules and inserts them into the
     * label template.
     */
    fun getPaymentMethodsLabel(): String {
        return applicationContext.getString(
            R.string.paymentMethodsLabel,
            cardHelper.joinPaymentMethods(parametersHelper.findRules(currentCompanyId))
        )
    }

    fun getBannerUrl(): String? {
        return persistenceThemeService.imageById(
            currentBrandId,
            ThemeKey.CompanyListKey.AggregatorCompanyListKey
        )?.url
    }

    /**
     * Passes the slug of the stored brand balance to parseColorOr, with the default theme color as
     * the fallback value.
     */
    private fun getThemeColor(): Int {
        return themeUtil.parseColorOr(
            persistenceBrandService.getBalance(currentBrandId)?.slug,
            ContextCompat.getColor(applicationContext, R.color.defaultThemeColor)
        )
    }

    /**
     * A configuration flag can suppress the logo entirely, and then the header gets a null logo
     * URL.
     */
    fun getLogoUrl(): String? {
        return if (application.configuration().hideLogo()) {
            null
        } else {
            persistenceThemeService.imageById(
                currentBrandId,
                ThemeKey.CompanyListKey.NewLogoKey
            )?.url
        }
    }

    private fun getLocationState(company: Company): CompanyData.Header.Distance {

        // Standard and SizedDefault groups get a walking-distance label. DeliveryOrderType always
        // shows Unknown.
        return when (userSharedPreferences.getOrderTypeGroup()) {
            is AggregatorsData.OrderTypeGroup.Standard,
            is AggregatorsData.OrderTypeGroup.Sized.SizedDefault -> {
                // a place picked by the user wins over the last known location
                val customLocation = userSharedPreferences.getSelectedPlace()?.location
                // This can still be null when neither a selected place nor a last location exists.
                // buildAddressLabel receives it as it is.
                val location = customLocation ?: locationHelper.getLastLocation()


                val description = locationHelper.buildAddressLabel(
                    deliveryMethod = location,
                    lng = company.longitude,
                    lat = company.latitude
                )
                CompanyData.Header.Distance.Walking(description)
            }

            is AggregatorsData.OrderTypeGroup.Sized.DeliveryOrderType -> {

                CompanyData.Header.Distance.Unknown

            }
        }
    }

    /**
     * Empty takes precedence over Loading: with no stored company the header is Empty even during
     * a search. getData passes the search flag in as isLoading.
     */
    private fun buildCompanyScreen(
        isLoading: Boolean,
        telephone: String?,
        timeRule: TimeRule?
    ): CompanyData.Header {
        val company = getCompany()
        return when {
            company == null -> CompanyData.Header.Empty
            isLoading -> CompanyData.Header.Loading
            else -> CompanyData.Header.Normal(
                companyName = company.name,
                brandNavigationImageUrl = getLogoUrl(),
                brandCircleImageUrl = getBannerUrl(),
                distance = getLocationState(company),
                openingTimeText = getHoursText(timeRule),
                telephone = applicationContext.getString(R.string.telephoneHeader, telephone ?: ""),
                acceptedPaymentMethodsText = getPaymentMethodsLabel()
            )
        }
    }

    private fun buildLoyaltyScreen(
        userBalance: Maybe<out UserBalance>,
        products: List<Product>
    ): CompanyData.Cell.LoyaltyBalanceCell {

        // A missing balance counts as 0 points, and that value drives the reward ordering and the
        // progress below.
        val loyaltyBalance = userBalance.getValue()?.balancePoints() ?: 0
        val expiringPoints = userBalance.getValue()?.expiringPoints() ?: 0

        val expiringDate = userBalance.getValue()?.expiringDate()
        // The expiring prompt appears only when both a date and a positive point count exist.
        val expiringPrompt =
            if (expiringDate != null && expiringPoints > 0) {
                CompanyData.Cell.LoyaltyBalanceCell.ExpiringPoints(
                    points = expiringPoints,
                    date = expiringDate
                )
            } else {
                null
            }


        // The first product returned for the current company and balance becomes the progress
        // target. When there is none, progress is fixed at 100.
        val loyaltyProduct =
            persistenceProductService.listProducts(currentCompanyId, loyaltyBalance).firstOrNull()

        // Example: 150 points toward a 200-point product gives 150 / 200 * 100 = 75, and 300
        // points gives 150, since the value is not capped. With null redeem points the divisor is
        // 0: the double becomes Infinity, or NaN at 0 points, and toInt turns these into
        // Int.MAX_VALUE and 0.
        val loyaltyProgress =
            if (loyaltyProduct != null) {
                ((loyaltyBalance.toDouble() / (loyaltyProduct.redeemPoints() ?: 0)) * 100).toInt()
            } else {

                100
            }

        val themeColor = getThemeColor()

        // Example: with a balance of 100 and in-stock products costing 50, 80, 120 and 300, the
        // order is 80, 50, then 120, 300.
        val rewardProducts =
            products
                .filter { productHelper.isProductInStock(it) }
                // affordable rewards first, most expensive first; then the rest, cheapest first
                .partition { loyaltyBalance >= (it.redeemPoints() ?: 0) }
                .run { first.sortedByDescending { (it.redeemPoints() ?: 0) } + second.sortedBy { (it.redeemPoints() ?: 0) } }
                .map {
                    // missingRedeemPoints is negative for affordable products. For example, a cost
                    // of 50 with a balance of 100 gives -50.
                    val cost = it.redeemPoints() ?: 0
                    CompanyData.Cell.LoyaltyBalanceCell.RedeemProduct(
                        productId = it.id(),
                        productName = it.name().orEmpty(),
                        productRedeemPoints = cost,
                        image = persistenceThemeService.productImage(
                            it,
                            ThemeKey.ProductKey.MenuProductKey
                        )?.url,
                        missingRedeemPoints = cost - loyaltyBalance,
                        color = themeColor
                    )
                }

        return CompanyData.Cell.LoyaltyBalanceCell(
            pointsBalance = loyaltyBalance,
            nextRedeemPercent = loyaltyProgress,
            expiringPoints = expiringPrompt,
            isLoyaltyV2 = parametersHelper.hasRules(currentCompanyId),
            hasUser = userHelper.hasUser(),
            color = themeColor,
            products = rewardProducts
        )
    }

    /**
     * now defaults to today, so the text always reflects the current date unless a caller passes
     * another day.
     */
    fun getHoursText(
        timeRule: TimeRule?,
        now: LocalDate = LocalDate.now()
    ): String {

        return when {

            // A null rule means no refresh round has delivered hours yet, so the loading text is
            // inserted into the hours template.
            timeRule == null -> {
                applicationContext.getString(
                    R.string.companyHours,
                    applicationContext.getString(R.string.loading)
                )
            }

            // A date listed in exceptionDays shows as closed, whatever the weekly schedule says.
            timeRule.exceptionDays.contains(now) -> {
                applicationContext.getString(R.string.closedToday)
            }

            else -> {

                // Ranges are sorted by start time before joining. For example, ranges starting at
                // 18:00 and 09:00 are listed as the 09:00 range, then " | ", then the 18:00 range.
                val ruleList =
                    timeRule.weekly[now.dayOfWeek]
                        ?.sortedBy { it.from }
                        .orEmpty()


                // A weekday missing from the weekly map counts as closed, the same as an empty
                // list.
                if (ruleList.isEmpty()) {
                    applicationContext.getString(R.string.closedToday)
                } else {

                    applicationContext.getString(
                        R.string.companyHours,
                        ruleList.joinToString(separator = " | ") {
                            applicationContext.getString(
                                R.string.fromToHour,
                                it.from.format(DateTimeFormatter.ofPattern("HH:mm")),
                                it.to.format(DateTimeFormatter.ofPattern("HH:mm"))
                            )
                        }
                    )
                }

            }
        }
    }

    /**
     * An order without a display code shows its creation date in dd/MM form instead, under the
     * date title.
     */
    private fun buildOrderItem(order: Order): CompanyData.Cell.OrdersCell.OrderData {
        val title =
            if (order.displayCode().isNullOrEmpty()) applicationContext.getString(R.string.orderDate)
            else applicationContext.getString(R.string.order)

        val subtitle =
            if (order.displayCode().isNullOrEmpty()) order.creationDatetime()
                ?.let { SimpleDateFormat("dd/MM", Locale.ROOT).format(it) }
            else order.displayCode()

        // Points appear only when the order's company is eligible and usedPoints is non-zero.
        val earnedPoints =
            if (parametersHelper.isEligible(order.company()))
                order.loyalty()?.usedPoints()?.takeIf { it != 0 } else null

        // A null, zero or negative payable value produces no price text.
        val price =
            order.payableValue()?.takeIf { it > 0.0 }?.let { stringUtil.formatCurrency(it) }

        // With both points and price, the bottom text is the price followed by the plus-points
        // plural. With only points it is the points plural alone. With neither it stays null.
        val pointsPrompt = earnedPoints?.let {
            if (TextUtils.isEmpty(price)) {
                applicationContext.resources.getQuantityString(R.plurals.points, it, it)
            } else {
                price + " ${applicationContext.resources.getQuantityString(R.plurals.plusInPoints, it, it)}"
            }


        } ?: price

        // Falls back to a fixed string when the order has no receipt message.
        val message = order.receiptMessage() ?: applicationContext.getString(R.string.orderNumber)
        val actionLabel = orderTheme.actionLabel(order)

        return CompanyData.Cell.OrdersCell.OrderData(
            orderId = order.numericalId(),
            statusColor = orderTheme.statusColor(order),
            topText = title,
            centerText = subtitle,
            bottomText = pointsPrompt,
            messageText = message,
            timeText = actionLabel
        )
    }

    /**
     * Returns null for a signed-out user or when no order qualifies, so getData adds no orders
     * row.
     */
    private fun buildOrdersCell(
        hasUser: Boolean,
        orders: List<Order>
    ): CompanyData.Cell.OrdersCell? {
        if (!hasUser) return null
        // only orders of this company placed within the last six hours
        val now = Calendar.getInstance().run {
            time = Date()
            // Calendar.add rolls back into the previous day as needed. For example, 02:00 gives a
            // cutoff of 20:00 the day before.
            add(Calendar.HOUR, -6)
            this.time
        }
        return mutableListOf<CompanyData.Cell.OrdersCell.OrderData>()
            .apply {
                orders.forEach { order ->
                    val createdAt = order.creationDatetime()
                    val company = order.company()
                    // Orders with no company or no creation time are skipped, and createdAt must
                    // be strictly after the cutoff.
                    if (company != null &&
                        company.id == companyId() &&
                        createdAt != null &&
                        createdAt.after(now)
                    ) {
                        add(buildOrderItem(order))
                    }
                }
            }.takeIf { it.isNotEmpty() }
            ?.let { CompanyData.Cell.OrdersCell(it) }
    }

    /**
     * Signed-out users make no request and get a response whose orders() is null. The refresh
     * round treats that as nothing to replace.
     */
    private fun fetchOrders(): Single<CommunicationOrdersResponse> {
        return if (userHelper.hasUser()) {
            communicationOrderService.getOrdersV2(1)
        } else {
            Single.just(object : CommunicationOrdersResponse {
                override fun orders(): MutableList<Order>? {
                    return null
                }
            })
        }
    }

    /**
     * Intermediate result of the local observation stream, which getData turns into rows.
     */
    data class ProductData(
        val offersCell: CompanyData.Cell.OffersCell?,
        val loyaltyCell: CompanyData.Cell.LoyaltyBalanceCell?,
        val productsAndCategories: List<CompanyData.Cell>,
        val categories: List<Category>,
        val isPerformingSearch: Boolean,
        val orders: List<Order>
    )

    /**
     * Emits whenever the products, search text, stored balance or stored orders change, but only
     * after each of them has emitted at least once.
     */
    private fun buildProductDataFlow(): Flowable<ProductData> {
        /**
         * The search text is debounced by 100 ms and repeated values are dropped, so fast typing
         * rebuilds the list only once input pauses.
         */
        return Flowable.combineLatest(
            persistenceProductService.observeProducts(companyId()),
            searchSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .debounce(100, TimeUnit.MILLISECONDS)
                .distinctUntilChanged(),
            persistenceUserService.fetchBalanceById(currentBrandId),
            persistenceOrderService.observeOrders(),
            Function4<List<Product>, String, Maybe<out UserBalance>, List<Order>, ProductData> { products, search, userBalance, orders ->

                val offersCell = products
                    .filter { it.offer() }
                    .mapNotNull {
                        // An offer without an offer image is dropped: the elvis return yields
                        // null, and mapNotNull discards it.
                        CompanyData.Cell.OffersCell.Offer(
                            productId = it.id(),
                            productName = it.name().orEmpty(),
                            imageUrl = persistenceThemeService.productImage(
                                it,
                                ThemeKey.ProductKey.OfferKey
                            )?.url
                                ?: return@mapNotNull null,
                            displayablePrice = productHelper.getProductDescription(it)
                        )
                    }
                    .takeIf { it.isNotEmpty() }
                    ?.let { CompanyData.Cell.OffersCell(it) }

                // This is hasRules for the current company, and it decides whether a loyalty cell
                // exists at all.
                val isLoading = parametersHelper.hasRules(currentCompanyId)

                val loyaltyCell = if (isLoading) {
                    buildLoyaltyScreen(userBalance, products)
                } else {
                    null
                }


                // Holds the companyCount of the stored company, or 0 when no company is stored. It
                // is passed as count.
                val hasUser = getCompany()?.let { persistenceUserService.companyCount(it) } ?: 0
                // The search text and the theme color are passed under the parameter names order
                // and quantity. The result's products and categories become the rows and the
                // category list.
                val summary =
                    productHelper.buildOrderSummary(
                        available = isLoading,
                        count = hasUser,
                        items = products,
                        discounts = orders,
                        order = search,
                        quantity = getThemeColor()
                    )
                ProductData(
                    offersCell = offersCell,
                    loyaltyCell = loyaltyCell,
                    productsAndCategories = summary.products,
                    categories = summary.categories,
                    isPerformingSearch = search.isNotBlank(),
                    orders = orders
                )
            }
        )
    }

    /**
     * Packs the three zipped responses into a Triple, so the refresh map can read them as first,
     * second and third.
     */
    private object ResponseTripleZipper :
        Function3<CompanyQueryResult, CommunicationUserBalanceResponse, CommunicationOrdersResponse, Triple<CompanyQueryResult, CommunicationUserBalanceResponse, CommunicationOrdersResponse>> {
        override fun apply(
            queryResult: CompanyQueryResult,
            userBalanceResponse: CommunicationUserBalanceResponse,
            ordersResponse: CommunicationOrdersResponse
        ): Triple<CompanyQueryResult, CommunicationUserBalanceResponse, CommunicationOrdersResponse> {
            return Triple(queryResult, userBalanceResponse, ordersResponse)
        }
    }

    /**
     * Only screen is required. The null defaults mean no message, a telephone header with an empty
     * number, and the loading hours text.
     */
    data class RefreshData(
        val screen: RewardsViewState,
        val errorMessage: String? = null,
        val telephone: String? = null,
        val timeRule: TimeRule? = null
    )

    /**
     * Emits one initial state at once, then one RefreshData per refresh round.
     */
    private fun buildScreenFlow(): Flowable<RefreshData> {
        val screenState =
            if (isCompanyUnavailable()) {
                RefreshData(screen = RewardsViewState.HiddenState)
            } else {
                RefreshData(screen = RewardsViewState.LoadingState)
            }

        /**
         * merge lets the initial state appear while the first round is still running.
         */
        return Flowable.merge(
            Flowable.just(screenState),
            refreshSubject
                .toFlowable(BackpressureStrategy.LATEST)
                .switchMap { buildRefreshFlow() }
        )
    }

    private fun isCompanyUnavailable(): Boolean {
        return (!persistenceCompanyService.isValid(currentCompanyId)
                || persistenceProductService.countProducts(currentCompanyId) == 0)
    }


    /**
     * Signed-out users get a freshly built response object instead of a request.
     */
    private fun fetchUserBalance(brandId: Int): Single<CommunicationUserBalanceResponse> {
        return if (userHelper.hasUser()) {

            communicationBrandService.getBrandBalance(brandId)
        } else {
            Single.just(com.minotra.communication.retrofit.user.RetrofitCommunicationUserBalanceResponse())
        }
    }

    /**
     * Any new value from the screen state, the authorization flag or the product data rebuilds the
     * whole CompanyData.
     */
    override fun getData(): Flowable<CompanyData> =
            Flowable
                .combineLatest(
                    buildScreenFlow(),
                    persistenceUserService.isAuthorized(),
                    buildProductDataFlow()
                ) { refreshData, hasUser, productData ->
                    val rows = mutableListOf<CompanyData.Cell>()


                    val offersCell = productData.offersCell
                    val loyaltyCell = productData.loyaltyCell
                    val productsAndCategories = productData.productsAndCategories
                    val categories = productData.categories


                    val isPerformingSearch = productData.isPerformingSearch
                    val orders = productData.orders

                    // Outside search, rows start with a Footer, then recent orders, then offers. A
                    // second Footer separates offers from loyalty when both exist.
                    if (isPerformingSearch.not()) {
                        val footerCell = CompanyData.Cell.Footer

                        rows.add(footerCell)
                        buildOrdersCell(hasUser, orders)?.also { rows.add(it) }
                        if (offersCell != null) rows.add(offersCell)
                        if (offersCell != null && loyaltyCell != null) rows.add(footerCell)
                        if (loyaltyCell != null) rows.add(loyaltyCell)
                    }
                    rows += productsAndCategories

                    // During a search this is 0. Otherwise it is the cart item count, and a
                    // non-empty cart adds an extra Spacer, so 3 items give a value of 3 and two
                    // trailing Spacers.
                    val bottomPadding =
                        if (isPerformingSearch) 0 else {
                            val cartItemSize = persistenceCartService.countItems(currentCompanyId)
                            if (cartItemSize > 0) {
                                rows += CompanyData.Cell.Spacer
                            }
                            cartItemSize
                        }

                    rows += CompanyData.Cell.Spacer

                    // The error message is hidden during a search, and a search with no rows shows
                    // ErrorState instead of the refresh state.
                    CompanyData(
                        name =
                        if (isPerformingSearch) null else refreshData.errorMessage,
                        screen =
                        if (isPerformingSearch && productsAndCategories.isEmpty()) {
                            RewardsViewState.ContentState.ErrorState
                        } else refreshData.screen,
                        companyId = bottomPadding,
                        header = buildCompanyScreen(
                            isLoading = isPerformingSearch,
                            telephone = refreshData.telephone,
                            timeRule = refreshData.timeRule
                        ),
                        cells = rows,
                        categories = categories
                    )
                }
                .onErrorReturn { ex ->
                    Timber.e(ex)

                    // A failure anywhere ends the stream with this single fallback: no cells, a
                    // header without hours or telephone, and EmptyState when online or
                    // SuccessState when offline.
                    analyticsUtil.trackCouponCount(currentCompanyId)
                    CompanyData(
                        screen =
                        if (DimensionUtils.isNetworkAvailable(applicationContext)) {
                            RewardsViewState.ContentState.EmptyState
                        } else RewardsViewState.ContentState.SuccessState,
                        header = buildCompanyScreen(isLoading = false, timeRule = null, telephone = null),
                        cells = mutableListOf(),
                        categories = mutableListOf(),
                        name = null,
                        companyId = 0
                    )
                }

    /**
     * Both ids must be set before the subjects are pushed: the push on refreshSubject runs
     * buildRefreshFlow at once through switchMap, and that reads companyId() and currentBrandId at
     * that moment.
     */
    override fun scrollTo(brandId: Int, companyId: Int) {
        currentBrandId = brandId
        currentCompanyId = companyId
        // The empty search clears any filter and gives the product stream its first search value.
        searchSubject.onNext("")
        refreshSubject.onNext(Any())
        persistenceCartService.select(companyId)
    }

    override fun getOrder(index: Int): Order? {
        return persistenceOrderService.findOrder(index)
    }

    override fun companyId(): Int {
        return currentCompanyId
    }

    /**
     * Pushes the text as the new search term. After the debounce, the rows are rebuilt filtered by
     * it and the header switches to Loading.
     */
    override fun showToast(text: String) {
        searchSubject.onNext(text)
    }

    /**
     * Reports whether the current company has rules. This drives the loyalty-specific refresh
     * error text.
     */
    override fun isLoading(): Boolean =
        parametersHelper.hasRules(currentCompanyId)

    /**
     * Returns the current brand id, which is -1 before scrollTo.
     */
    override fun getPosition(): Int =
        currentBrandId

    override fun getCompany(): Company? =
        persistenceCompanyService.getCompany(currentCompanyId)

    /**
     * Starts a new refresh round, and switchMap drops any round still running.
     */
    override fun hideProgress() {
        refreshSubject.onNext(Any())
    }
}
