/*
 * Snapshots a FormItem's four values at construction, so later changes to the source item, such as
 * a builder's FeedbackItemImpl, do not show through here.
 */
package feedback.model

import app.form.FormItem
import com.minotra.core.theme.Image

class ImmutableItem(item: FormItem) : FormItem {

    private val order: Int = item.position()
    private val id: Int = item.numericalId()
    private val name: String? = item.key()
    private val image: Image? = item.image()

    override fun key(): String? = name

    override fun position(): Int = order

    override fun image(): Image? = image

    override fun numericalId(): Int = id
}
