package app.configurator.tree

import app.cart.model.CartItem
import com.minotra.core.product.Product

/**
 * Contract for flattening the option tree and keeping selection rules synchronized.
 */
interface OptionSelector {
    /**
     * Rebuilds the internal tree from the provided product.
     */
    fun setProduct(mainProduct: Product, selection: CartItem?)

    /**
     * Returns the nodes flagged by their last recalculation, in tree order.
     */
    val selectedNodes: List<ProductDetailItem>

    /**
     * Returns true when the root option's constraints are satisfied.
     */
    fun isValid(): Boolean

    /**
     * Toggles the selected flag of every restricted node according to its validity.
     */
    fun clear()

    /**
     * Updates the node matching [item] with the provided [quantity].
     */
    fun select(item: ProductDetailItem, quantity: Int)

    /**
     * Returns true when the node matching [item] may take [count].
     */
    fun canSelect(item: ProductDetailItem, count: Int): Boolean

    /**
     * Returns a cart-ready representation of the tree.
     *
     * @param itemId item whose numerical id is reused, if any.
     * @param showChildren selected flag applied to every built item.
     */
    fun buildTree(itemId: CartItem?, showChildren: Boolean): CartItem?
}
