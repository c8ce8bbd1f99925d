package app.menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.configurator.tree.ProductDetailItem
import app.configurator.tree.ProductDetailPresenter.ProductDetailData.Cell
import app.ui.binding.ToggleRowBinding

/**
 * A plain option of the product: a radio button when its group takes a single choice, otherwise
 * minus and plus buttons around its quantity. Every tap reports the option and the quantity asked
 * for; the presenter decides whether it is allowed.
 */
class MenuCellViewHolder(
    private val binding: ToggleRowBinding,
    private val itemAction: (ProductDetailItem, Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: Cell.ItemCell.SimpleItemCell) {
        val item = cell.item
        binding.titleText.text = item.product.name()
        binding.subtitleText.text = cell.price
        // The last option of the list has no divider under it.
        binding.headerView.visibility = if (cell.isLast) View.GONE else View.VISIBLE

        if (item.isSingleChoice) {
            binding.selectRadio.visibility = View.VISIBLE
            binding.leftButton.visibility = View.GONE
            binding.rightButton.visibility = View.GONE
            binding.detailText.visibility = View.GONE
            binding.selectRadio.isChecked = item.hasSelection()
            val toggle = View.OnClickListener { itemAction(item, if (item.hasSelection()) 0 else 1) }
            binding.root.setOnClickListener(toggle)
            binding.selectRadio.setOnClickListener(toggle)
        } else {
            binding.selectRadio.visibility = View.GONE
            binding.leftButton.visibility = View.VISIBLE
            binding.rightButton.visibility = View.VISIBLE
            binding.detailText.visibility = View.VISIBLE
            binding.detailText.text = item.quantity.toString()
            binding.leftButton.isEnabled = item.canRemove
            binding.rightButton.isEnabled = item.hasRemaining
            binding.root.setOnClickListener(null)
            binding.leftButton.setOnClickListener { itemAction(item, item.quantity - 1) }
            binding.rightButton.setOnClickListener { itemAction(item, item.quantity + 1) }
        }
    }
}
