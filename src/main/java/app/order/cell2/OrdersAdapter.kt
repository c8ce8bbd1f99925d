/*
 * Shows DiffCell rows in a RecyclerView, and submitList diffs them with OrderCellDiffCallback.
 * getItemViewType maps each cell class to 0, 1 or 2. onCreateViewHolder turns that number into a
 * header, full-order or empty-row holder, and onBindViewHolder fills the holder. The type mapping
 * and the binding casts must agree, or the casts fail. The constructor callbacks are handed
 * unchanged to every full-order holder.
 */
package app.order.cell2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di.providers2.NotificationData
import app.res.misc.ItemViewHolder
import com.minotra.core.company.Company
import com.minotra.sdk.R
import app.ui.binding.SingleTextBinding
import app.ui.binding.OrderSummaryBinding
import image.loader.ImageLoader

class OrdersAdapter(
  private val imageLoader: ImageLoader,
  private val openCompany: (Company) -> Unit,
  private val seeMoreAction: (NotificationData) -> Unit,
  private val helpAction: (NotificationData) -> Unit,
  private val understoodAction: (NotificationData) -> Unit,
  private val receivedAction: (NotificationData) -> Unit,
  private val rateAction: (NotificationData) -> Unit
) : ListAdapter<DiffCell, RecyclerView.ViewHolder>(OrderCellDiffCallback()) {

  /**
   * Any type other than 0 or 1 inflates the static empty row. getItemViewType produces only 2 for
   * that, from EmptyOrderCell.
   */
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
    0 -> HeaderViewHolder(SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    1 -> FullOrderViewHolder(
      binding = OrderSummaryBinding.inflate(LayoutInflater.from(parent.context), parent, false),
      openCompany = openCompany,
      seeMoreAction = seeMoreAction,
      helpAction = helpAction,
      understoodAction = understoodAction,
      receivedAction = receivedAction,
      rateAction = rateAction,
      imageLoader = imageLoader
    )

    else -> ItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.orders_empty_row, parent, false))
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // A full-order row is told whether the next row is also a full order. For example, with orders
    // at positions 1 to 3, position 3 gets false.
    when (val item = getItem(position)) {
      is OrderHeaderCell -> (holder as HeaderViewHolder).bind(item)
      is FullOrderCell -> (holder as FullOrderViewHolder).bind(item, isRowAt(position + 1))
      is EmptyOrderCell -> Unit
    }
  }

  override fun getItemViewType(position: Int) = when (getItem(position)) {
    is OrderHeaderCell -> 0
    is FullOrderCell -> 1
    is EmptyOrderCell -> 2
  }

  /**
   * The bounds check makes position itemCount or -1 return false instead of throwing.
   */
  fun isRowAt(position: Int) = position < itemCount && position >= 0 && getItem(position) is FullOrderCell
}
