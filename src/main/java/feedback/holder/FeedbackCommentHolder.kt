/*
 * Inflates the comment-section layout into the parent with attachToRoot false, so the list
 * attaches the row itself. Each child view is found once in the constructor and kept in a field
 * for the adapter to fill. There are two parallel groups of views, one for the arrived case and
 * one for the not-arrived case. Each group has its own input layout and text field, and the
 * not-delivered side also has its own tip text and send button.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class FeedbackCommentHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_comment_view, parent, false)
) {

    private val commentHeaderText: TextView =
        itemView.findViewById(ViewIdResources.feedbackCommentHeaderText)
    val commentHeaderTipText: TextView =
        itemView.findViewById(ViewIdResources.feedbackCommentHeaderTipText)
    /**
     * This field is bound to the view whose ID names a required-comment header tip, not the plain
     * header tip held above.
     */
    val notDeliveredTipText: TextView =
        itemView.findViewById(ViewIdResources.feedbackRequiredCommentHeaderTipText)
    val arrivedInputLayout: TextInputLayout =
        itemView.findViewById(ViewIdResources.feedbackDeliveredTextInputLayout)
    val arrivedCommentInput: TextInputEditText =
        itemView.findViewById(ViewIdResources.feedbackTextArrivedCommentView)
    val separatorView: View =
        itemView.findViewById(ViewIdResources.feedbackSectionItemSeparator)
    val titleText: TextView =
        itemView.findViewById(ViewIdResources.feedbackTitleHeaderText)
    val notDeliveredInputLayout: TextInputLayout =
        itemView.findViewById(ViewIdResources.feedbackNotDeliveredTextInputLayout)
    val notArrivedCommentInput: TextInputEditText =
        itemView.findViewById(ViewIdResources.feedbackTextNotArrivedCommentView)
    val notDeliveredButtonLayout: FrameLayout =
        itemView.findViewById(ViewIdResources.feedbackSendButtonNotDeliveredLayout)
    val notDeliveredSendButton: Button =
        itemView.findViewById(ViewIdResources.feedbackSendButtonNotDelivered)

}
