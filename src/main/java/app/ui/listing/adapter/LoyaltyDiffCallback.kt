/*
 * Lets the list diff treat two entries with the same productId as one row, and redraw that row
 * only when equals reports a difference.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.DiffUtil
import app.catalog.adapter.CompanyData.Cell.LoyaltyBalanceCell.RedeemProduct

internal class LoyaltyDiffCallback : DiffUtil.ItemCallback<RedeemProduct>() {
    override fun areItemsTheSame(
        oldItem: RedeemProduct, newItem: RedeemProduct
    ): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(
        oldItem: RedeemProduct, newItem: RedeemProduct
    ): Boolean {
        return oldItem == newItem
    }
}
