/*
 * Shows offers in a RecyclerView, diffing updates with OfferDiffCallback and binding rows through
 * OfferViewHolder, which passes taps to the given action. A lone offer keeps its layout width,
 * while with several offers each row is resized when it is created.
 */
package app.ui.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData
import app.ui.binding.RowItemBinding
import app.util.DimensionUtils
import image.loader.ImageLoader

class OfferAdapter(
    private val imageLoader: ImageLoader,
    private val action: (Int, Boolean) -> Unit
) : ListAdapter<CompanyData.Cell.OffersCell.Offer, RecyclerView.ViewHolder>(OfferDiffCallback()) {

    /**
     * The type ignores position and depends only on the list size, so all rows share one type: 3
     * offers give VIEW_TYPE_NORMAL, 1 offer gives VIEW_TYPE_SINGLE.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount != 1) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_SINGLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = OfferViewHolder(
            binding,
            imageLoader,
            action
        )

        // With several items, each one takes 85% of the screen width
        if (viewType == VIEW_TYPE_NORMAL) {
            // For example, a 1080-pixel screen gives 918, and toInt drops any fraction.
            viewHolder.itemView.layoutParams.width =
                (DimensionUtils.screenWidth(parent.context) * 0.85).toInt()
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as OfferViewHolder).bind(item)
    }

    companion object {
        private const val VIEW_TYPE_SINGLE = 1
        private const val VIEW_TYPE_NORMAL = 2
    }
}
