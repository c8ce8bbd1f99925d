package app.configurator.tree

import com.minotra.core.product.Product

/**
 * One option of the product configurator as the option list shows it.
 */
interface ProductDetailItem {
    val product: Product

    /**
     * Depth inside the option tree.
     */
    val depth: Int

    val quantity: Int
    val isActive: Boolean
    val isSingleChoice: Boolean
    val canRemove: Boolean
    val isComplete: Boolean
    val isAvailable: Boolean
    val isRequired: Boolean
    val hasRemaining: Boolean
    val isSelected: Boolean

    fun hasSelection(): Boolean

    /**
     * A snapshot of the item, so later changes to the tree do not change it.
     */
    fun copy(): ProductDetailItem

    /**
     * True when other shows the same state.
     */
    fun isSameAs(other: ProductDetailItem): Boolean

    /** The option list's holders read these in call form. */
    fun depth(): Int = depth

    fun product(): Product = product

    /**
     * True for the first option under its parent, which the list draws with top spacing and no
     * top border.
     */
    fun isFirst(): Boolean

    /**
     * A one-of-many option shows the radio-like marker, drawn selected or not.
     */
    fun showsMarker(): Boolean = isSingleChoice

    /** True when the option has options of its own below it. */
    fun hasChildren(): Boolean
}
