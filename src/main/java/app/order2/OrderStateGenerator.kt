/*
 * Collapses an order to one OrderState. Null orders are Inactive, and orders whose type is payment
 * or coupon, in any letter case, are Completed. All others go by the parsed OrderStatus, with the
 * received and understood flags checked before the status groups.
 */
package app.order2

import com.minotra.core.order.Order

class OrderStateGenerator(private val orderStatusParser: OrderStatusParser) {
    fun resolveState(order: Order?): OrderState {
        return when {
            order == null -> OrderState.Inactive
            else -> {
                // Payment and coupon orders are always treated as completed
                val isDynamicCoupon = order.orderType().equals("payment", true) ||
                        order.orderType().equals("coupon", true)
                if (isDynamicCoupon) {
                    OrderState.Completed
                } else {
                    val status = orderStatusParser.parse(order)

                    // Branch order matters here. Denied, canceled and product-unavailable statuses
                    // win over the received and understood flags, and those flags win over Pending
                    // and Dispatching, so a PosReceived order already marked understood is
                    // Completed.
                    when {
                        status in listOf(OrderStatus.PosDenied, OrderStatus.Canceled, OrderStatus.ProductUnavailable) -> OrderState.Inactive
                        order.received() -> OrderState.Completed
                        order.understood() -> OrderState.Completed
                        // Unknown, which includes any unrecognised status string, counts as
                        // Pending.
                        status is OrderStatus.BackendReceived ||
                                status is OrderStatus.PaymentAuthorized ||
                                status is OrderStatus.PosReceived ||
                                status is OrderStatus.CustomerActionNeeded ||
                                status is OrderStatus.Unknown -> OrderState.Pending
                        status is OrderStatus.Ready ||
                                status is OrderStatus.Dispatched -> OrderState.Dispatching
                        status is OrderStatus.Delivered ||
                                status is OrderStatus.Consumed ||
                                status is OrderStatus.Received -> OrderState.Completed
                        else -> throw IllegalStateException("illegal status $status")
                    }
                }
            }
        }
    }
}
