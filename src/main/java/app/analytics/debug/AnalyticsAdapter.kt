/*
 * Feeds a RecyclerView from a list of AnalyticsCell items, picking a holder type for each cell
 * variant and giving every holder the click callback the adapter was built with. ListAdapter diffs
 * each new list through AnalyticsDiffCallback, so callers replace the list with submitList rather
 * than mutating it.
 */
package app.analytics.debug

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent2
import app.analytics.debug.databinding.AnalyticsCellBinding

class AnalyticsAdapter(
    private val onClick: (AnalyticsEvent2) -> Unit
) : ListAdapter<AnalyticsCell, RecyclerView.ViewHolder>(AnalyticsDiffCallback()) {

    // View type 0 shows events, 1 shows properties
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is AnalyticsCell.EventCell -> 0
        is AnalyticsCell.PropertyCell -> 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // These casts hold only because onCreateViewHolder builds an EventViewHolder for view type
        // 0 and a DetailViewHolder for 1; changing either mapping alone makes this line throw
        // ClassCastException.
        when (val item = getItem(position)) {
            is AnalyticsCell.EventCell -> (holder as EventViewHolder).bind(item.event)
            is AnalyticsCell.PropertyCell -> (holder as DetailViewHolder).bind(item.property)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> EventViewHolder(
                binding = AnalyticsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = onClick
            )
            // Both holder types inflate the same cell layout; only the holder class differs.
            1 -> DetailViewHolder(
                binding = AnalyticsCellBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                onClick = onClick
            )
            else -> throw IllegalArgumentException("unexpected ViewType: $viewType")
        }
    }
}
