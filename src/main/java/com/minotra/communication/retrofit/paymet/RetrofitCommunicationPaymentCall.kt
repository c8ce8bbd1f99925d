/*
 * Holds one outgoing gateway call, with its URL, method, payload, certificate and required fields,
 * and serves these through PaymentCall. The first six values are read-only. The public key parts,
 * headers and merchantId are @Transient vars, so Gson skips them in both directions. A parsed
 * instance therefore has them null until they are assigned.
 */
package com.minotra.communication.retrofit.paymet

import com.minotra.core.payment.PaymentCall
import payment.header.PaymentCallHeader as a

data class RetrofitCommunicationPaymentCall(
        private val certificate: String?,
        private val certificatePassword: String?,
        private val url: String?,
        private val payload: String?,
        private val method: String?,
        private val requiredFields: List<String>?,
        @Transient
        var publicKey: String?,
        @Transient
        var publicKeyModulus: String?,
        @Transient
        var publicKeyExponent: String?,
        @Transient
        var headers: List<a>?,
        @Transient
        var merchantId: String?
) : PaymentCall {

    override fun certificate() = certificate

    override fun certificatePassword() = certificatePassword

    override fun headers() = headers

    override fun merchantId() = merchantId

    override fun method() = method

    override fun payload() = payload

    override fun publicKey() = publicKey

    override fun publicKeyExponent() = publicKeyExponent

    override fun publicKeyModulus() = publicKeyModulus

    override fun requiredFields() = requiredFields

    override fun url() = url

}
