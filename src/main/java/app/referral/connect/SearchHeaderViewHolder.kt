/*
 * Binds a section header whose whole row acts as the search button when the cell asks for the
 * icon.
 */
package app.referral.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.referral.connect.ReferralData.Cell.HeaderCell as SearchHeaderCell
import app.ui.binding.ImageTextBinding

internal class SearchHeaderViewHolder(private val binding: ImageTextBinding,
                                      private val searchIconClicked: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: SearchHeaderCell) {
        binding.headerTextView.text = cell.title
        // The listener is cleared in the other branch so that a recycled header without the icon
        // does not stay clickable.
        if (cell.showSearchIcon) {
            itemView.setOnClickListener { searchIconClicked() }
            binding.headerImageView.visibility = View.VISIBLE
        } else {
            itemView.setOnClickListener(null)
            binding.headerImageView.visibility = View.GONE
        }
    }
}
