/*
 * Fills one order row: the divider takes the order's status color, five text views take its
 * prepared texts, and a tap anywhere on the row reports the orderId to the action.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData
import app.ui.binding.ListItemBinding

class OrderViewHolder(
    private val binding: ListItemBinding,
    private val action: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(orderData: CompanyData.Cell.OrdersCell.OrderData) {
        binding.divider.setBackgroundColor(orderData.statusColor)
        binding.topTextView.text = orderData.topText
        binding.centerTextView.text = orderData.centerText
        binding.bottomTextView.text = orderData.bottomText
        binding.messageTextView.text = orderData.messageText
        binding.timeTextView.text = orderData.timeText

        binding.root.setOnClickListener { action(orderData.orderId) }
    }
}
