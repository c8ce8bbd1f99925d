/*
 * Adapts a HistoryState into rows of history items. While hasMore is set, it adds one trailing
 * loading row, and binding that row calls loadMore to request the next page. setData replaces the
 * whole state and redraws every row.
 */
package app.dalvito

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

internal class HistoryAdapter(
    private val loadMore: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items = HistoryState()

    fun getItem(position: Int): HistoryState.HistoryItem? =
        items.items.getOrNull(position)

    fun hasMore(): Boolean = items.hasMore

    /**
     * For example, 5 items with hasMore give 6 rows, and the loading row is at position 5.
     */
    override fun getItemCount(): Int =
        if (hasMore()) items.items.size + 1 else items.items.size


    override fun getItemViewType(position: Int): Int {
        return if (hasMore() && position == itemCount - 1) ViewType.LOADING.typeId
        else ViewType.HISTORY_ITEM.typeId
    }

    fun bindItem(holder: HistoryItemViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // The flag is true only for the final row, which is never an item while the loading
            // row exists.
            holder.bindWithDivider(item, position == itemCount - 1)
        }
    }

    fun setData(data: HistoryState) {
        this.items = data
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HistoryItemViewHolder) {
            bindItem(holder, position)
        } else if (holder is PlaceholderViewHolder) {
            // This runs on every bind of the loading row, so rebinding it requests again.
            loadMore()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            ViewType.LOADING.typeId -> PlaceholderViewHolder(parent)
            else -> HistoryItemViewHolder(parent)
        }

    internal enum class ViewType(val typeId: Int) {
        HISTORY_ITEM(0),
        LOADING(1),
    }
}
