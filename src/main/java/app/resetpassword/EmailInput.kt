/*
 * Contract for checking an email string and exposing the value kept from the last check.
 */
package app.resetpassword

import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

interface EmailInput {

    @Throws(
        EmptyValueException::class,
        InvalidValueException::class
    )
    fun validateEmail(email: String)

    val email: String?
}
