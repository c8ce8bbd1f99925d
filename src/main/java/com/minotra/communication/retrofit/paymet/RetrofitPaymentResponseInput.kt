/*
 * Request body for paymentResponse, carrying the gateway status, body, headers and required-field
 * values.
 */
package com.minotra.communication.retrofit.paymet

data class RetrofitPaymentResponseInput(
        val step: String?,
        val statusCode: Int,
        val body: String?,
        val headers: Map<String, String>,
        val requiredFields: Map<String, String>
)
