package app.cart.cell.view

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.CartValueExtraCell
import app.ui.binding.TwoLineBinding

/**
 * This viewholder is used to show an extra
 * piece of information. Supports coloring value.
 */
class ExtraInfoViewHolder(
   private val binding: TwoLineBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * valueColor is a color resource id, resolved against this row's context rather than used as a
     * raw color.
     */
    fun bind(cell: CartValueExtraCell) {
        binding.extraLabelTextView.text = cell.label
        binding.extraValueTextView.text = cell.value
        binding.extraValueTextView.setTextColor(ContextCompat.getColor(binding.root.context, cell.valueColor))
    }
}
