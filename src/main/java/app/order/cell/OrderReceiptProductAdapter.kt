/*
 * Shows receipt cells with one layout per kind: an order info header, an order item row or a plain
 * spacer. getItemViewType maps each cell to 0, 1 or 2, and onCreateViewHolder builds the holder
 * from that number. onBindViewHolder then casts the holder back by the item's kind, so all three
 * methods must agree.
 */
package app.order.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.profile.ProfileHeaderBinding
import app.res.misc.ItemViewHolder

class OrderReceiptProductAdapter :
    ListAdapter<OrderCell, RecyclerView.ViewHolder>(OrderCellDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so it must cover every OrderCell subtype; adding a new
        // subtype stops compilation here until it gets a number.
        return when (getItem(position)) {
            is OrderInfoCell -> 0
            is OrderItemCell -> 1
            is ReceiptDivider -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> OrderInfoViewHolder(
                ProfileHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                )
            )
            1 -> OrderItemViewHolder(parent)
            2 -> ItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.order_receipt_spacer, parent, false)
            )
            else -> error("unknown view type $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is OrderInfoCell -> (holder as OrderInfoViewHolder).bind(item)
            is OrderItemCell -> (holder as OrderItemViewHolder).bind(item)
            is ReceiptDivider -> Unit
        }
    }

}
