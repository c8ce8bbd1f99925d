/*
 * A fluent builder that fills one mutable FeedbackItemImpl and returns it as a FormItem. build
 * hands out that same instance, so a with-method called after build still changes the returned
 * item. Unset fields keep id 0, order 0 and a null name and image, as in the presenter's comment
 * item.
 */
package feedback.model

import app.form.FormItem
import com.minotra.core.theme.Image

class FeedbackItemBuilder {
    private val item: FeedbackItemImpl = FeedbackItemImpl()

    fun build() : FormItem = item

    fun withName(name: String?) : FeedbackItemBuilder {
        item.name = name
        return this
    }

    fun withImage(image: Image?) : FeedbackItemBuilder {
        item.image = image
        return this
    }

    fun withOrder(order: Int) : FeedbackItemBuilder {
        item.order = order
        return this
    }

    fun withId(id: Int) : FeedbackItemBuilder {
        item.id = id
        return this
    }

    class FeedbackItemImpl : FormItem {
        var id: Int = 0
        var order: Int = 0
        var name: String? = null
        var image: Image? = null

        override fun key(): String? = name

        override fun position(): Int = order

        override fun image(): Image? = image

        override fun numericalId(): Int = id
    }
}
