/*
 * Contract for a sign-up form that validates email, password and name as each is set, throwing on
 * empty or invalid input, then assembles them into a UserProfile.
 */
package app.form.mapping

import app.auth.social.UserProfile
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

interface SignUpForm {
    @Throws(EmptyValueException::class, InvalidValueException::class)
    fun setEmail(email: String?)
    fun isTermsAccepted(): Boolean
    fun setTermsAccepted(accepted: Boolean)
    @Throws(EmptyValueException::class, InvalidValueException::class)
    fun setPassword(password: String?)
    @Throws(EmptyValueException::class)
    fun setName(name: String?)
    fun buildCredentials(): UserProfile
}
