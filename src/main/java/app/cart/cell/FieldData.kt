/*
 * Holds a form field's text and optional error message, split into Cpf and Telephone subtypes.
 */
package app.cart.cell

sealed class FieldData(open val value: String?, open val errorMessage: String?) {
    data class Cpf(override val value: String, override val errorMessage: String?) :
        FieldData(value, errorMessage)

    data class Telephone(override val value: String, override val errorMessage: String?) :
        FieldData(value, errorMessage)
}
