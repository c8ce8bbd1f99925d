/*
 * Immutable card record whose fields are all nullable; data class gives value equality and copy.
 * @Keep stops code shrinking from removing it.
 */
package com.minotra.core.payment

import androidx.annotation.Keep

@Keep
data class Card(
    val id: String?,
    val numericalId: Int?,
    val status: String?,
    val printedName: String?,
    val maskedNumber: String?,
    val maskedNumberFull: String?,
    val expiration: String?,
    val cardBrand: String?,
    val paymentMethod: String?
)
