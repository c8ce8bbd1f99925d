package app.configurator

import app.cart.model.CartItem
import app.configurator.tree.ProductDetailItem
import app.configurator.tree.ProductDetailPresenter
import com.minotra.core.company.Company
import com.minotra.core.product.Product

/**
 * UI contract for the product configurator screen.
 */
interface ConfiguratorScreen {
    fun dismiss()

    /**
     * A null selectorId is part of this contract, so implementations must accept it.
     */
    fun setQuantity(productId: Int, quantity: Int, selectorId: Int?)

    fun confirm()

    fun showLoading()

    fun cancel()

    fun hasOptions(): Boolean

    fun getSelector(): ProductDetailPresenter.ProductDetailData

    fun buildSelection(selected: Boolean): CartItem?

    fun getSelection(): CartItem?

    fun toggleExpanded()

    /**
     * company() and product() may return null; callers must handle the absent case.
     */
    fun company(): Company?

    fun getProduct(): Product?

    fun canSelectOption(node: ProductDetailItem, index: Int): Boolean

    /**
     * Called when adding to the cart was refused for an incomplete selection; the option list
     * stays on screen so the missing choices can be made.
     */
    fun markIncomplete()
}
