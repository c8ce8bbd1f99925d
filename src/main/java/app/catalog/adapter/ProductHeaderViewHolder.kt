/*
 * Shows a horizontal list of orders inside one row of an outer list. The constructor builds the
 * OrderAdapter and layout once, and bindProducts passes each OrdersCell's orderDatas to that
 * adapter. The click callback gets only a position.
 */
package app.catalog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListLayoutBinding
import app.ui.listing.adapter.OrderAdapter

internal class ProductHeaderViewHolder(
    binding: ListLayoutBinding,
    action: (position: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter: OrderAdapter
    fun bindProducts(data: CompanyData.Cell.OrdersCell) {
        adapter.submitList(data.orderDatas)
    }

    init {
        binding.recyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        adapter =
            OrderAdapter(action = action)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.isNestedScrollingEnabled = false
    }
}
