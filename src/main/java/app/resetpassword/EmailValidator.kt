/*
 * Normalizes an email into email, then throws EmptyValueException if nothing remains or
 * InvalidValueException if it fails the platform address pattern.
 */
package app.resetpassword

import android.util.Patterns
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

class EmailValidator : EmailInput {

    override var email: String? = null

    @Throws(
        EmptyValueException::class,
        InvalidValueException::class
    )
    override fun validateEmail(email: String) {
        this.email = email.trim().lowercase()
        if (this.email.isNullOrEmpty()) {
            throw EmptyValueException()
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(this.email).matches()) {
            throw InvalidValueException()
        }
    }
}
