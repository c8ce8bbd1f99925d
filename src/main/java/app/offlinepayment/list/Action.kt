/*
 * Inputs the offline payment list screen sends to its view model.
 */
package app.offlinepayment.list

sealed class Action {
    data class Initial(val companyId: Int) : Action()
    object Back : Action()
    object Confirm : Action()
    data class SelectOfflinePaymentMethod(val cell: PaymentMethodItem.OfflineMethodCell) : Action()
}
