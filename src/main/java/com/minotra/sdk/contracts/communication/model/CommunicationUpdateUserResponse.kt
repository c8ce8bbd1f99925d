/*
 * Declares a response carrying the updated user, which may be null.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.contracts.model.User

interface CommunicationUpdateUserResponse : CommunicationResponse {
    fun user(): User?
}
