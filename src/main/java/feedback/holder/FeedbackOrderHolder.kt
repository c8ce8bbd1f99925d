/*
 * Inflates the order summary layout and finds its image, company name, category description, order
 * date, see-order text and arrive button once. Each is kept in a field for the adapter to fill on
 * every bind.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources
import app.feedback.adapter.HolderBase
import com.makeramen.roundedimageview.RoundedImageView

class FeedbackOrderHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_order_view, parent, false)
) {

    /**
     * findViewById takes its type from this field, so the layout must declare a RoundedImageView
     * at this ID or construction throws.
     */
    val itemImage: RoundedImageView =
        itemView.findViewById(ViewIdResources.feedbackItemImage)
    val companyNameText: TextView =
        itemView.findViewById(ViewIdResources.feedbackCompanyNameText)
    val categoryDescriptionText: TextView =
        itemView.findViewById(ViewIdResources.feedbackCompanyCategoryDescriptionText)
    val orderDateTime: TextView =
        itemView.findViewById(ViewIdResources.feedbackOrderDateTime)
    val seeOrderText: TextView =
        itemView.findViewById(ViewIdResources.feedbackSeeOrderText)
    val orderArriveButton: Button =
        itemView.findViewById(ViewIdResources.feedbackOrderArriveButton)

}
