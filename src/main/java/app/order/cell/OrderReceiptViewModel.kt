/*
 * Turns order screen intents into receipt screen states. Intents go into a replaying shared flow.
 * The first InitialIntent and every non-initial intent are then handled one at a time. Each one
 * fetches the order, looks up the company and its logo, and builds the receipt cells and payable
 * total. The resulting states are shared with the last one replayed.
 */
package app.order.cell

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import app.order.OrderLine
import card.theme.ThemeKey
import app.util.Result
import app.util.StringResolver
import app.util.TextUtils2 as StringUtil
import app.util.parseIntOrDefault
import app.order2.OrderPriceCalculator
import app.order2.OrderStatusFormatter
import com.minotra.communication.retrofit.order.RetrofitOrder
import com.minotra.communication.retrofit.order.RetrofitOrderService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.take

class OrderReceiptViewModel(
    private val retrofitOrderService: RetrofitOrderService,
    private val persistenceThemeService: ImageProvider,
    private val persistenceCompanyService: CompanyStore,
    private val stringUtil: StringUtil,
    private val stringHelper: StringResolver,
    private val orderTheme: OrderStatusFormatter,
    private val orderPriceCalculator: OrderPriceCalculator,
) : ViewModel() {

    /**
     * With replay 64, each of the two filtered subscriptions in viewIntents receives intents
     * emitted before it subscribed, up to the last 64.
     */
    private val _intents = MutableSharedFlow<ViewIntent>(replay = 64, extraBufferCapacity = 64)

    /**
     * Shared in the view model scope and started eagerly, so intents are collected from
     * construction on, and a new collector gets the last state at once.
     */
    val viewState: Flow<SummaryState> = this.viewIntents()
        .let(::validateIntents)
        .let(::toViewState)
        .shareIn(viewModelScope, SharingStarted.Eagerly, replay = 1)

    /**
     * With the default suspend overflow, this waits only once the replay and extra buffer slots
     * are all taken by slow collectors.
     */
    suspend fun processViewIntent(intent: ViewIntent) {
        this._intents.emit(intent)
    }

    /**
     * Cell order is fixed: one header, one cell per top-level line, one per extra, then the shared
     * divider object.
     */
    private fun buildReceiptItems(order: RetrofitOrder): List<OrderCell> {
        val receiptItems = mutableListOf<OrderCell>()

        receiptItems.add(buildHeader(order))
        receiptItems.addAll(buildItemLines(order))
        receiptItems.addAll(buildExtras(order))
        receiptItems.add(ReceiptDivider)

        return receiptItems
    }

    /**
     * Builds the subtitle for a top-level line from its descendants only; the root's own name is
     * left to the cell title. A "choosable" descendant adds no text of its own, but its children
     * still do. Example: the root has Burger (1.000) and a choosable Drinks holding Coke (2.000).
     * Burger gives "Burger" and Drinks gives "2.000x Coke", so the result is "Burger; 2.000x
     * Coke".
     */
    private fun describeItem(item: OrderLine, root: Boolean = true): String {
        var children = ""

        if (!root && item.productType() != "choosable") {
            val name = item.name()

            if (name != null) {
                children += run {
                    val quantity = item.quantity()

                    // A quantity of exactly "1.000", or a missing one, shows the bare
                    // name; others show e.g. "2.000x Coke".
                    if (quantity == null || quantity == "1.000") {
                        name
                    } else {
                        "${quantity}x $name"
                    }
                }
            }
        }
        // Depth first: a node's own text comes before its children's, and empty subtexts are
        // skipped so no stray separators appear.
        item.items().forEach { subitem ->
            val subtext = describeItem(subitem, false)

            if (subtext.isNotEmpty()) {
                if (children.isNotEmpty()) {
                    children += ("; ")
                }
                children += (subtext)
            }
        }

        return children
    }

    /**
     * A missing label becomes an empty name, and a missing value is formatted as 0.0.
     */
    private fun buildExtras(order: RetrofitOrder): List<OrderItemCell> {
        return order.extras().map { extra ->
            OrderItemCell(
                name = (extra.label()
                    ?: ""),
                description = "",
                value = stringUtil.formatCurrency(extra.value() ?: 0.0),
            )
        }
    }

    private fun buildHeader(order: RetrofitOrder): OrderInfoCell {
        return OrderInfoCell(
            estimatedTime = orderTheme.preparationDateRangeText(order),
            estimatedTimeText = orderTheme.pickupLabel(order),
            orderNumber = (order.displayCode() ?: ""),
            orderNumberText = stringHelper.getString(
                R.string.orderNumber
            ),
            orderStatus = orderTheme.etaLabel(order),
            orderStatusText = orderTheme.typeLabel(order)
        )
    }

    /**
     * A null item list yields no item cells.
     */
    private fun buildItemLines(order: RetrofitOrder): List<OrderItemCell> =
        order.items().orEmpty().map { child ->
            OrderItemCell(
                name = child.name() ?: "",
                description = this.describeItem(child),
                value = this.formatItemPrice(child)
            )
        }

    /**
     * Joins the currency and points parts with a space. For example, 4.5 and 10 points gives the
     * formatted currency followed by the points label. 0 and 10 points gives the points-price
     * plural alone. Both at zero or below gives an empty string.
     */
    private fun formatPrice(price: Double, redeemPoints: Int): String {
        val result = mutableListOf<String>()

        if (price > 0) {
            result.add(stringUtil.formatCurrency(price))
        }

        if (redeemPoints > 0) {
            if (result.isEmpty()) {
                result.add(
                    stringHelper.getPluralString(R.plurals.order_summary_points_price_label,
                        redeemPoints,
                        redeemPoints)
                )
            } else {
                result.add(
                    stringHelper.getPluralString(R.plurals.order_summary_points_label,
                        redeemPoints,
                        redeemPoints)
                )
            }
        }

        return result.joinToString(" ")
    }

    private fun formatPayable(order: RetrofitOrder): String {
        // Missing payable value or loyalty data counts as zero, so nothing is shown for that part.
        val payable = order.payableValue() ?: 0.0
        val redeemPoints = order.loyalty()?.usedPoints() ?: 0

        return this.formatPrice(payable, redeemPoints)
    }

    private fun formatItemPrice(item: OrderLine): String {
        // Price and points are summed per line by the calculator, not read from a single field.
        val price = orderPriceCalculator.sumPrices(item)
        val redeemPoints = orderPriceCalculator.sumRedeemPoints(item)

        return this.formatPrice(price, redeemPoints)
    }

    // Only the first initial intent is handled; every other intent passes through.
    private fun viewIntents(): Flow<ViewIntent> {
        val initial =
            _intents.filter { it is ViewIntent.InitialIntent }.take(1)
        // Both branches subscribe to the same shared flow independently, so each gets the replayed
        // intents and filters them its own way.
        val refresh = _intents.filterNot { it is ViewIntent.InitialIntent }

        return merge(initial, refresh)
    }

    /**
     * The flow collector is passed in so the loading, loaded and failed states all come out of the
     * same inner flow in toViewState.
     */
    private suspend fun processOrder(
        emitter: FlowCollector<SummaryState>,
        orderId: Int,
        showState: Boolean = true
    ) {
        // An automatic refresh skips this placeholder, so the current receipt stays on screen
        // until the new result arrives.
        if (showState) emitter.emit(SummaryState.Empty)

        when (val result = retrofitOrderService.getOrderCoroutine(orderId)) {
            is Result.Success -> {
                val order = result.data
                val companyId = order.companyId().parseIntOrDefault()
                val company = persistenceCompanyService.getCompany(companyId)
                // With no company or configuration, -1 is passed as the image lookup id.
                val configId = company?.configuration?.id ?: -1
                val logo = persistenceThemeService.imageById(
                    configId,
                    ThemeKey.CompanyListKey.AggregatorCompanyListKey
                )
                // A missing logo or company name becomes an empty string rather than null.
                val state = SummaryState.Loaded(
                    companyLogoUrl = logo?.url ?: "",
                    companyName = order.companyName() ?: "",
                    cells = this.buildReceiptItems(order),
                    total = this.formatPayable(order),
                )
                emitter.emit(state)
            }
            is Result.Failure -> emitter.emit(SummaryState.Failed)
        }
    }

    /**
     * Each intent is passed on unchanged.
     */
    private fun validateIntents(intents: Flow<ViewIntent>): Flow<ViewIntent> {
        return intents.onEach { intent ->
            when (intent) {
                is ViewIntent.RefreshIntent -> Unit
                is ViewIntent.InitialIntent -> Unit
                is ViewIntent.AutomaticRefreshIntent -> Unit
            }
        }
    }

    private fun toViewState(actions: Flow<ViewIntent>): Flow<SummaryState> {
        // flatMapConcat runs one inner flow at a time, so a later intent waits until the previous
        // fetch and its emissions finish; nothing is cancelled.
        return actions.flatMapConcat { action ->
            flow {
                when (action) {
                    is ViewIntent.InitialIntent -> processOrder(emitter = this, orderId = action.orderId)
                    is ViewIntent.RefreshIntent -> processOrder(emitter = this, orderId = action.orderId)
                    is ViewIntent.AutomaticRefreshIntent -> processOrder(emitter = this,
                        orderId = action.orderId,
                        showState = false)
                }
            }
        }
    }
}
