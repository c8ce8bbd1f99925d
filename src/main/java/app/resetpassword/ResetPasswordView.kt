/*
 * Callbacks the presenter uses to show results; ValidationError keeps only message as a property,
 * not the field.
 */
package app.resetpassword

interface ResetPasswordView {
    fun showResetSuccess()
    fun showError(message: String)

    fun showValidationError(error: ValidationError)

    class ValidationError(field: FieldType, val message: String)

    enum class FieldType {
        EMAIL
    }
}
