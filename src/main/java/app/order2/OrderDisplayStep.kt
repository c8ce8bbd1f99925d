/*
 * Screen steps that OrderStepResolver picks from an order's status and price.
 */
package app.order2

sealed class OrderDisplayStep {
    object PaymentPending : OrderDisplayStep()
    object AwaitingPayment : OrderDisplayStep()
    object Preparing : OrderDisplayStep()
    object Finished : OrderDisplayStep()
    object Unavailable : OrderDisplayStep()
}
