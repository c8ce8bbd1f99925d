/*
 * Feeds DiffUtil by handing item identity to each cell's isSameItem and content equality to its
 * isContentSame, so list updates follow the rules the cell classes define.
 */
package app.document.mapping

import androidx.recyclerview.widget.DiffUtil

internal class OrderItemDiffCallback : DiffUtil.ItemCallback<OrderTypeModel.Cell>() {

    override fun areItemsTheSame(
        oldItem: OrderTypeModel.Cell,
        newItem: OrderTypeModel.Cell
    ): Boolean {
        return oldItem.isSameItem(newItem)
    }

    override fun areContentsTheSame(
        oldItem: OrderTypeModel.Cell,
        newItem: OrderTypeModel.Cell
    ): Boolean {
        return oldItem.isContentSame(newItem)
    }
}
