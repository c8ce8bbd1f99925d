/*
 * Fills the product header row in the list, with an uppercased name, the description and the
 * price. The image is loaded only when the cell has a URL.
 */
package app.menu.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.configurator.tree.ProductDetailPresenter.ProductDetailData
import app.ui.binding.ItemInfoBinding
import image.loader.ImageLoader
import java.util.Locale

class ProductDetailHeaderViewHolder(
    private val binding: ItemInfoBinding,
    private val imageLoader: ImageLoader
) : RecyclerView.ViewHolder(binding.root) {

    fun bindCell(cell: ProductDetailData.Cell.HeaderCell) {
        // A null name becomes empty text. Locale.ROOT keeps the uppercasing independent of the
        // device language.
        binding.productDetailHeaderNameTextView.text =
            cell.mainProduct.name().orEmpty().uppercase(Locale.ROOT)

        binding.productDetailHeaderDescriptionTextView.text = cell.mainProduct.fullDescription()
        binding.productDetailHeaderPriceTextView.text = cell.price

        // Image
        if (cell.mainProductImageUrl != null) {
            binding.productDetailHeaderImageView.visibility = View.VISIBLE
            imageLoader.load2(cell.mainProductImageUrl, binding.productDetailHeaderImageView)
        } else {
            binding.productDetailHeaderImageView.visibility = View.GONE
        }
    }

}
