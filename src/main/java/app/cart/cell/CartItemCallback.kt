/*
 * Lets ListAdapter diff lists of Cell by passing both DiffUtil checks to comparison methods
 * declared on Cell, so each cell type defines its own equality.
 */
package app.cart.cell

import androidx.recyclerview.widget.DiffUtil

internal class CartItemCallback : DiffUtil.ItemCallback<Cell>() {

  override fun areContentsTheSame(
      oldItem: Cell,
      newItem: Cell
  ): Boolean {
    return oldItem.areItemsTheSame(newItem)
  }

  override fun areItemsTheSame(
      oldItem: Cell,
      newItem: Cell
  ): Boolean {
    return oldItem.areContentsTheSame(newItem)
  }
}
