/*
 * Screen states: loading, then the sorted list of payment method cells.
 */
package app.offlinepayment.list

sealed class ViewState {
    object Loading : ViewState()
    data class Data(val cells: List<PaymentMethodItem>) : ViewState()
}
