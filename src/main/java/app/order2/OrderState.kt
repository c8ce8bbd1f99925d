/*
 * Coarse phase from OrderStateGenerator, which policy and progress code branch on.
 */
package app.order2

sealed class OrderState {
    object Inactive : OrderState()
    object Pending : OrderState()
    object Dispatching : OrderState()
    object Completed : OrderState()
}
