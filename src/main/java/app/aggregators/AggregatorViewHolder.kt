/*
 * Binds one aggregator cell into a product card: name, logo, distance and an optional "see more"
 * label. The card is clickable only while that label is shown.
 */
package app.aggregators

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell.AggregatorCell
import app.cart.model.Venue
import app.ui.binding.ProductCardBinding
import image.loader.ImageLoader

internal class AggregatorViewHolder(
    private val binding: ProductCardBinding,
    private val onAggregatorSelected: (Venue) -> Unit,
    private val imageLoader: ImageLoader,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: AggregatorCell) {

        // The listener is cleared in the else branch because recycled holders would otherwise keep
        // the previous cell's click handler.
        if (cell.showSeeMore) {
            binding.root.setOnClickListener { onAggregatorSelected(cell.aggregator) }
        } else {
            binding.root.setOnClickListener(null)
        }

        // The name is shown and the logo hidden before loading, so a recycled card does not keep
        // the last cell's logo while the new one loads.
        binding.aggregatorNameTextView.text = cell.aggregator.name
        binding.aggregatorNameTextView.visibility = View.VISIBLE
        binding.aggregatorLogoImageView.visibility = View.INVISIBLE

        // A loaded logo replaces the name text, and a failed load keeps the name visible.
        imageLoader.loadWithCallbacks(
            url = cell.logoImageUrl,
            view = binding.aggregatorLogoImageView,
            onImageLoaded = {
                binding.aggregatorNameTextView.visibility = View.INVISIBLE
                binding.aggregatorLogoImageView.visibility = View.VISIBLE
            },
            onImageFailed = {
                binding.aggregatorNameTextView.visibility = View.VISIBLE
                binding.aggregatorLogoImageView.visibility = View.INVISIBLE
            },
        )

        binding.aggregatorDistanceTextView.text = cell.distance
        // GONE rather than INVISIBLE, so the hidden label takes no space.
        binding.aggregatorSeeMoreTextView.visibility = if (!cell.showSeeMore) View.GONE else View.VISIBLE

    }

}
