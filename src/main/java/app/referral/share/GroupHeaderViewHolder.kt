/*
 * Binds a group header row: the name, an icon, and a description whose text, colour and icon
 * depend on whether the cell has a description. Tapping the row passes the bound cell to the edit
 * callback.
 */
package app.referral.share

import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.StringResources2
import app.ui.binding.ImageGridBinding

class GroupHeaderViewHolder(private val binding: ImageGridBinding, private val editGroupAction: (GroupHeaderCell) -> Unit) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: GroupHeaderCell) {

        binding.groupHeaderTextView.text = cell.name
        when {
            // Both null and "" take this branch, so a blank description shows the empty-group
            // icon, the fixed placeholder text and its own colour.
            cell.description.isNullOrEmpty() -> {
                binding.image.setImageResource(DrawableIds.emptyGroupIcon)
                binding.groupDescriptionTextView.text = binding.root.context.getString(StringResources2.emptyGroupDescription)
                binding.groupDescriptionTextView.setTextColor(
                    ContextCompat.getColor(binding.root.context, AppColors.emptyGroupDescription)
                )
            }
            else -> {
                binding.image.setImageResource(DrawableIds.groupIcon)
                // The description is inserted into a string resource and the result is parsed as
                // HTML in legacy mode, so markup in either one is rendered as styling.
                binding.groupDescriptionTextView.text =
                    HtmlCompat.fromHtml(binding.root.context.getString(StringResources2.groupDescription, cell.description), HtmlCompat.FROM_HTML_MODE_LEGACY)
                binding.groupDescriptionTextView.setTextColor(
                    ContextCompat.getColor(binding.root.context, AppColors.groupDescription)
                )
            }
        }

        // The listener is replaced on every bind, so a recycled view reports the cell it currently
        // shows, not an earlier one.
        binding.root.setOnClickListener { editGroupAction(cell) }

    }
}
