/*
 * Names the two sign-in inputs that a validation error can target.
 */
package app.login.mapping

enum class InputField {
    EMAIL,
    PASSWORD
}
