/*
 * Picks the next display step from the parsed status, whether the order has chargeable items, and
 * the step shown before. PosReceived, Ready, Dispatched, Delivered, Consumed and Received always
 * end at Finished.
 */
package app.order2

import com.minotra.core.order.Order

class OrderStepResolver(
        private val orderPriceCalculator: OrderPriceCalculator,
        private val orderStatusParser: OrderStatusParser
) {
    fun nextStep(order: Order, previousStep: OrderDisplayStep): OrderDisplayStep {
        return when (val status = orderStatusParser.parse(order)) {
            OrderStatus.PosReceived,
            OrderStatus.Ready,
            OrderStatus.Dispatched,
            OrderStatus.Delivered,
            OrderStatus.Consumed,
            OrderStatus.Received -> OrderDisplayStep.Finished
            else -> {
                // Without a non-redeem line priced above zero, the step is AwaitingPayment
                // whatever the status. With one, PaymentAuthorized becomes PaymentPending only
                // right after Preparing, and every other remaining status gives Preparing.
                if (orderPriceCalculator.hasChargeableItems(order)) {
                    when (status) {
                        is OrderStatus.BackendReceived -> OrderDisplayStep.Preparing
                        is OrderStatus.PaymentAuthorized -> {
                            if (previousStep is OrderDisplayStep.Preparing) {
                                OrderDisplayStep.PaymentPending
                            } else {
                                OrderDisplayStep.AwaitingPayment
                            }
                        }
                        else -> OrderDisplayStep.Preparing
                    }
                } else {
                    OrderDisplayStep.AwaitingPayment
                }
            }
        }
    }
}
