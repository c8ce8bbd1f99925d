/*
 * Inflates the nested-list layout and keeps its inner RecyclerView, so the outer adapter can set
 * up a separate list inside this row.
 */
package feedback.holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback.adapter.HolderBase
import app.res.ids.LayoutIds
import app.res.ids.ViewIdResources

class FeedbackNestedListHolder(parent: ViewGroup) : HolderBase(
    LayoutInflater.from(parent.context).inflate(LayoutIds.feedback_nested_list_view, parent, false)
) {

    val childRecycler: RecyclerView =
        itemView.findViewById(ViewIdResources.childRecycler)

}
