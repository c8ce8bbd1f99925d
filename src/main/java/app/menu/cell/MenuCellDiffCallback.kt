package app.menu.cell

import androidx.recyclerview.widget.DiffUtil
import app.configurator.tree.ProductDetailPresenter.ProductDetailData.Cell

/**
 * Product detail cells decide for themselves whether they are the same row and the same content.
 */
class MenuCellDiffCallback : DiffUtil.ItemCallback<Cell>() {

    override fun areItemsTheSame(oldItem: Cell, newItem: Cell): Boolean = oldItem.isSameItem(newItem)

    override fun areContentsTheSame(oldItem: Cell, newItem: Cell): Boolean = oldItem.hasSameContent(newItem)
}
