/*
 * Keeps the sign-up fields and validates each one inside its setter, so a caller learns of bad
 * input from the exception thrown by that call. buildCredentials packs whatever email, name and
 * password are stored into a UserProfile, and any field never set successfully stays null.
 */
package app.form.mapping

import android.util.Patterns
import app.auth.social.UserProfile
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

class SignUpFormImpl : SignUpForm {

    private var email: String? = null
    private var password: String? = null
    private var name: String? = null
    /**
     * Starts as true, so isTermsAccepted reports true until setTermsAccepted(false) is called.
     */
    private var termsAccepted = true;

    override fun isTermsAccepted() = termsAccepted

    @Throws(EmptyValueException::class, InvalidValueException::class)
    override fun setEmail(email: String?) {
        this.email = email?.trim()?.lowercase();
        if (this.email.isNullOrEmpty()) {
            throw EmptyValueException()
        } else if (!Patterns.EMAIL_ADDRESS.matcher(this.email).matches()) {
            throw InvalidValueException()
        }
    }

    override fun setTermsAccepted(accepted: Boolean) {
        this.termsAccepted = accepted
    }

    @Throws(EmptyValueException::class, InvalidValueException::class)
    override fun setPassword(password: String?) {
        // Null or "" is empty; anything shorter than six characters is invalid, so "abc12" is
        // rejected and "abc123" is kept. Spaces count, since the value is not trimmed.
        if (password.isNullOrEmpty()) {
            throw EmptyValueException()
        } else if(password.length < 6) {
            throw InvalidValueException()
        }
        this.password = password
    }

    @Throws(EmptyValueException::class)
    override fun setName(name: String?) {
        // Only null and "" are rejected, so a name of spaces is accepted.
        if (name.isNullOrEmpty()) {
            throw EmptyValueException()
        }
        this.name = name
    }

    override fun buildCredentials(): UserProfile {
        return UserProfile(
            this.email,
            this.name,
            this.password)
    }
}
