/*
 * Payment step, optional gateway call details and an optional full Card.
 */
package com.minotra.core.payment

interface Payment {
    fun numericalId(): Int?
    fun step(): String?
    fun paymentCall(): PaymentCall?
    fun cardFull(): Card?
}
