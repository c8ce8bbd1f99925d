/*
 * Maps an order's status string to an OrderStatus by exact match after lowercasing. Matching
 * therefore ignores letter case but not extra whitespace or other spellings.
 */
package app.order2

import com.minotra.core.order.Order

class OrderStatusParser {
    /**
     * A null order or a null status gives a null key, which falls to the else branch and returns
     * Unknown.
     */
    fun parse(order: Order?): OrderStatus {
        val type = order?.status()?.lowercase()
        return when (type) {
            "onyo.order.received" -> OrderStatus.Received
            "onyo.order.consumed" -> OrderStatus.Consumed
            "onyo.order.dispatched" -> OrderStatus.Dispatched
            "onyo.order.canceled" -> OrderStatus.Canceled
            "onyo.order.pos-received" -> OrderStatus.PosReceived
            "onyo.order.backend-received" -> OrderStatus.BackendReceived
            "onyo.order.pos-denied" -> OrderStatus.PosDenied
            "onyo.order.ready" -> OrderStatus.Ready
            "onyo.order.delivered" -> OrderStatus.Delivered
            "onyo.order.product-unavailable" -> OrderStatus.ProductUnavailable
            "onyo.order.payment-authorized" -> OrderStatus.PaymentAuthorized
            "onyo.order.customer-action-needed" -> OrderStatus.CustomerActionNeeded
            else -> OrderStatus.Unknown
        }
    }
}
