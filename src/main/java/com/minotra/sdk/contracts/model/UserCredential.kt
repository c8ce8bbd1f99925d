package com.minotra.sdk.contracts.model

/**
 * What a user signs in with: a social token or a password; either may be null.
 */
interface UserCredential {
    fun password(): String?
    fun token(): String?
}
