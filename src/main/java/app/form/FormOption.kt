package app.form

/**
 * One selectable option with display text, an index and an integer weight.
 */
interface FormOption {
    fun text(): String

    fun index(): Int

    fun weight(): Int
}
