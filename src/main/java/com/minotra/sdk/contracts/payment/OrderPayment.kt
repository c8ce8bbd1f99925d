package com.minotra.sdk.contracts.payment

/**
 * How an order is paid: a saved card (cardId and cvv), a new card or an offline method, and the
 * amount charged.
 */
interface OrderPayment {
    fun cardId(): String?
    fun amount(): Double
    fun cvv(): String?
    fun newCard(): NewCard?
    fun offline(): OfflinePaymentMethod?
}
