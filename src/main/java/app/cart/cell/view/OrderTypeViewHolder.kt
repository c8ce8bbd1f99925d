package app.cart.cell.view

import app.cart.cell.Cell.ChooseOrderTypeCell.OrderTypeCell
import app.ui.binding.OrderTypeRowBinding

/**
 * One row of the order type spinner, kept in the row view's tag so the row can be reused: the
 * order type's icon and label.
 */
class OrderTypeViewHolder(val binding: OrderTypeRowBinding) {

    fun bind(orderTypeCell: OrderTypeCell) {
        binding.orderTypeImageView.setImageResource(orderTypeCell.image)
        binding.orderTypeTextView.text = orderTypeCell.label
    }
}
