/*
 * Renders a mixed list of cells (orders, offers, loyalty balance, category titles, products,
 * spacers and a footer) in a RecyclerView and drives the sticky category headers. getItemViewType
 * maps each cell subtype to a number from 0 to 6, onCreateViewHolder builds a holder for that
 * number, and onBindViewHolder casts the holder back and fills it. Category cells (type 3) also
 * serve as sticky headers: getHeaderPositionFor scans back to the nearest one, and bindHeader
 * writes its name into the floating header view. The type numbers in these methods and in
 * isHeaderPosition must stay in step.
 */
package app.catalog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cart.products.ProductCatalog
import app.catalog.adapter.CompanyData.Cell
import app.ui.listing.adapter.LoyaltySectionViewHolder
import app.ui.listing.adapter.ProductViewHolder
import app.ui.binding.ProgressDetailBinding
import app.ui.binding.ListLayoutBinding
import app.ui.binding.DetailPanelBinding
import app.ui.binding.RecyclerTextBinding
import app.ui.header.HeaderViewHolder
import app.ui.header.StickyHeaderDecoration.HeaderCallbacks
import image.loader.ImageLoader
import catalog.service.ImageProvider
import app.res.misc.ItemViewHolder
import com.minotra.core.product.Category
import app.util.TextUtils2

/**
 * The callbacks are not called here but handed to holders; productAction goes to the offers,
 * loyalty and product holders.
 */
class CatalogAdapter(
    private val activityContext: Context,
    val stringUtil: TextUtils2,
    private val imageLoader: ImageLoader,
    val productHelper: ProductCatalog,
    val persistenceThemeService: ImageProvider,
    private val loyaltyAction: () -> Unit,
    private val loyaltySeeMoreAction: () -> Unit,
    private val productAction: (Int, Boolean) -> Unit,
    private val orderAction: (Int) -> Unit
) : ListAdapter<Cell, RecyclerView.ViewHolder>(CellDiffCallback()),
    HeaderCallbacks {

    // View type 3 marks category cells, which act as sticky headers
    override fun isHeaderPosition(position: Int): Boolean {
        // Guards getItem from being called with an out-of-range position.
        if (position >= itemCount || position < 0) return false
        return this.getItemViewType(position) == 3
    }

    override fun getHeaderLayoutId(position: Int): Int = R.layout.category_header

    override fun bindHeader(header: View, position: Int) {
        // A -1 position means no category cell lies at or above the first visible row, so the
        // header collapses to zero height.
        if (position != -1) {
            val item = getItem(position)
            // A non-category cell at the position leaves the header view as it was.
            if (item is Cell.CategoryCell) {
                val textView: TextView = header.findViewById(R.id.categoryTextView)
                textView.text = item.category.name()
            }
        } else {
            header.layoutParams.height = 0
        }
    }

    override fun getHeaderPositionFor(position: Int): Int {
        // Linear scan upward. With categories at 3 and 8, position 6 checks 6, 5, 4 and 3, then
        // returns 3. A list that opens with orders at 0 gives -1 for rows 0 to 2.
        for (posn in position downTo 0) {
            if (isHeaderPosition(posn)) {
                return posn
            }
        }
        return -1
    }

    /**
     * Matches by name() and returns the first such category cell, or null if none matches.
     */
    fun findCategoryPosition(category: Category): Int? {
        for (cat in 0 until itemCount) {
            val section = getItem(cat)
            if (section is Cell.CategoryCell && category.name() == section.category.name()) {
                return cat
            }
        }

        return null
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so the compiler demands a branch for every Cell subtype.
        return when (val item = getItem(position)) {
            is Cell.OrdersCell -> 0
            is Cell.OffersCell -> 1
            is Cell.LoyaltyBalanceCell -> 2
            is Cell.CategoryCell -> 3
            is Cell.ProductCell -> 4
            is Cell.Spacer -> 5
            is Cell.Footer -> 6
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Each cast relies on the holder having been made by onCreateViewHolder for this cell's
        // view type; any mismatch throws ClassCastException.
        when (val item = getItem(position)) {
            is Cell.OrdersCell -> (holder as ProductHeaderViewHolder).bindProducts(item)
            is Cell.OffersCell -> (holder as CompanyHeaderViewHolder).bindCompany(item)
            is Cell.LoyaltyBalanceCell -> (holder as LoyaltySectionViewHolder).bind(item)
            is Cell.CategoryCell -> (holder as HeaderViewHolder).setHeaderText(item.category.name().orEmpty())
            is Cell.ProductCell -> (holder as ProductViewHolder).bind(item)
            is Cell.Spacer -> Unit
            is Cell.Footer -> Unit
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflates with the adapter's activity context rather than the parent's context.
        val inflater = LayoutInflater.from(activityContext)
        return when (viewType) {
            0 -> ProductHeaderViewHolder(
                ListLayoutBinding.inflate(inflater, parent, false), orderAction
            )
            1 -> CompanyHeaderViewHolder(
                RecyclerTextBinding.inflate(inflater, parent, false), imageLoader, productAction
            )
            2 -> LoyaltySectionViewHolder(
                ProgressDetailBinding.inflate(inflater, parent, false),
                imageLoader,
                loyaltyAction,
                loyaltySeeMoreAction,
                productAction
            )
            3 -> HeaderViewHolder(activityContext, parent)
            4 -> ProductViewHolder(
                DetailPanelBinding.inflate(inflater, parent, false),
                stringUtil,
                imageLoader,
                productHelper,
                persistenceThemeService,
                productAction
            )
            5 -> ItemViewHolder(inflater.inflate(R.layout.category_spacer, parent, false))
            else -> ItemViewHolder(inflater.inflate(R.layout.status_layout, parent, false))
        }
    }
}
