package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources

/**
 * Yes and no are exposed as two separate RadioButton fields; the layout's RadioGroup makes them
 * exclusive of each other.
 */
class FeedbackDeliveryHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_delivery_view, parent, false)
) {

    val itemContainer: LinearLayout =
        itemView.findViewById(ViewIdResources.item_view_container_layout)
    private val deliveryTitleText: TextView =
        itemView.findViewById(ViewIdResources.feedbackDeliveryTitleText)
    val yesRadioButton: RadioButton =
        itemView.findViewById(ViewIdResources.yesRadioButton)
    val noRadioButton: RadioButton =
        itemView.findViewById(ViewIdResources.noRadioButton)

}
