/*
 * Lets ListAdapter diff AnalyticsCell lists by forwarding both DiffUtil checks to the cell's own
 * isSameItem and isSameContent methods.
 */
package app.analytics.debug

import androidx.recyclerview.widget.DiffUtil

class AnalyticsDiffCallback : DiffUtil.ItemCallback<AnalyticsCell>() {

    override fun areContentsTheSame(oldItem: AnalyticsCell, newItem: AnalyticsCell): Boolean {
        return oldItem.isSameContent(newItem)
    }

    override fun areItemsTheSame(oldItem: AnalyticsCell, newItem: AnalyticsCell): Boolean {
        return oldItem.isSameItem(newItem)
    }
}
