/*
 * Binds one Firebase event to an analytics cell. A click hands the event to the supplied callback.
 * The text always shows date and name, and adds the event's bundle on a second line when the item
 * is expanded.
 */
package app.analytics.debug

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsEvent2 as AnalyticsEvent
import app.analytics.debug.databinding.AnalyticsCellBinding

class EventViewHolder(
    private val binding: AnalyticsCellBinding,
    private val onClick: (AnalyticsEvent.FirebaseEvent) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    @SuppressLint("SetTextI18n")
    fun bind(item: AnalyticsEvent.FirebaseEvent) {
        binding.root.setOnClickListener { onClick(item) }

        // The text is rebuilt on each bind, so a changed isExpanded appears only after the holder
        // is bound again.
        binding.nameTextView.text = if (item.isExpanded) {
            "${item.date}: ${item.name}\n${item.bundle}"
        } else {
            "${item.date}: ${item.name}"
        }
    }
}
