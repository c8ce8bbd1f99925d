package app.menu.cell

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.configurator.tree.ProductDetailItem
import app.configurator.tree.ProductDetailPresenter
import app.ui.binding.ProductDetailChoosableViewBinding
import app.ui.binding.ProductDetailHeaderViewBinding
import app.ui.binding.ProductDetailSimpleViewBinding
import app.ui.header.ViewStyler
import androidx.recyclerview.widget.ListAdapter
import image.loader.ImageLoader

/**
 * [RecyclerView] adapter for the product detail cells
 */
class ProductDetailAdapter(

    /**
     * Asynchronous loader needed to load remote images
     */
    private val imageLoader: ImageLoader,

    /**
     * Utility for handling styling
     */
    private val themeUtil: ViewStyler,

    /**
     * Handles selecting an item
     */
    private val itemAction: (ProductDetailItem, Int) -> Unit

) : ListAdapter<ProductDetailPresenter.ProductDetailData.Cell,
        RecyclerView.ViewHolder>(MenuCellDiffCallback()) {

    /**
     * Type 0 is a header, 1 a choosable item, 2 a simple item; these must match
     * onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {

        /* Get the current menu [Cell] */
        val item = getItem(position)

        // As a when expression without else, this compiles only while every Cell subtype is
        // handled.
        return when (item) {

            /* Handle [ProductDetailPresenter.ProductDetailData.Cell.HeaderCell] */
            is ProductDetailPresenter.ProductDetailData.Cell.HeaderCell -> 0

            /* Handle [ProductDetailPresenter.ProductDetailData.Cell.ItemCell]'s */
            is ProductDetailPresenter.ProductDetailData.Cell.ItemCell -> when (item) {
                is ProductDetailPresenter.ProductDetailData.Cell.ItemCell.ChoosableItemCell -> 1
                is ProductDetailPresenter.ProductDetailData.Cell.ItemCell.SimpleItemCell -> 2
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        /* Get the current menu [Cell] */
        val item = getItem(position)

        // The casts rely on onCreateViewHolder building the holder type that getItemViewType
        // chose; a mismatch throws ClassCastException.
        when (item) {

            /* Handle [ProductDetailPresenter.ProductDetailData.Cell.HeaderCell] */
            is ProductDetailPresenter.ProductDetailData.Cell.HeaderCell -> {
                (holder as ProductDetailHeaderViewHolder).bindCell(item)

                return
            }

            /* Handle [ProductDetailPresenter.ProductDetailData.Cell.ItemCell]'s */
            is ProductDetailPresenter.ProductDetailData.Cell.ItemCell -> when (item) {
                is ProductDetailPresenter.ProductDetailData.Cell.ItemCell.ChoosableItemCell -> (holder as ChoosableViewHolder).bind(
                    item
                )
                is ProductDetailPresenter.ProductDetailData.Cell.ItemCell.SimpleItemCell -> (holder as MenuCellViewHolder).bind(
                    item
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {

                // attachToParent is false because RecyclerView attaches the holder view itself.
                val inflater = LayoutInflater.from(parent.context)
                val binding = ProductDetailHeaderViewBinding.inflate(inflater, parent, false)

                ProductDetailHeaderViewHolder(binding, imageLoader)
            }
            1 -> {

                val inflater = LayoutInflater.from(parent.context)
                val binding = ProductDetailChoosableViewBinding.inflate(inflater, parent, false)

                ChoosableViewHolder(binding, themeUtil)
            }
            else -> {

                val inflater = LayoutInflater.from(parent.context)
                val binding = ProductDetailSimpleViewBinding.inflate(inflater, parent, false)

                // Any type other than 0 or 1 becomes a simple cell; only these cells receive
                // itemAction.
                MenuCellViewHolder(binding, itemAction)
            }
        }
    }
}
