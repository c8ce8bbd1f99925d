/*
 * Describes an outbound payment request: url, method, headers and payload, plus certificate and
 * public key material and required field names. Every accessor may return null.
 */
package com.minotra.core.payment

import payment.header.PaymentCallHeader

interface PaymentCall {
    fun certificate(): String?
    fun certificatePassword(): String?
    fun publicKey(): String?
    fun publicKeyExponent(): String?
    fun publicKeyModulus(): String?
    fun payload(): String?
    fun url(): String?
    fun method(): String?
    fun headers(): List<PaymentCallHeader>?
    fun merchantId(): String?
    fun requiredFields(): List<String>?
}
