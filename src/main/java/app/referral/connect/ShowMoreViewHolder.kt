/*
 * Binds the show-more row: the label reflects the cell's current flag, and a row click asks the
 * owner to flip it.
 */
package app.referral.connect

import androidx.recyclerview.widget.RecyclerView
import app.res.ids.StringIds
import app.ui.binding.PageTextBinding
import app.referral.connect.ReferralData.Cell.ShowMoreCell

internal class ShowMoreViewHolder(
    private val binding: PageTextBinding,
    private val showMore: (ShowMoreCell, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: ShowMoreCell) {
        with(binding) {
            label.text = if (cell.showMore) {
                root.context.getString(StringIds.showMoreActiveLabel)
            } else {
                root.context.getString(StringIds.showMoreInactiveLabel)
            }
            // The callback gets the inverted flag, so a cell with showMore true sends false; the
            // label changes only when the owner binds a new cell.
            root.setOnClickListener{
                showMore(cell, !cell.showMore)
            }
        }
    }
}
