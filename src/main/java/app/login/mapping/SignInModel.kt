/*
 * Declares the sign-in state contract: validating setters for email and password, raw setters for
 * token or Firebase credentials, a remember-me flag, and the UserProfile built from whatever was
 * last set.
 */
package app.login.mapping

import app.auth.social.UserProfile
import com.minotra.sdk.contracts.model.UserCredential
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

interface SignInModel {

    var isRememberMe: Boolean
    val result: UserProfile

    @Throws(EmptyValueException::class, InvalidValueException::class)
    fun setEmail(email: String?)

    fun credentials(): UserCredential?

    @Throws(EmptyValueException::class)
    fun setPassword(password: String?)

    fun setCredentials(id: String?, credential: String?)

    fun setFirebaseCredentials(email: String?, id: String?, credentials: String?)
}
