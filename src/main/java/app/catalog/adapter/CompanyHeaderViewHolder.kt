/*
 * Shows a header row with a horizontal list of offers. The constructor sets the header text and
 * builds the OfferAdapter and layout once. bindCompany then only hands each cell's offers to that
 * adapter. Taps go straight to the action callback with a position and a button flag.
 */
package app.catalog.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.StringResources
import app.ui.binding.RecyclerTextBinding
import app.ui.listing.adapter.OfferAdapter
import image.loader.ImageLoader

internal class CompanyHeaderViewHolder(
    binding: RecyclerTextBinding,
    imageLoader: ImageLoader,
    action: (position: Int, isButton: Boolean) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    private val adapter: OfferAdapter
    fun bindCompany(data: CompanyData.Cell.OffersCell) {
        adapter.submitList(data.offers)
    }

    init {
        binding.recyclerViewHeaderTextView.text = binding.root.context.getString(StringResources.offersHeader)
        binding.recyclerViewHeaderRecyclerView.layoutManager =
            LinearLayoutManager(binding.root.context, RecyclerView.HORIZONTAL, false)
        adapter = OfferAdapter(imageLoader, action)
        binding.recyclerViewHeaderRecyclerView.adapter = adapter
        // With nested scrolling off, this inner horizontal list does not join nested scrolling
        // with the outer list that holds the row.
        binding.recyclerViewHeaderRecyclerView.isNestedScrollingEnabled = false
    }
}
