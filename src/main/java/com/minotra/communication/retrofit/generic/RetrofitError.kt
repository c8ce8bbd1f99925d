/*
 * Holds the nested error object from an error body and exposes its message, or null when either is
 * absent.
 */
package com.minotra.communication.retrofit.generic

import com.minotra.sdk.contracts.communication.model.CommunicationError

class RetrofitError : CommunicationError {

    private var error: Error? = null

    override fun errorMessage(): String? {
        return error?.message
    }

    class Error {
        var message: String? = null
            private set
    }
}
