/*
 * Feeds the recommended products to a RecyclerView, inflating an upselling row per item and
 * passing the image loader and click callback down to each holder.
 */
package app.cart.cell.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.cell.Cell
import image.loader.ImageLoader

internal class RecommendedProductsAdapter(
    private val imageLoader: ImageLoader,
    private val products: MutableList<Cell.RecommendedProductCell.RecommendedProduct>,
    private val upsellingAction: (Int) -> Unit,
) : RecyclerView.Adapter<RecommendedProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedProductViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.upselling_row, parent, false)
        return RecommendedProductViewHolder(view, imageLoader, upsellingAction)
    }

    override fun onBindViewHolder(holder: RecommendedProductViewHolder, position: Int) {
        holder.bind(products[position])
    }

    override fun getItemCount(): Int = products.size

    /**
     * Clearing first then adding makes the new list fully replace the old one; an empty list
     * leaves zero items, and notifyDataSetChanged redraws every row.
     */
    fun replaceProducts(recommendedProducts: List<Cell.RecommendedProductCell.RecommendedProduct>) {
        products.clear()
        products.addAll(recommendedProducts)
        notifyDataSetChanged()
    }
}
