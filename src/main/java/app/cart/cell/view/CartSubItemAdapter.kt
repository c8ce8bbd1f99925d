/*
 * Shows a list of cart sub-items, diffed by CartSubItemDiffCallback, with each one inflated as a
 * text-pair row.
 */
package app.cart.cell.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.cart.cell.Cell.CartItemCell.CartSubItem
import app.ui.binding.TextPairItemBinding

class CartSubItemAdapter :
    ListAdapter<CartSubItem, CartSubItemViewHolder>(CartSubItemDiffCallback()) {

    /**
     * Read when a row is tapped, not when it is bound, so a listener set after submitList still
     * applies; null means taps do nothing.
     */
    var clickListener: (() -> Unit)? = null

    override fun onBindViewHolder(holder: CartSubItemViewHolder, position: Int) {
        val item: CartSubItem = getItem(position)
        holder.bind(item) {
            clickListener?.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartSubItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return CartSubItemViewHolder(TextPairItemBinding.inflate(inflater, parent, false))
    }
}
