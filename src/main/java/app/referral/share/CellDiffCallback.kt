/*
 * Lets ListAdapter diff lists by delegating both checks to the cells, so each DiffableCell
 * subclass defines its own identity and content equality.
 */
package app.referral.share

import androidx.recyclerview.widget.DiffUtil

internal class CellDiffCallback : DiffUtil.ItemCallback<DiffableCell>() {

    override fun areItemsTheSame(oldItem: DiffableCell, newItem: DiffableCell): Boolean {
        return oldItem.areItemsTheSame(newItem)
    }

    override fun areContentsTheSame(oldItem: DiffableCell, newItem: DiffableCell): Boolean {
        return oldItem.areContentsTheSame(newItem)
    }
}
