/*
 * Builds the product list for the cart screen: stock, restriction and price checks on single
 * products, plus a flat list of cells with category headers. buildOrderSummary puts an "order
 * again" section first and the category groups after it, and joins their cells and their
 * categories. Both sections use the same query filter, the same points colour and the same debug
 * flag, which is read once per build. A product can appear in both sections, because the category
 * pass does not skip products already placed in the order-again section.
 */
package app.cart.products

import android.content.Context
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.R
import app.catalog.adapter.CompanyData
import app.catalog.adapter.CompanyData.Cell
import app.database.migration.DeveloperAccessChecker
import app.graphql.mapping.GraphqlCategory
import app.order.OrderLine
import app.util.TextUtils2
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import timber.log.Timber

class ProductListBuilder(
    private val context: Context,
    private val stringUtil: TextUtils2,
    private val userRoleHelper: DeveloperAccessChecker
) : ProductCatalog {

    /**
     * A missing redeemPoints counts as 0, so a null product, a product that is not redeemable, or
     * a product with null or non-positive points all give false.
     */
    override fun isProductInStock(product: Product?): Boolean =
            product != null && product.redeemable() && (product.redeemPoints() ?: 0) > 0

    override fun isProductRestricted(product: Product): Boolean {
        return !TextUtils.isEmpty(product.type())
                && product.type() == "choosable"
    }

    override fun getProductPrice(product: Product): Double {
        // A missing or non-numeric price string gives 0.0. For example "12.50" gives 12.5 and
        // "abc" gives 0.0.
        return product.price()?.toDoubleOrNull() ?: 0.0
    }

    override fun getProductDescription(product: Product): String {
        // A price of 0 or less, which includes an unparseable price, gives an empty description
        // instead of a formatted zero.
        return if (getProductPrice(product) > 0)
            stringUtil.formatCurrency(getProductPrice(product))
        else ""
    }

    override fun buildOrderSummary(
        hasLoyaltyModule: Boolean,
        availablePoints: Int,
        products: List<Product>,
        orders: List<Order>,
        query: String?,
        defaultColor: Int
    ): ProductsCategories {
        // This is read once here and passed to both sections, so every cell in one build has the
        // same debug flag.
        val isEnableDebug = userRoleHelper.isAllowed()
        val reorderedPair = buildOrderAgainProducts(
            hasLoyaltyModule, availablePoints, products, orders, query,
            defaultColor, isEnableDebug
        )
        val remainingPair = buildCategorizedProducts(
            hasLoyaltyModule, availablePoints, products, query,
            defaultColor, isEnableDebug
        )

        // The order-again cells and categories come first, so that header always sits above the
        // category groups.
        val joinedProducts: MutableList<CompanyData.Cell> =
                reorderedPair.products.toMutableList()
        joinedProducts.addAll(remainingPair.products)

        val joinCategories = reorderedPair.categories.toMutableList()
        joinCategories.addAll(remainingPair.categories)
        return ProductsCategories(joinedProducts, joinCategories)
    }

    /**
     * Group products by category using the order value to sort categories
     * Products with no category are not included
     *
     * @return a list of products where each category group is preceded by a
     * [CompanyData.Cell.CategoryCell]
     */
    private fun buildCategorizedProducts(
        hasLoyaltyModule: Boolean,
        availablePoints: Int,
        products: List<Product>,
        query: String?,
        defaultColor: Int,
        enableDebug: Boolean
    ): ProductsCategories {

        // Each list is created only when a product is added to it, so every group holds at least
        // one ProductCell.
        val categoryProducts: MutableMap<GraphqlCategory, MutableList<CompanyData.Cell.ProductCell>> =
                mutableMapOf()
        var countProductWithNullCategory = 0
        for (product in products) {
            val category = product.category()
            // This check runs before the query filter, so a product with a null category is
            // counted even when the query would have filtered it out.
            if (category == null) {
                // do not return products with a null category since they cannot be grouped
                countProductWithNullCategory++
                continue
            }

            if (isFilteredOut(query, product))
                continue

            // A null category name becomes an empty string, and the key is built from the name and
            // the order.
            val graphqlCategory = GraphqlCategory(category.name().orEmpty(), category.order())
            val productCells: MutableList<CompanyData.Cell.ProductCell> =
                    categoryProducts[graphqlCategory] ?: mutableListOf()
            categoryProducts[graphqlCategory] = productCells

            val pointsColor = pickPointsColor(product, defaultColor, availablePoints)
            productCells.add(
                Cell.ProductCell(product, hasLoyaltyModule, pointsColor, true, enableDebug)
            )
        }

        val cells = mutableListOf<Cell>()
        val categories = mutableListOf<GraphqlCategory>()
        // The sort is stable, so categories with equal order keep the order in which their first
        // product appeared.
        for (category in categoryProducts.keys.sortedWith(CategoryComparator())) {
            // Every key comes from the same map, so this throw cannot happen.
            val cellsForCategory = categoryProducts[category]
                ?: throw IllegalStateException("categoryProducts must not be null")

            categories.add(category)
            cells.add(Cell.CategoryCell(category))
            cells.addAll(cellsForCategory)
            // disable the separator for the last item in the category group
            (cells.last() as Cell.ProductCell).includeSeparator = false
        }

        if (countProductWithNullCategory > 0) {
            // The count is logged once per build, not once per product.
            Timber.e("category is null for %d products",
                    countProductWithNullCategory)
        }

        return ProductsCategories(cells, categories)
    }

    /**
     * Find products that the customer has previously bought in orders and order items
     * with a good feedback rating (>= 4).
     *
     * @return a list of the products that matched those requirements, limited to two products
     */
    private fun buildOrderAgainProducts(
        hasLoyaltyModule: Boolean,
        availablePoints: Int,
        products: List<Product>,
        orders: List<Order>,
        query: String?,
        defaultColor: Int,
        enableDebug: Boolean
    ): ProductsCategories {
        val cells = mutableListOf<Cell>()
        val categories = mutableListOf<GraphqlCategory>()
        // filter by good feedback
        val goodOrders = mutableListOf<Order>()
        for (order in orders) {
            // An order with no rating counts as a 5, so orders without feedback are treated as
            // good.
            if ((order.feedbackRating() ?: 5) >= 4) {
                goodOrders.add(order)
            }
        }
        // find products that
        // - has been used in a good order
        // - has been used in a good order item
        // - is in the available products
        var count = 0
        var lastCell: Cell.ProductCell? = null
        for (order in goodOrders) {
            val goodItems = mutableListOf<OrderLine>()
            for (item in order.items().orEmpty()) {
                // Items with no rating also count as 5. For example, items rated 4, 2 and null
                // give the first and the third.
                if ((item.feedbackRating() ?: 5) >= 4) {
                    goodItems.add(item)
                }
            }
            inner@ for (orderItem in goodItems) {
                // This only leaves the item loop. Later orders are still visited, but each of them
                // breaks here at once when count is 2, so the section holds at most two products.
                if (count >= 2) {
                    break@inner
                }

                // The product must be in the available list and must not already be in this
                // section, so an item that repeats a product that was already added gives null and
                // is skipped.
                val product = products.firstOrNull { product ->
                    if (product.id() != orderItem.productId()) {
                        return@firstOrNull false
                    }

                    // dont add the same product twice
                    cells.none { cell -> cell is Cell.ProductCell
                            && cell.product?.id() == product.id() }
                }

                if (product == null || isFilteredOut(query, product)) {
                    continue@inner
                }

                // The separator is turned on for the previous cell only when another product
                // follows it, so the last cell of the section is left as the constructor set it.
                lastCell?.let {
                    it.includeSeparator = true
                }

                // The header is added only when the first product is accepted, so a build where no
                // product is accepted returns empty lists with no header.
                if (count == 0) {
                    // add the "order again" header
                    val category = context.getString(R.string.orderAgain)
                    val graphqlCategory = GraphqlCategory(category, 0)
                    cells.add(Cell.CategoryCell(graphqlCategory))
                    categories.add(graphqlCategory)
                }

                val pointsColor = pickPointsColor(product, defaultColor, availablePoints)
                lastCell = Cell.ProductCell(product, hasLoyaltyModule, pointsColor, false, enableDebug)
                cells.add(lastCell!!)

                // make sure to keep track number of products already added
                count++
            }
        }

        return ProductsCategories(cells, categories)
    }

    private fun pickPointsColor(
        product: Product,
        defaultColor: Int,
        availablePoints: Int
    ): Int {
        // Null points count as 0, but the explicit null check keeps the rule readable.
        val redeemPoints = product.redeemPoints() ?: 0
        // The default colour is used only for a redeemable product with 0 < points ≤
        // availablePoints. For example, 500 points with 300 available gives the unavailable
        // colour.
        return if (product.redeemable()
                && product.redeemPoints() != null
                && redeemPoints > 0
                && redeemPoints <= availablePoints
        ) defaultColor else ContextCompat.getColor(context, R.color.unavailablePoints)
    }

    private fun isFilteredOut(
        query: String?,
        product: Product
    ): Boolean {
        // check if the item matches the query
        if (query != null && !TextUtils.isEmpty(query)) {
            // concatenate all fields of this product, with the category name last
            val text =
                    ("${product.name()} ${product.shortDescription()} ${product.fullDescription()}" +
                            " ${product.category()?.name()}")

            // The product is hidden when the word matcher rejects the text at threshold 1.0.
            if (!stringUtil.matchesWordsAtThreshold(text, query, 1.0)) {
                return true
            }
        }
        return false
    }

    /**
     * The type parameter is not checked. Each argument is cast to Category, so a value of any
     * other type throws ClassCastException.
     */
    class CategoryComparator<T> : Comparator<T> {

        override fun compare(category: T, category2: T): Int =
                compareValues(
                        (category as Category).order(),
                        (category2 as Category).order()
                )
    }
}
