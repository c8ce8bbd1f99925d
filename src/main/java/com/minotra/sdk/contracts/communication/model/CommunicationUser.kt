package com.minotra.sdk.contracts.communication.model

import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserCredential

/**
 * A user as sent to sign in or sign up: the profile plus how the user signs in (type, credentials,
 * password).
 */
interface CommunicationUser : User {
    fun type(): String?
    fun credentials(): UserCredential?
    fun password(): String?
}
