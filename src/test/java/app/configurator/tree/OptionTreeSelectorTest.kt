package app.configurator.tree

import app.cart.products.ProductCatalog
import app.cart.products.ProductsCategories
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.core.theme.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionTreeSelectorTest {

    private class Item(
        val id: Int,
        val type: String?,
        val min: Int?,
        val max: Int?,
        val children: List<Product> = emptyList()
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
        override fun price(): String? = null
        override fun childProducts() = children
        override fun childProductsIds(): List<String>? = null
        override fun error(): String? = null
        override fun images(): List<Image>? = null
        override fun hidden() = false
    }

    /** Only "choosable" products are restricted, as the app's catalog answers. */
    private val catalog = object : ProductCatalog {
        override fun getProductPrice(product: Product) = 0.0
        override fun isProductInStock(product: Product?) = true
        override fun getProductDescription(product: Product): String? = null
        override fun isProductRestricted(product: Product) = product.type() == "choosable"
        override fun buildOrderSummary(
            available: Boolean, count: Int, items: List<Product>, discounts: List<Order>,
            order: String?, quantity: Int
        ): ProductsCategories = throw UnsupportedOperationException()
    }

    @Test
    fun optionQuantitiesStayWithinTheGroupMaximum() {
        val cheese = Item(2, null, 0, 2)
        val bacon = Item(3, null, 0, 2)
        val burger = Item(1, "choosable", 0, 2, listOf(cheese, bacon))
        val selector = OptionTreeSelector(catalog)
        selector.setProduct(burger, null)

        val (cheeseNode, baconNode) = selector.selectedNodes
        assertTrue(selector.canSelect(cheeseNode, 2))
        assertFalse(selector.canSelect(cheeseNode, 3))

        selector.select(cheeseNode, 2)

        // The group's two slots are used up, so bacon cannot be added.
        assertFalse(selector.canSelect(baconNode, 1))
        val line = selector.buildTree(null, false)!!
        assertEquals(1, line.quantity())
        assertEquals(listOf(2), line.children.map { it.quantity() })
        assertEquals(listOf(2), line.children.map { it.product.id() })
    }
}
