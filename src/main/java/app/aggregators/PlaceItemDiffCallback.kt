/*
 * Tells the list's diffing which cells are the same item and which have unchanged content, by
 * delegating to each cell's own isItemSame and isContentSame checks.
 */
package app.aggregators

import androidx.recyclerview.widget.DiffUtil
import app.aggregators.AggregatorsData.Cell

/**
 * Helper class to properly update adapter data.
 */
class PlaceItemDiffCallback : DiffUtil.ItemCallback<Cell>() {

    override fun areItemsTheSame(
        oldItem: Cell,
        newItem: Cell
    ): Boolean =
        oldItem.isItemSame(newItem)

    override fun areContentsTheSame(
        oldItem: Cell,
        newItem: Cell
    ): Boolean =
        oldItem.isContentSame(newItem)

}
