/*
 * Describes one form block: its name, category, items, collapse and hide flags, and required-field
 * error text.
 */
package app.form

interface FormDefinition {
    fun name(): String?

    fun items(): List<FormItem>

    fun category(): String?

    fun collapsable(): Boolean

    fun hideContent(): Boolean

    fun required(): Boolean

    fun requiredErrorId(): String?

    fun requiredErrorMessage(): String?

    fun feedbackType(): String?

    companion object FormDefaults
}
