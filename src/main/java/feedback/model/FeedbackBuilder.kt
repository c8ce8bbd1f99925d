/*
 * Collects a feedback answer step by step and exposes it as a NewFeedback made of per-item
 * conditions, a company rating option and loyalty points. toFeedback returns a live view whose
 * getters read the builder's fields, so later setter calls change what an already returned
 * feedback reports.
 */
package feedback.model

import app.form.FormCondition
import app.form.FormOption
import app.form.FormSection
import com.minotra.core.feedback.NewFeedback

class FeedbackBuilder {

    private val ratingItems: MutableList<FormSection> = mutableListOf()
    private var rating: FormOption? = null
    private var points: Int? = null

    internal fun addRating(id: Int, rating: FormCondition) {
        ratingItems.add(RatingEntry(id, rating))
    }

    internal fun setPoints(points: Int?) {
        this.points = points
    }

    internal fun setRating(weight: Int, text: String?, index: Int) {
        rating = FeedbackRating(weight, text, index)
    }

    internal fun toFeedback(): NewFeedback = object : NewFeedback {

        // form is the FeedbackRating from setRating, while rating returns the points value.
        override val form: FormOption?
            get() = this@FeedbackBuilder.rating
        override val rating: Int?
            get() = points

        override fun items(): List<FormSection> = ratingItems
    }


    class RatingEntry(private val id: Int, override val condition: FormCondition) : FormSection {

        override fun id(): Int = id
    }

    class FeedbackRating(override val weight: Int, override val text: String?, override val index: Int) : FormOption
}
