/*
 * Turns an Order into the text and colors that show its status: estimated ready times, long and
 * short status labels, pickup and type labels, and a status color. Most public methods first check
 * isReceived. For an order that is not received, they branch on the OrderStatus from
 * orderStatusParser and map each status to a string or color resource, resolved through the
 * injected Context. Estimates come from the order's POS-accepted time plus its minimum and maximum
 * preparation minutes, formatted by dateFormatter; without an accepted time they are shown as
 * minute counts. ThemeScreenType picks list or detail wording, and no state is kept between calls.
 */
package app.order2

import android.content.Context
import androidx.core.content.ContextCompat
import app.datetime.DateFormatter
import com.minotra.core.order.Order
import java.util.Date

class OrderStatusFormatter(
    private val context: Context,
    private val orderStatusParser: OrderStatusParser,
    private val dateFormatter: DateFormatter
) {
    /**
     * The when expressions in estimatedDateText, dateRangeText, minutesText and timeRangeText
     * return a value from their branches and have no else, so adding another subtype makes them
     * fail to compile until each gets a branch.
     */
    sealed class ThemeScreenType {
        object ListScreenType : ThemeScreenType()
        object DetailScreenType : ThemeScreenType()
    }

    // region Status Section

    /**
     * Range of estimated ready dates based on when the POS accepted the order, or empty if it was not accepted yet.
     */
    fun preparationDateRangeText(order: Order): String {
        // An order the POS has not accepted yields an empty string rather than null.
        val posAcceptedDateTime = order.posAcceptedDatetime() ?: return ""
        // A missing bound counts as an offset of 0 minutes, so with neither bound set both ends
        // are formatted from the accepted time itself.
        val prepMin = order.preparationTimeMinimum() ?: 0
        val prepMax = order.preparationTimeMaximum() ?: 0
        val minDateTime = dateFormatter.formatOffset(posAcceptedDateTime, prepMin)
        val maxDateTime = dateFormatter.formatOffset(posAcceptedDateTime, prepMax)
        return context.getString(R.string.estimatedDateRange, minDateTime, maxDateTime)
    }

    /**
     * Picks the estimate form from the two bounds. For example, min 10 and max 20 with an accepted
     * time give a date range. Min 20 and max 15 give a single estimate using 15. If either bound
     * is 0, the detail screen gets orderCanBeReady and the list screen gets an empty string.
     */
    fun statusText(order: Order, themeScreenType: ThemeScreenType): String {
        val posAcceptedDateTime = order.posAcceptedDatetime()
        val prepMin = order.preparationTimeMinimum() ?: 0
        val prepMax = order.preparationTimeMaximum() ?: 0

        // Only zero is caught here, so negative bounds go on to the later checks.
        if (prepMin == 0 || prepMax == 0) {
            return if (themeScreenType !is ThemeScreenType.ListScreenType) {
                context.getString(R.string.orderCanBeReady)
            } else ""
        }

        // A single estimate is shown when the maximum does not exceed the minimum
        if (prepMax >= 1 && prepMin >= prepMax) {
            // The maximum is used even when the minimum is larger, so min 20 and max 15 show 15.
            val maxTimeValue = prepMax

            // With an accepted time the estimate is a formatted time; without one it is a bare
            // minute count.
            return if (posAcceptedDateTime != null) {
                estimatedDateText(posAcceptedDateTime, maxTimeValue, themeScreenType)
            } else {
                minutesText(maxTimeValue, themeScreenType)
            }
        }

        // This is reached only when min < max or when a bound is negative. Both must be positive
        // for a range. For example, min -5 and max 10 fall through to the fallback text.
        return if (prepMin > 0 && prepMax > 0) {
            if (posAcceptedDateTime != null) {
                dateRangeText(posAcceptedDateTime, prepMin, prepMax, themeScreenType)
            } else {
                timeRangeText(prepMin, prepMax, themeScreenType)
            }
        } else if (themeScreenType !is ThemeScreenType.ListScreenType) {
            context.getString(R.string.orderCanBeReady)
        } else ""
    }

    // endregion

    // region Date Range Section

    /**
     * Estimated ready date, offset by the maximum preparation time.
     */
    private fun estimatedDateText(
        dateTime: Date,
        maxMinutes: Int,
        screenType: ThemeScreenType
    ): String {
        val maxDateTime = dateFormatter.formatOffset(dateTime, maxMinutes)
        val text = maxDateTime

        // The list screen wraps the time in the orderEstimated sentence, while the detail screen
        // returns the formatted time alone.
        return when (screenType) {
            is ThemeScreenType.ListScreenType -> {
                context.getString(R.string.orderEstimated, text)
            }
            is ThemeScreenType.DetailScreenType -> {
                text
            }
        }
    }

    /**
     * Range of estimated ready dates, offset by the minimum and maximum preparation times.
     */
    private fun dateRangeText(
        posAcceptedDatetime: Date,
        minMinutes: Int,
        maxMinutes: Int,
        screenType: ThemeScreenType
    ): String {
        // Both ends are offset from the same accepted time, and the minimum is always passed as
        // the first format argument.
        val minDateTime = dateFormatter.formatOffset(posAcceptedDatetime, minMinutes)
        val maxDateTime = dateFormatter.formatOffset(posAcceptedDatetime, maxMinutes)

        return when (screenType) {
            is ThemeScreenType.ListScreenType -> {
                context.getString(R.string.orderEstimatedDateRange, minDateTime, maxDateTime)
            }
            is ThemeScreenType.DetailScreenType -> {
                context.getString(R.string.estimatedDateRange, minDateTime, maxDateTime)
            }
        }
    }

    // endregion

    // region Time Range Section

    /**
     * Maximum preparation time in minutes.
     */
    private fun minutesText(maxMinutes: Int, screenType: ThemeScreenType): String {
        return when (screenType) {
            is ThemeScreenType.ListScreenType -> {
                // getQuantityString uses maxMinutes both to choose the plural form and as the
                // format argument, so 1 and 5 can read differently.
                context.resources.getQuantityString(R.plurals.orderEstimated, maxMinutes, maxMinutes)
            }
            is ThemeScreenType.DetailScreenType -> {
                context.resources.getQuantityString(R.plurals.minutes, maxMinutes, maxMinutes)
            }
        }
    }

    /**
     * Range of preparation times in minutes.
     */
    private fun timeRangeText(minMinutes: Int, maxMinutes: Int, screenType: ThemeScreenType): String {
        return when (screenType) {
            is ThemeScreenType.ListScreenType -> {
                // The raw minute counts are format arguments here, with no date arithmetic.
                context.getString(R.string.orderEstimatedTimeRange, minMinutes, maxMinutes)
            }
            is ThemeScreenType.DetailScreenType -> {
                context.getString(R.string.estimatedTimeRange, minMinutes, maxMinutes)
            }
        }
    }

    // endregion

    fun statusColor(order: Order): Int {
        // Received and coupon orders get backgroundColor whatever status the parser reports.
        val colorId = if (isReceived(order)) {
            R.color.backgroundColor
        } else {
            // This when has no else and its result is assigned, so it compiles only while its
            // cases cover every OrderStatus. A new status must be added here.
            when (orderStatusParser.parse(order)) {
                is OrderStatus.BackendReceived,
                is OrderStatus.PaymentAuthorized,
                is OrderStatus.ProductUnavailable,
                is OrderStatus.PosReceived,
                is OrderStatus.CustomerActionNeeded -> R.color.textColor
                is OrderStatus.PosDenied,
                is OrderStatus.Canceled -> R.color.dividerColor
                is OrderStatus.Ready,
                is OrderStatus.Dispatched,
                is OrderStatus.Delivered,
                is OrderStatus.Consumed,
                is OrderStatus.Received -> R.color.backgroundColor
                is OrderStatus.Unknown -> R.color.textColor
            }
        }

        // ContextCompat.getColor resolves the resource to a color int, using the context's theme
        // where the platform supports it.
        return ContextCompat.getColor(context, colorId)
    }

    /**
     * Matching ignores case. room-service and truck-stop share orderTypeService, and any unlisted
     * type falls back to statusReady.
     */
    private fun orderTypeLabelRes(order: Order): Int {
        return when {
            order.orderType().equals("delivery", true) -> {
                R.string.orderTypeDelivery
            }
            order.orderType().equals("coupon", true) -> {
                R.string.orderTypeCoupon
            }
            order.orderType().equals("curbside", true) -> {
                R.string.orderTypeCurbside
            }
            order.orderType().equals("room-service", true) -> {
                R.string.orderTypeService
            }
            order.orderType().equals("truck-stop", true) -> {
                R.string.orderTypeService
            }
            order.orderType().equals("table", true) -> {
                R.string.orderTypeTable
            }
            else -> {
                R.string.statusReady
            }
        }
    }

    /**
     * Lists the same types in the same order as orderTypeLabelRes. Only delivery and the fallback
     * use separate short resources.
     */
    private fun orderTypeShortLabelRes(order: Order): Int {
        return when {
            order.orderType().equals("delivery", true) -> {
                R.string.orderTypeDeliveryShort
            }
            order.orderType().equals("coupon", true) -> {
                R.string.orderTypeCoupon
            }
            order.orderType().equals("curbside", true) -> {
                R.string.orderTypeCurbside
            }
            order.orderType().equals("room-service", true) -> {
                R.string.orderTypeService
            }
            order.orderType().equals("truck-stop", true) -> {
                R.string.orderTypeService
            }
            order.orderType().equals("table", true) -> {
                R.string.orderTypeTable
            }
            else -> {
                R.string.statusReadyShort
            }
        }
    }

    /**
     * Returns null for received orders and for every status except the four listed. Otherwise it
     * returns " - " followed by the list-screen statusText.
     */
    fun suffixText(order: Order): String? {
        if (isReceived(order)) return null

        return when (orderStatusParser.parse(order)) {
            is OrderStatus.BackendReceived,
            is OrderStatus.PaymentAuthorized,
            is OrderStatus.PosReceived,
            is OrderStatus.Dispatched -> " - ${statusText(order, ThemeScreenType.ListScreenType)}"
            else -> null
        }
    }

    /**
     * When useOrderType is true, only three labels are possible: ready, canceled or in progress.
     * When it is false, the short labels can include the order type. Strings are resolved through
     * the applicationContext argument, not the injected context.
     */
    fun statusMessage(order: Order, useOrderType: Boolean, applicationContext: Context): String {
        val string = if (useOrderType) {
            if (isReceived(order)) {
                R.string.statusReady
            } else {
                when (orderStatusParser.parse(order)) {
                    is OrderStatus.PosDenied,
                    is OrderStatus.Canceled -> R.string.statusCanceled

                    is OrderStatus.Ready,
                    is OrderStatus.Dispatched,
                    is OrderStatus.Consumed,
                    is OrderStatus.Received,
                    is OrderStatus.Delivered -> R.string.statusReady

                    else -> R.string.statusInProgress
                }
            }
        } else {
            if (isReceived(order)) {
                // A received delivery order shows the delivered label instead of its order-type
                // label.
                val orderTypeStringId = if (order.orderType().equals("delivery", true)) {
                    R.string.statusDeliveredShort
                } else {
                    orderTypeShortLabelRes(order)
                }
                orderTypeStringId
            } else {
                // Statuses not listed here, such as BackendReceived or Unknown, show
                // statusPending.
                when (orderStatusParser.parse(order)) {
                    is OrderStatus.PosDenied,
                    is OrderStatus.Canceled -> R.string.statusCanceledShort

                    is OrderStatus.Ready,
                    is OrderStatus.Dispatched,
                    is OrderStatus.Consumed,
                    is OrderStatus.Received -> orderTypeShortLabelRes(order)

                    is OrderStatus.Delivered -> R.string.statusDeliveredShort

                    is OrderStatus.ProductUnavailable,
                    is OrderStatus.CustomerActionNeeded -> R.string.statusActionRequired

                    else -> R.string.statusPending
                }
            }
        }
        return applicationContext.getString(string)
    }

    fun pickupLabel(order: Order): String {
        // An order type that isCounterOrder accepts selects the counter strings; every other type,
        // including unknown ones, gets the standard strings.
        val resId = if (isCounterOrder(order)) R.string.pickupLabelCounter else R.string.pickupLabelStandard
        return context.getString(resId)
    }

    fun typeLabel(order: Order): String {
        val resId = if (isCounterOrder(order)) R.string.typeLabelCounter else R.string.typeLabelStandard
        return context.getString(resId)
    }

    /**
     * Returns null only for a non-received order whose status is PosDenied or Canceled.
     */
    fun readyTimeText(order: Order): String? {
        return when {
            isReceived(order) -> {
                // Shows "ready at" with the formatted ready time, or the plain ready label when
                // the order has no ready time.
                order.readyDatetime()?.let { context.getString(R.string.readyAt, dateFormatter.formatTime(it)) }
                    ?: context.getString(R.string.statusReady)
            }

            else -> {
                val posAcceptedDateTime = order.posAcceptedDatetime()
                val prepMin = order.preparationTimeMinimum() ?: 0
                val prepMax = order.preparationTimeMaximum() ?: 0

                when (orderStatusParser.parse(order)) {
                    is OrderStatus.Ready,
                    is OrderStatus.Dispatched,
                    is OrderStatus.Delivered,
                    is OrderStatus.Consumed,
                    is OrderStatus.Received -> {
                        order.readyDatetime()?.let { context.getString(R.string.readyAt, dateFormatter.formatTime(it)) }
                            ?: context.getString(R.string.statusReady)
                    }

                    is OrderStatus.PosDenied,
                    is OrderStatus.Canceled -> {
                        null
                    }

                    else -> {
                        // A range needs both bounds nonzero and an accepted time. Unlike
                        // statusText, there is no single-estimate case, so the minimum always
                        // comes first.
                        if (prepMin != 0 && prepMax != 0 && posAcceptedDateTime != null) {
                            val minDateTime = dateFormatter.formatOffset(posAcceptedDateTime, prepMin)
                            val maxDateTime = dateFormatter.formatOffset(posAcceptedDateTime, prepMax)
                            context.getString(R.string.readyTimeRange, minDateTime, maxDateTime)
                        } else context.getString(R.string.statusPending)
                    }
                }
            }
        }
    }

    fun etaLabel(order: Order): String {
        // The received branch mirrors the status branch below: delivery shows statusDelivered and
        // other types show their order-type label.
        val stringId = if (isReceived(order)) {
            if (order.orderType().equals("delivery", true)) R.string.statusDelivered else orderTypeLabelRes(order)
        } else {
            // Statuses not listed fall to the else and show pending.
            when (orderStatusParser.parse(order)) {
                is OrderStatus.Ready,
                is OrderStatus.Dispatched,
                is OrderStatus.Consumed,
                is OrderStatus.Received -> orderTypeLabelRes(order)
                is OrderStatus.Delivered -> R.string.statusDelivered
                is OrderStatus.PosDenied,
                is OrderStatus.Canceled -> R.string.statusCanceled
                is OrderStatus.BackendReceived,
                is OrderStatus.PaymentAuthorized,
                is OrderStatus.PosReceived,
                is OrderStatus.ProductUnavailable,
                is OrderStatus.CustomerActionNeeded,
                is OrderStatus.Unknown -> R.string.statusPreparing
                else -> R.string.statusPending
            }
        }

        return context.getString(stringId)
    }

    /**
     * Returns short labels for settled or blocked orders. Any other status returns detail-screen
     * statusText directly, without getString. For example, BackendReceived with min 10, max 20 and
     * no accepted time gives the estimatedTimeRange text.
     */
    fun actionLabel(order: Order): String {
        val stringId = if (isReceived(order)) {
            if (order.orderType().equals("delivery", true)) R.string.statusDeliveredShort else orderTypeShortLabelRes(order)
        } else {
            when (orderStatusParser.parse(order)) {
                is OrderStatus.PosDenied,
                is OrderStatus.Canceled -> R.string.statusCanceledShort
                is OrderStatus.Ready,
                is OrderStatus.Dispatched,
                is OrderStatus.Consumed,
                is OrderStatus.Received -> orderTypeShortLabelRes(order)
                is OrderStatus.Delivered -> R.string.statusDeliveredShort
                is OrderStatus.ProductUnavailable,
                is OrderStatus.CustomerActionNeeded -> R.string.statusActionRequired
                else -> return statusText(order, ThemeScreenType.DetailScreenType)
            }
        }

        return context.getString(stringId)
    }

    /**
     * Coupon orders count as received even when received() is false, so every caller treats them
     * as finished.
     */
    private fun isReceived(order: Order): Boolean = order.received() || order.orderType().equals("coupon", true)

    private fun isCounterOrder(order: Order): Boolean {
        // All comparisons ignore case. Coupon orders match here and in isReceived, so they get the
        // counter labels as well.
        return order.orderType().equals("counter", true) ||
                order.orderType().equals("payment", true) ||
                order.orderType().equals("coupon", true) ||
                order.orderType().equals("to-go", true) ||
                order.orderType().equals("card", true) ||
                order.orderType().equals("coupon", true)
    }
}
