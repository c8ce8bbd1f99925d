/*
 * Maps each order to an OrderState through OrderStateGenerator, then compares the injected Clock's
 * current time with the order's timestamps. Completed and Inactive orders are never overdue, and
 * Inactive orders fall in neither window. Completed orders count for the long window only while
 * feedback is requested.
 */
package app.order2

import app.datetime.Clock
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.model.MyApplication
import java.util.concurrent.TimeUnit

/*
 * Decides whether notifications and feedback prompts apply to an order, based on
 * its state, its preparation times and how long ago it was created
 * ('recent window' 2h and 'long window' 4h).
 */
class OrderNotificationPolicy(private val application: MyApplication,
                              private val dateGenerator: Clock,
                              private val orderStateGenerator: OrderStateGenerator) {

    fun isFeedbackRequested(order: Order) = order.company()?.configuration != null
            && application.settings().isFeedbackEnabled()
            && order.feedbackRating() == null

    /**
     * A Pending order is overdue when it has no POS acceptance time or no positive minimum, or
     * when the time since acceptance has reached that minimum. For example, a 15-minute minimum is
     * 900000 ms, so an order accepted 16 minutes ago returns true.
     */
    fun isOverdue(order: Order): Boolean {
        val state = orderStateGenerator.resolveState(order)
        val posAccepted = order.posAcceptedDatetime()
        val min = order.preparationTimeMinimum() ?: 0
        return when (state) {
            is OrderState.Completed -> false
            is OrderState.Pending -> {
                posAccepted == null || min <= 0 || (dateGenerator.now().time - posAccepted.time).toInt() >=
                        TimeUnit.MINUTES.toMillis(min.toLong()).toInt()
            }
            is OrderState.Dispatching -> false
            is OrderState.Inactive -> false
        }
    }

    /**
     * A null order resolves to Inactive and returns false, and a missing creation time also gives
     * false.
     */
    fun isWithinShortWindow(order: Order?) = when (orderStateGenerator.resolveState(order)) {
        is OrderState.Completed -> false
        is OrderState.Inactive -> false
        is OrderState.Dispatching, is OrderState.Pending ->
            order?.creationDatetime()?.let {
                dateGenerator.now().time - it.time < RECENT_WINDOW_MILLIS
            } ?: false
    }

    fun isWithinLongWindow(order: Order) = when (orderStateGenerator.resolveState(order)) {
        is OrderState.Completed -> {
            isFeedbackRequested(order) && order.creationDatetime()?.let {
                dateGenerator.now().time - it.time < LONG_WINDOW_MILLIS
            } ?: false
        }
        is OrderState.Inactive -> false
        is OrderState.Pending, is OrderState.Dispatching ->
            order.creationDatetime()?.let {
                dateGenerator.now().time - it.time < LONG_WINDOW_MILLIS
            } ?: false
    }

    companion object {
        val RECENT_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(2)
        val LONG_WINDOW_MILLIS = TimeUnit.HOURS.toMillis(4)
    }
}
