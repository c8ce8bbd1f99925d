/*
 * Lists the actions the payment-method list view model handles, each through its own handle
 * method. SelectPaymentMethod carries the company id that navigation needs.
 */
package app.cards.paymentlist.cell

import app.cards.paymentlist.cell.Cell.PaymentMethodTypeCell
import com.minotra.core.payment.Card

sealed class ViewIntent {
    object Close : ViewIntent()
    data class DeleteCard(val card: Card) : ViewIntent()
    object Retry : ViewIntent()
    data class SelectCard(val card: Card) : ViewIntent()
    data class SelectPaymentMethod(
        val companyId: Int,
        val cell: PaymentMethodTypeCell
    ) : ViewIntent()
}
