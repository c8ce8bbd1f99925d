/*
 * Lists redeemable products with a ListAdapter, which diffs each submitted list using
 * LoyaltyDiffCallback on a background thread and updates only the rows that changed. Each row is a
 * LoyaltyViewHolder that shares the image loader and the click action. That action receives the
 * product's id, not its position.
 */
package app.ui.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData.Cell.LoyaltyBalanceCell.RedeemProduct
import app.ui.binding.ItemInfoBinding2
import image.loader.ImageLoader

internal class LoyaltyAdapter(
    private val imageLoader: ImageLoader,
    private val action: (position: Int, isButton: Boolean) -> Unit
) :
    ListAdapter<RedeemProduct, RecyclerView.ViewHolder>(LoyaltyDiffCallback()) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as LoyaltyViewHolder
        viewHolder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemInfoBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
        return LoyaltyViewHolder(binding, imageLoader, action)
    }
}
