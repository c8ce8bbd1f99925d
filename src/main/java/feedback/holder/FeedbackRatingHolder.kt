/*
 * Inflates the rating row, which pairs a CustomRatingBar with a text label below it. bindRating
 * turns a rating from 1 to 5 into its matching string and shows the label. Any other value hides
 * the label.
 */
package feedback.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import com.minotra.sdk.view.CustomRatingBar

class FeedbackRatingHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_rating_view, parent, false)
) {

    val containerView: ViewGroup =
        itemView.findViewById(ViewIdResources.header_item_view_container)
    private val headerItemTitleText: TextView =
        itemView.findViewById(ViewIdResources.headerItemTitleText)
    private val headerItemSubtitleText: TextView =
        itemView.findViewById(ViewIdResources.headerItemSubtitleText)
    val ratingBar: CustomRatingBar =
        itemView.findViewById(ViewIdResources.headerItemRatingBar)
    val ratingDescriptionText: TextView =
        itemView.findViewById(ViewIdResources.headerItemRatingDescription)

    /**
     * For example, bindRating(4) sets the label to rating4 and makes it VISIBLE. bindRating(0) or
     * bindRating(6) match no branch, so the text stays empty and the label becomes INVISIBLE.
     */
    fun bindRating(rating: Int) {
        var text = ""
        // INVISIBLE rather than GONE keeps the label's space, so the row keeps its height when no
        // rating is set.
        var visibility = View.INVISIBLE
        when (rating) {
            1 -> {
                visibility = View.VISIBLE
                text = containerView.context.getString(StringResources2.rating1)
            }
            2 -> {
                visibility = View.VISIBLE
                text = containerView.context.getString(StringResources2.rating2)
            }
            3 -> {
                visibility = View.VISIBLE
                text = containerView.context.getString(StringResources2.rating3)
            }
            4 -> {
                visibility = View.VISIBLE
                text = containerView.context.getString(StringResources2.rating4)
            }
            5 -> {
                visibility = View.VISIBLE
                text = containerView.context.getString(StringResources2.rating5)
            }
        }
        ratingDescriptionText.visibility = visibility
        // Empty text is never written, so for an out-of-range rating the label keeps its previous
        // text while it is hidden.
        if (!TextUtils.isEmpty(text)) {
            ratingDescriptionText.text = text
        }
    }

}
