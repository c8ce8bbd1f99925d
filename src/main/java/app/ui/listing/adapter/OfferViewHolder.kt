/*
 * Fills one offer row with the offer's image, name and display price, and reports a tap on the
 * image to the adapter's action.
 */
package app.ui.listing.adapter

import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData
import app.ui.binding.RowItemBinding
import image.loader.ImageLoader

class OfferViewHolder(
    private val binding: RowItemBinding,
    private val imageLoader: ImageLoader,
    private val action: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(offer: CompanyData.Cell.OffersCell.Offer) {
        imageLoader.load2(offer.imageUrl, binding.offerImageView)

        binding.offerNameTextView.text = offer.productName
        binding.offerPriceTextView.text = offer.displayablePrice

        // The listener is replaced on each bind, so a reused holder reports the current offer's
        // productId, always with true as the flag.
        binding.offerImageView.setOnClickListener {
            action(offer.productId, true)
        }
    }
}
