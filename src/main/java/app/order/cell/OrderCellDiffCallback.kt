/*
 * Adapts OrderCell rows to DiffUtil by deferring both checks to the old item's own equality
 * methods.
 */
package app.order.cell

import androidx.recyclerview.widget.DiffUtil

class OrderCellDiffCallback : DiffUtil.ItemCallback<OrderCell>() {

    /**
     * The old item decides, so the comparison follows the old row's type rules.
     */
    override fun areItemsTheSame(
        oldItem: OrderCell,
        newItem: OrderCell,
    ): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(
        oldItem: OrderCell,
        newItem: OrderCell,
    ): Boolean = oldItem.hasSameContent(newItem)
}
