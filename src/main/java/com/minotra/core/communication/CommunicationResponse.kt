/*
 * Contract for a response with a settable status code and optional error details.
 */
package com.minotra.core.communication

interface CommunicationResponse {
    fun responseCode(): Int
    fun setResponseCode(responseCode: Int)
    fun error(): String?
    fun throwable(): Throwable?
}
