package app.cart.cell.view

import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.CartValueCell
import app.ui.binding.TitleBarBinding

/**
 * This viewholder shows the text in the
 * section which is where the total for the
 * cart is shown.
 */
class TotalViewHolder(
   private val binding: TitleBarBinding,
   private val onAddCouponClicked: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The whole content area responds to taps; the callback is fixed when the holder is
     * constructed, not per bind.
     */
    fun bind(cell: CartValueCell) {
        binding.totalValueTextView.text = cell.total
        binding.contentLayout.setOnClickListener {
            onAddCouponClicked.invoke()
        }
    }
}
