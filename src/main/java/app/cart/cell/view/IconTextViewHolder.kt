/*
 * Shows one order-type option as a label and icon, tinting the icon by whether the option is
 * selected.
 */
package app.cart.cell.view

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.cell.Cell
import app.ui.binding.ImageLabelBinding

class IconTextViewHolder(
    val binding: ImageLabelBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: Cell.ChooseOrderTypeCell.OrderTypeCell) {
        binding.textView.text = cell.label

        binding.iconImage.setImageResource(cell.image)

        // The root view is used only for a Context to resolve the color; selected picks
        // selectedTint, otherwise unselectedTint, applied as a single-color tint list.
        binding.root.also { viewGroup ->
            val colorId = if (cell.selected) R.color.selectedTint else R.color.unselectedTint
            ImageViewCompat.setImageTintList(
                binding.iconImage,
                ColorStateList.valueOf(ContextCompat.getColor(viewGroup.context, colorId))
            )
        }
    }
}
