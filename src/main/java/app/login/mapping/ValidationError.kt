/*
 * Pairs an error message with the input field it belongs to.
 */
package app.login.mapping

class ValidationError(
    val field: InputField,
    val message: String
)
