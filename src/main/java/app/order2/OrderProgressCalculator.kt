/*
 * Builds progress-bar data only for Pending orders that have a POS acceptance time and a positive
 * maximum preparation time, and returns null otherwise. Progress is the milliseconds since
 * acceptance against the maximum in milliseconds. The middle label sits at min/max.
 */
package app.order2

import app.datetime.Clock
import app.datetime.DateFormatter
import com.minotra.core.order.Order
import java.util.concurrent.TimeUnit

class OrderProgressCalculator(
        private val orderStateGenerator: OrderStateGenerator,
        private val dateGenerator: Clock,
        private val dateFormatter: DateFormatter
) {
    fun calculate(order: Order): OrderProgress? {
        val state = orderStateGenerator.resolveState(order)
        val posAccepted = order.posAcceptedDatetime()
        val min = order.preparationTimeMinimum() ?: 0
        val max = order.preparationTimeMaximum() ?: 0

        // For example, with min 10 and max 20 minutes, an order accepted 5 minutes ago gives
        // progress 300000 of 1200000 and bias 0.5.
        return if (state is OrderState.Pending && posAccepted != null && max > 0) {
            OrderProgress(
                    progress = (dateGenerator.now().time - posAccepted.time).toInt(),
                    max = TimeUnit.MINUTES.toMillis(max.toLong()).toInt(),
                    posAcceptedTime = dateFormatter.formatTime(posAccepted),
                    minimumTime = dateFormatter.formatOffset(posAccepted, min),
                    maximumTime = dateFormatter.formatOffset(posAccepted, max),
                    horizontalBias = min.toFloat() / max.toFloat()
            )
        } else {
            null
        }
    }
}
