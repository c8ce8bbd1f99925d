/*
 * Shows a payment method card (image, title, subtitle) whose button calls a fixed callback that is
 * set once and does not depend on the bound cell.
 */
package app.cart.cell.view

import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell
import app.ui.binding.ButtonFormBinding

class ClickableCardViewHolder(
    val binding: ButtonFormBinding,
    private val clicked: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // Attached once in init rather than in bind, so recycling never stacks listeners, and the
        // click reports no cell data.
        binding.button.setOnClickListener { clicked() }
    }

    fun bind(data: Cell.PaymentMethodCell) {
        binding.image.setImageResource(data.resId)
        binding.titleTextView.text = data.title
        binding.subtitleTextView.text = data.subtitle
    }
}
