/*
 * Binds one redeemable product card. It loads the image with a placeholder tinted in the product
 * color and sets the name, the point price in plural form and a missing-points label. Only the
 * image is clickable, and a tap reports the product id with true as the flag. The price color and
 * the label visibility are set in both branches, so a recycled card never keeps the other state.
 */
package app.ui.listing.adapter

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.catalog.adapter.CompanyData.Cell.LoyaltyBalanceCell.RedeemProduct
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.PluralResources
import app.ui.binding.ItemInfoBinding2
import app.util.getTintedDrawable
import image.loader.ImageLoader

internal class LoyaltyViewHolder(
    private val binding: ItemInfoBinding2,
    private val imageLoader: ImageLoader,
    private val action: (Int, Boolean) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(redeemProduct: RedeemProduct) {
        imageLoader.loadWithPlaceholder(
            redeemProduct.image,
            binding.loyaltyProductImageView,
            getTintedDrawable(binding.root.context, DrawableIds.loyaltyProductPlaceholder, redeemProduct.color)
        )

        binding.loyaltyProductNameTextView.text = redeemProduct.productName
        val points = redeemProduct.productRedeemPoints
        binding.loyaltyProductPriceTextView.text =
            binding.root.resources.getQuantityString(PluralResources.loyaltyProductPrice, points, points)
        binding.loyaltyProductImageView.setOnClickListener { action(redeemProduct.productId, true) }
        // Products that can already be redeemed use the brand color and hide the missing points
        if (redeemProduct.missingRedeemPoints <= 0) {
            binding.loyaltyProductPriceTextView.setTextColor(redeemProduct.color)
            binding.loyaltyProductTopTextView.visibility = View.GONE
        } else {
            binding.loyaltyProductPriceTextView.setTextColor(ContextCompat.getColor(binding.root.context, AppColors.missingPointsText))
            binding.loyaltyProductTopTextView.visibility = View.VISIBLE
            // For example, missingRedeemPoints of 0 or below counts as redeemable, while 30 shows
            // this label with 30 as both the plural quantity and the format argument.
            binding.loyaltyProductTopTextView.text = binding.root.resources.getQuantityString(PluralResources.loyaltyMissingPoints, redeemProduct.missingRedeemPoints, redeemProduct.missingRedeemPoints)
        }
    }

}
