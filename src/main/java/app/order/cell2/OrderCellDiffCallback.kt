/*
 * Lets ListAdapter diff order cells by passing item-identity and content checks to each DiffCell's
 * own methods.
 */
package app.order.cell2

import androidx.recyclerview.widget.DiffUtil

class OrderCellDiffCallback : DiffUtil.ItemCallback<DiffCell>() {

  override fun areItemsTheSame(oldItem: DiffCell, newItem: DiffCell) = oldItem.isSameItem(newItem)

  override fun areContentsTheSame(oldItem: DiffCell, newItem: DiffCell) = oldItem.isSameContent(newItem)
}
