/*
 * Fills a text-pair row with a sub-item's quantity, text and value, and sets a row click listener
 * that calls the given callback; each bind replaces the previous listener.
 */
package app.cart.cell.view

import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell.CartItemCell.CartSubItem
import app.ui.binding.TextPairItemBinding

class CartSubItemViewHolder(
    private val binding: TextPairItemBinding
): RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: CartSubItem, onClicked: () -> Unit) {
        binding.quantityTextView.text = cell.quantity
        binding.titleTextView.text = cell.text
        binding.valueTextView.text = cell.value
        binding.root.setOnClickListener {
            onClicked.invoke()
        }
    }
}
