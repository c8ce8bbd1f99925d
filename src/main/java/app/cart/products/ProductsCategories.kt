/*
 * Holds the built display cells together with the categories shown among them.
 */
package app.cart.products

import app.catalog.adapter.CompanyData
import com.minotra.core.product.Category

data class ProductsCategories(
    val products: List<CompanyData.Cell>,
    val categories: List<Category>
)
