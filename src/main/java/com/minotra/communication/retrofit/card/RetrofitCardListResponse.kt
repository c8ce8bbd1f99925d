/*
 * Card list payload read from the data key. cards is null when that key is absent.
 */
package com.minotra.communication.retrofit.card

import com.google.gson.annotations.SerializedName
import com.minotra.core.payment.Card

data class RetrofitCardListResponse(
    @SerializedName("data")
    val cards: List<Card>?
)
