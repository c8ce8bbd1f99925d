/*
 * Statuses that OrderStatusParser maps from an order's status string. Unknown covers a null order,
 * a missing status and any unrecognised value.
 */
package app.order2

sealed class OrderStatus {
    object Received : OrderStatus()
    object PosReceived : OrderStatus()
    object PosDenied : OrderStatus()
    object BackendReceived : OrderStatus()
    object PaymentAuthorized : OrderStatus()
    object Ready : OrderStatus()
    object Dispatched : OrderStatus()
    object Delivered : OrderStatus()
    object Consumed : OrderStatus()
    object Canceled : OrderStatus()
    object ProductUnavailable : OrderStatus()
    object CustomerActionNeeded : OrderStatus()
    object Unknown : OrderStatus()
}
