/*
 * Gson-mapped payment record that exposes its four nullable fields through Payment. The
 * @SerializedName keys fix the JSON names, so renaming properties leaves the wire format
 * unchanged.
 */
package com.minotra.communication.retrofit.paymet

import com.google.gson.annotations.SerializedName
import com.minotra.core.payment.Card
import com.minotra.core.payment.Payment

data class RetrofitCommunicationPayment(
        @SerializedName("numericalId") val numericalId: Int?,
        @SerializedName("cardFull") val cardFull: Card?,
        @SerializedName("step") val step: String?,
        @SerializedName("paymentCall") val paymentCall: RetrofitCommunicationPaymentCall?
) : Payment {
    override fun cardFull() = cardFull

    override fun numericalId() = numericalId

    override fun step() = step

    override fun paymentCall() = paymentCall
}
