/*
 * Binds one recommended product row for the upselling list: title, subtitle, an optional image
 * loaded through the image loader, and a click that reports the product id.
 */
package app.cart.cell.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.cell.Cell
import image.loader.ImageLoader

internal class RecommendedProductViewHolder(
    itemView: View,
    private val imageLoader: ImageLoader,
    private val upsellingAction: (Int) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * Views are looked up once per holder from the upselling row layout, not on every bind.
     */
    private val titleView: TextView = itemView.findViewById(R.id.textView1)
    private val subtitleView: TextView = itemView.findViewById(R.id.textView2)
    private val imageView: ImageView = itemView.findViewById(R.id.bigImageView)

    fun bind(recommendedProduct: Cell.RecommendedProductCell.RecommendedProduct) {
        // Visibility is reset to VISIBLE on every bind because a recycled row may carry state from
        // an earlier item.
        titleView.visibility = View.VISIBLE
        titleView.text = recommendedProduct.productName

        subtitleView.visibility = View.VISIBLE
        subtitleView.text = recommendedProduct.text

        // A null URL hides the image with GONE so the row collapses instead of leaving an empty
        // gap.
        if (recommendedProduct.imageUrl != null) {
            imageView.visibility = View.VISIBLE
            imageLoader.load2(recommendedProduct.imageUrl, imageView)
        } else {
            imageView.visibility = View.GONE
        }

        // Replaced on each bind so the listener captures the current product's id, not one from a
        // previous item.
        itemView.setOnClickListener {
            upsellingAction.invoke(recommendedProduct.productId)
        }
    }
}
