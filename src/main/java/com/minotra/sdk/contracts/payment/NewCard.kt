package com.minotra.sdk.contracts.payment

import java.util.Date

/**
 * A card registered while paying; the number is sent masked.
 */
interface NewCard {
    fun printedName(): String?
    fun maskedNumber(): String?
    fun expiration(): Date?
    fun cardBrand(): String?
    fun paymentMethod(): String?
}
