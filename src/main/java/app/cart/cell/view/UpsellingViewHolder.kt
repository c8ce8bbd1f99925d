/*
 * Shows a titled section holding a nested list of recommended products, with the title acting as a
 * keep-shopping control.
 */
package app.cart.cell.view

import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell
import app.ui.binding.TitleListBinding
import image.loader.ImageLoader

class UpsellingViewHolder(
    binding: TitleListBinding,
    imageLoader: ImageLoader,
    keepShoppingAction: () -> Unit,
    upsellingAction: (id: Int) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * One adapter per holder, starting empty; updateProducts changes its contents rather than
     * creating a new adapter.
     */
    private val productsAdapter = RecommendedProductsAdapter(
        imageLoader = imageLoader,
        products = mutableListOf(),
        upsellingAction = upsellingAction,
    )

    init {
        binding.title.setOnClickListener {
            keepShoppingAction()
        }

        binding.recyclerView.adapter = productsAdapter
    }

    /**
     * Hands the new list to the adapter, which replaces all existing items and redraws.
     */
    fun updateProducts(recommendedProducts: List<Cell.RecommendedProductCell.RecommendedProduct>) {
        productsAdapter.replaceProducts(recommendedProducts)
    }
}
