/*
 * Declares a response that carries a token string, which may be null.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse

interface CommunicationUserResponse : CommunicationResponse {
    fun token(): String?
}
