package app.cards.paymentlist.cell

import androidx.recyclerview.widget.DiffUtil

/**
 * Lets DiffUtil compare cells by handing both checks to the cells' own isSameItem and
 * isSameContent rules.
 */
internal class CellDiffCallback : DiffUtil.ItemCallback<Cell>() {


    override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean {
        return oldItem.isSameContent(newItem)
    }

    override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean {
        return oldItem.isSameItem(newItem)
    }
}
