/*
 * Treats two offers as the same row when their productId matches, and skips rebinding that row
 * only when the two offers are equal by Offer's equals.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.DiffUtil
import app.catalog.adapter.CompanyData

class OfferDiffCallback : DiffUtil.ItemCallback<CompanyData.Cell.OffersCell.Offer>() {

    override fun areItemsTheSame(
        oldItem: CompanyData.Cell.OffersCell.Offer,
        newItem: CompanyData.Cell.OffersCell.Offer
    ): Boolean {
        return oldItem.productId == newItem.productId
    }

    override fun areContentsTheSame(
        oldItem: CompanyData.Cell.OffersCell.Offer,
        newItem: CompanyData.Cell.OffersCell.Offer
    ): Boolean {
        return oldItem == newItem
    }
}
