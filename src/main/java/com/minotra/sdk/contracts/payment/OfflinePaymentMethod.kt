package com.minotra.sdk.contracts.payment

/**
 * A method paid on delivery or at the counter, sent in the order's payment as the card brand
 * code the user picked.
 */
data class OfflinePaymentMethod(val cardBrand: String?)
