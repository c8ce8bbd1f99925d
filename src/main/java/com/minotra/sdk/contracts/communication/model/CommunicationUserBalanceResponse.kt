/*
 * Declares a response carrying the user's points balance, which may be null.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.contracts.model.UserBalance

interface CommunicationUserBalanceResponse : CommunicationResponse {
    fun balance(): UserBalance?
}
