/*
 * Shows order summaries in a RecyclerView, diffing updates through OrderDiffCallback and binding
 * rows through OrderViewHolder, which passes a tapped order's id to the given action. It follows
 * the same sizing rule as the offer list: a single order keeps its layout width, while with
 * several orders each row is resized when it is created.
 */
package app.ui.listing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData
import app.ui.binding.ListItemBinding
import app.util.DimensionUtils

class OrderAdapter(
    private val action: (Int) -> Unit
) : ListAdapter<CompanyData.Cell.OrdersCell.OrderData, RecyclerView.ViewHolder>(OrderDiffCallback()) {

    /**
     * Depends only on itemCount, so every row has the same type: 1 order gives VIEW_TYPE_SINGLE,
     * while 0 or 2 and more give VIEW_TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        return if (itemCount != 1) {
            VIEW_TYPE_NORMAL
        } else {
            VIEW_TYPE_SINGLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        val viewHolder = OrderViewHolder(
            binding,
            action
        )

        // With several items, each one takes 85% of the screen width
        if (viewType == VIEW_TYPE_NORMAL) {
            viewHolder.itemView.layoutParams.width =
                (DimensionUtils.screenWidth(parent.context) * 0.85).toInt()
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as OrderViewHolder).bind(item)
    }

    companion object {
        private const val VIEW_TYPE_SINGLE = 1
        private const val VIEW_TYPE_NORMAL = 2
    }
}
