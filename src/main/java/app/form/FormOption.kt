/*
 * Selectable form option with display text, its index and a weight.
 */
package app.form

interface FormOption {
    val text: String?

    val index: Int

    val weight: Int
}
