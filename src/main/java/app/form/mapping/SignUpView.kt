/*
 * View contract extending LoginView with per-field validation errors, each pairing an ErrorField
 * with a displayable message.
 */
package app.form.mapping

import app.auth.social.LoginView

interface SignUpView: LoginView {

    fun showValidationError(error: ValidationError)

    data class ValidationError(val field: ErrorField, val message: String) {
        enum class ErrorField {
            EMAIL,
            NAME,
            PASSWORD
        }

        override fun toString() = "Error(field=$field, message=$message)"
    }
}
