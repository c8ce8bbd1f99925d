/*
 * Inflates the section-header layout as a plain divider row that has no child views to find or
 * bind.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds

class FeedbackDividerHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_section_header, parent, false)
) {
    // no views to bind
}
