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
}
