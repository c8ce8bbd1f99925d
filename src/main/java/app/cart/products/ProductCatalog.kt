/*
 * Declares product lookups for price, stock, description and restriction, and the building of a
 * ProductsCategories summary from the given products, orders, counts and flags.
 */
package app.cart.products

import com.minotra.core.order.Order
import com.minotra.core.product.Product

interface ProductCatalog {
    fun getProductPrice(product: Product): Double
    /**
     * Takes a nullable product, unlike the other lookups.
     */
    fun isProductInStock(product: Product?): Boolean
    fun getProductDescription(product: Product): String
    fun isProductRestricted(product: Product): Boolean
    fun buildOrderSummary(
        available: Boolean,
        count: Int,
        items: List<Product>,
        discounts: List<Order>,
        order: String?,
        quantity: Int
    ): ProductsCategories
}
