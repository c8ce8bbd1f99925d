/*
 * Inflates the send row and finds the send button and a separate frame layout whose ID names a
 * disabled send state. Both are kept in fields for the adapter to set.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources

class FeedbackSendHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_send_view, parent, false)
) {

    val sendButtonDisabledLayout: FrameLayout =
        itemView.findViewById(ViewIdResources.feedbackSendButtonDisableLayout)
    val sendButton: Button =
        itemView.findViewById(ViewIdResources.feedbackSendButton)

}
