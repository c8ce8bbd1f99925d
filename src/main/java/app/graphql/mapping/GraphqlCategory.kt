/*
 * Turns a query product's category into a name and order pair. create returns null when the
 * category, its name or its order is missing, so a partly filled category is never built.
 */
package app.graphql.mapping

import com.minotra.core.product.Category
import unnamed.CompanyQuery

data class GraphqlCategory(val name: String, val order: Int) : Category {
    override fun name(): String = name

    override fun order(): Int = order

    companion object Factory {

        fun create(product: CompanyQuery.Product): GraphqlCategory? {
            val category = product.category() ?: return null
            
            return GraphqlCategory(
                name = category.name() ?: return null,
                order = category.order() ?: return null
            )

        }
    }
}
