package com.minotra.sdk.contracts.communication.model

/**
 * The message of an error body.
 */
interface CommunicationError {
    fun errorMessage(): String?
}
