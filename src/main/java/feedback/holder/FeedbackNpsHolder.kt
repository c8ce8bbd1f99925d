/*
 * Inflates the NPS layout and finds its CustomNpsRatingBar once at construction, so the adapter
 * can set or read the score.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources
import com.minotra.sdk.view.CustomNpsRatingBar

class FeedbackNpsHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_nps_view, parent, false)
) {

    val npsRatingBar: CustomNpsRatingBar =
        itemView.findViewById(ViewIdResources.feedbackAppNpsRatingBar)

}
