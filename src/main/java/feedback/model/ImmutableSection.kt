/*
 * Copies every value of a FormDefinition at construction, and wraps each of its items in an
 * ImmutableItem, so the presenter's state no longer follows the mutable sections it was built
 * from. items returns a new ArrayList on each call, so callers cannot change the stored list
 * through the result.
 */
package feedback.model

import app.form.FormDefinition
import app.form.FormItem

class ImmutableSection(section: FormDefinition) : FormDefinition {

    private val name: String? = section.name()
    private val required: Boolean = section.required()
    private val requiredErrorMessage: String? = section.requiredErrorMessage()
    private val requiredErrorId: String? = section.requiredErrorId()
    private val category: String? = section.category()
    private val hideContent: Boolean = section.hideContent()
    private val collapsable: Boolean = section.collapsable()
    private val feedbackType: String? = section.feedbackType()

    private val items: MutableList<ImmutableItem> = mutableListOf()

    init {
        // Keeps the items in the order the source list gives them.
        section.items().forEach { items.add(ImmutableItem(it)) }
    }

    override fun items(): List<FormItem> = ArrayList(items)

    override fun collapsable(): Boolean = collapsable

    override fun category(): String? = category

    override fun name(): String? = name

    override fun hideContent(): Boolean = hideContent

    override fun feedbackType(): String? = feedbackType

    override fun required(): Boolean = required

    override fun requiredErrorId(): String? = requiredErrorId

    override fun requiredErrorMessage(): String? = requiredErrorMessage
}
