/*
 * Declares a response that carries the points reward of a feedback, possibly null.
 */
package com.minotra.sdk.contracts.communication.model

import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.contracts.model.Reward

interface CommunicationFeedbackResponse : CommunicationResponse {
    fun reward(): Reward?
}
