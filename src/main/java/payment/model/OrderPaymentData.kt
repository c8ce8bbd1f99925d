/*
 * Holds one order payment as an immutable data class. The amount is a non-null Double, and the
 * stored card id, cvv, new card and offline method are each nullable. All of them are exposed
 * through the OrderPayment accessors.
 */
package payment.model

import com.minotra.sdk.contracts.payment.NewCard
import com.minotra.sdk.contracts.payment.OfflinePaymentMethod
import com.minotra.sdk.contracts.payment.OrderPayment

data class OrderPaymentData(
    private val cardId: String?,
    private val amount: Double,
    private val cvv: String?,
    private val newCard: NewCard?,
    private val offline: OfflinePaymentMethod?
) : OrderPayment {
    override fun amount() = amount
    override fun cardId() = cardId
    override fun cvv() = cvv
    override fun newCard() = newCard
    override fun offline() = offline
}
