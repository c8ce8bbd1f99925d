/*
 * Offers count as the same row when their ids match, and need no rebind only when the whole values
 * are equal.
 */
package app.aggregators

import androidx.recyclerview.widget.DiffUtil
import app.schedule.Offer

class CompanyDiffCallback : DiffUtil.ItemCallback<Offer>() {
    override fun areItemsTheSame(oldItem: Offer, newItem: Offer): Boolean {
        return (oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: Offer, newItem: Offer): Boolean {
        return (oldItem == newItem)
    }
}
