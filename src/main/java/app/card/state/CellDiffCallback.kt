/*
 * Lets DiffUtil compare list rows by passing both checks to the old Cell's own sameItemAs and
 * sameContentAs.
 */
package app.card.state

import androidx.recyclerview.widget.DiffUtil

class CellDiffCallback : DiffUtil.ItemCallback<Cell>() {

    override fun areContentsTheSame(
        oldItem: Cell,
        newItem: Cell
    ) = oldItem.sameContentAs(newItem)

    override fun areItemsTheSame(
        oldItem: Cell,
        newItem: Cell
    ) = oldItem.sameItemAs(newItem)
}
