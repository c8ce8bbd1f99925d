/*
 * Matches old and new orders as the same row by orderId, and treats that row as unchanged only
 * when the two OrderData values are equal by their equals.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.DiffUtil
import app.catalog.adapter.CompanyData

class OrderDiffCallback : DiffUtil.ItemCallback<CompanyData.Cell.OrdersCell.OrderData>() {

    override fun areItemsTheSame(
        oldItem: CompanyData.Cell.OrdersCell.OrderData,
        newItem: CompanyData.Cell.OrdersCell.OrderData
    ): Boolean {
        return oldItem.orderId == newItem.orderId
    }

    override fun areContentsTheSame(
        oldItem: CompanyData.Cell.OrdersCell.OrderData,
        newItem: CompanyData.Cell.OrdersCell.OrderData
    ): Boolean {
        return oldItem == newItem
    }
}
