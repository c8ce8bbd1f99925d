/*
 * Binds one product cell into a detail panel row, setting its image, name, optional description,
 * price, loyalty points, separator and tap handlers. Every view is set on both branches of each
 * check, because a reused holder otherwise keeps what its previous product showed. Taps report the
 * product id to the action with false as the flag.
 */
package app.ui.listing.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import app.cart.products.ProductCatalog
import app.catalog.adapter.CompanyData
import app.res.ids.PluralResources
import app.ui.binding.DetailPanelBinding
import app.util.TextUtils2
import card.theme.ThemeKey
import catalog.service.ImageProvider
import image.loader.ImageLoader

class ProductViewHolder(
    private val binding: DetailPanelBinding,
    private val stringUtil: TextUtils2,
    private val imageLoader: ImageLoader,
    private val productHelper: ProductCatalog,
    private val persistenceThemeService: ImageProvider,
    private val action: (Int, Boolean) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The suppression covers the points text that is built by string concatenation below.
     */
    @SuppressLint("SetTextI18n")
    fun bind(productCell: CompanyData.Cell.ProductCell) {
        val product = productCell.product

        // A null image hides the view with INVISIBLE, which keeps its space in the row, and
        // nothing is loaded.
        val productImage = persistenceThemeService.productImage(product, ThemeKey.ProductKey.MenuProductKey)
        if (productImage != null) {
            binding.productImageView.visibility = View.VISIBLE
            imageLoader.load2(productImage.url, binding.productImageView)
        } else {
            binding.productImageView.visibility = View.INVISIBLE
        }

        binding.productNameTextView.text = product.name()

        // Description (show/hide based on availability)
        if (product.shortDescription().isNullOrEmpty()) {
            binding.productDescriptionTextView.visibility = View.GONE
        } else {
            binding.productDescriptionTextView.text = product.shortDescription()
            binding.productDescriptionTextView.visibility = View.VISIBLE
        }

        // Price
        val rawPrice = product.price()?.toDoubleOrNull()
        // Only a parsable price above zero counts: "12.50" gives true, "0" gives false, and a null
        // or unparsable price gives false. When this is true, rawPrice is non-null, so the !!
        // below holds.
        val hasPrice = rawPrice?.let { it > 0.0 } ?: false

        if (hasPrice) {
            binding.productPriceTextView.text = stringUtil.formatCurrency(rawPrice!!)
        } else {
            binding.productPriceTextView.text = ""
        }

        // Redeem points, shown after the price when there is one
        if (productCell.hasLoyaltyModule && productHelper.isProductInStock(product)) {
            // A missing point value shows as 0. getQuantityString uses the count both to pick the
            // plural form and as its format argument, and the with-price form gets a leading space
            // so it follows the price text.
            val pointPrice = product.redeemPoints() ?: 0

            if (hasPrice) {
                binding.productPointsTextView.text = " " + binding.root.context.resources.getQuantityString(
                    PluralResources.pointsWithPrice,
                    pointPrice,
                    pointPrice
                )
            } else {
                binding.productPointsTextView.text = binding.root.context.resources.getQuantityString(
                    PluralResources.pointsWithoutPrice,
                    pointPrice,
                    pointPrice
                )
            }
            binding.productPointsTextView.setTextColor(productCell.pointsColor)

        } else {
            binding.productPointsTextView.text = ""
        }

        if (productCell.includeSeparator) {
            binding.productSeparatorLayout.visibility = View.VISIBLE
        } else {
            binding.productSeparatorLayout.visibility = View.GONE
        }

        binding.root.setOnClickListener { action(product.id(), false) }

        if (productCell.enableDebug) {
            binding.root.setOnLongClickListener {
                Toast.makeText(binding.root.context, "${product.id()}", Toast.LENGTH_SHORT).show()
                true
            }
        } else {
            // setOnLongClickListener marks the view long-clickable even when it is given null, so
            // the flag is reset after that call.
            binding.root.setOnLongClickListener(null)
            binding.root.isLongClickable = false
        }
    }

}
