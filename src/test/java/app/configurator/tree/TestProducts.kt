/*
 * Gives tests a menu without the back end. Item is a Product built from an id, a type, choice
 * limits, children and a price string, and it answers null or false for every other property.
 * TestCatalog reads those prices and types for the option rules, and it fails any test that asks
 * it for an order summary.
 */
package app.configurator.tree

import app.cart.products.ProductCatalog
import app.cart.products.ProductsCategories
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.core.theme.Image

/** A product of the menu as the back end describes it. */
class Item(
    val id: Int,
    val type: String?,
    val min: Int?,
    val max: Int?,
    val children: List<Product> = emptyList(),
    val price: String? = null
) : Product {
    override fun id() = id
    override fun name() = "item $id"
    override fun offer() = false
    override fun type() = type
    override fun items(): List<Product>? = null
    override fun category(): Category? = null
    override fun shortDescription(): String? = null
    override fun redeemable() = false
    override fun rewardable() = false
    override fun minimumChoices() = min
    override fun maximumChoices() = max
    override fun fullDescription(): String? = null
    override fun redeemPoints(): Int? = null
    override fun rewardPoints(): Int? = null
    override fun preparationTimeMinimum(): Int? = null
    override fun preparationTimeMaximum(): Int? = null
    override fun price() = price
    override fun childProducts() = children
    override fun childProductsIds(): List<String>? = null
    override fun error(): String? = null
    override fun images(): List<Image>? = null
    override fun hidden() = false
}

/** Only "choosable" products are restricted, and prices are read as the app's catalog reads them. */
object TestCatalog : ProductCatalog {
    /**
     * Parses the string price, so "2.50" gives 2.5, and a missing or unparseable price gives 0.0.
     */
    override fun getProductPrice(product: Product) = product.price()?.toDoubleOrNull() ?: 0.0
    override fun isProductInStock(product: Product?) = true
    override fun getProductDescription(product: Product) = ""
    /**
     * Only the type decides restriction, so an Item built with type null is never restricted.
     */
    override fun isProductRestricted(product: Product) = product.type() == "choosable"
    /**
     * Throws, so any path that builds an order summary fails the test.
     */
    override fun buildOrderSummary(
        available: Boolean, count: Int, items: List<Product>, discounts: List<Order>,
        order: String?, quantity: Int
    ): ProductsCategories = throw UnsupportedOperationException()
}
