package com.minotra.sdk.contracts.payment

import com.minotra.core.communication.CommunicationResponse

/**
 * What a payment gateway answered, passed back to the server as it came.
 */
interface CommunicationGatewayResponse : CommunicationResponse {
    fun statusCode(): Int
    fun payload(): String?
    fun headers(): Map<String, String>
}
