/*
 * Uses equality for both identity and content, so any changed field is diffed as a removal plus an
 * insertion rather than an update.
 */
package app.cart.cell.view

import androidx.recyclerview.widget.DiffUtil
import app.cart.cell.Cell.CartItemCell.CartSubItem

class CartSubItemDiffCallback: DiffUtil.ItemCallback<CartSubItem>() {
    override fun areItemsTheSame(oldItem: CartSubItem, newItem: CartSubItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CartSubItem, newItem: CartSubItem): Boolean {
        return oldItem == newItem
    }

}
