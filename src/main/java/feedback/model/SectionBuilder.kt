/*
 * Builds one FormDefinition by copying a question's settings into a MutableSection and appending
 * items to it. build returns that same mutable instance, not a copy, so items() of the result
 * reflects any later addItem calls until the section is wrapped in an ImmutableSection.
 */
package feedback.model

import app.form.FormDefinition
import app.form.FormItem

class SectionBuilder {

    private val section: MutableSection = MutableSection()

    fun build(): FormDefinition = section

    /**
     * Copies every setting except the items, so items already added are kept and the source's own
     * items are not carried over.
     */
    fun fromSection(section: FormDefinition) : SectionBuilder {
        this.section.name = section.name()
        this.section.required = section.required()
        this.section.requiredErrorMessage = section.requiredErrorMessage()
        this.section.requiredErrorId = section.requiredErrorId()
        this.section.category = section.category()
        this.section.hideContent = section.hideContent()
        this.section.collapsable = section.collapsable()
        this.section.feedbackType = section.feedbackType()

        return this
    }

    /**
     * Returns nothing, unlike fromSection, so it cannot be chained.
     */
    fun addItem(item: FormItem) {
        section.items.add(item)
    }

    /**
     * Until fromSection runs, the fields keep their defaults: null strings, false flags and an
     * empty item list.
     */
    class MutableSection : FormDefinition {

        var name: String? = null
        var required: Boolean = false
        var requiredErrorMessage: String? = null
        var requiredErrorId: String? = null
        var category: String? = null
        var hideContent: Boolean = false
        var collapsable: Boolean = false
        var feedbackType: String? = null

        /**
         * items() exposes this list directly, without a copy.
         */
        val items: MutableList<FormItem> = mutableListOf()

        override fun items(): List<FormItem> = items

        override fun collapsable(): Boolean = collapsable

        override fun category(): String? = category

        override fun name(): String? = name

        override fun hideContent(): Boolean = hideContent

        override fun feedbackType(): String? = feedbackType


        override fun required(): Boolean = required

        override fun requiredErrorId(): String? = requiredErrorId

        override fun requiredErrorMessage(): String? = requiredErrorMessage
    }
}
