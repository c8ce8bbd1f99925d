/*
 * Turns product edges from a GraphQL company query into immutable Product objects. factory reads
 * the edge's node and its nested product. It returns null when the node or product is missing, the
 * node is marked unavailable, or the id, name or a recognized type is absent. Missing boolean
 * flags become false and a missing price becomes 0. fromConnection runs factory over every edge
 * and drops the nulls. The overridden accessors hand back the constructor values as they are, and
 * factory always leaves child products, child ids and items empty and error null.
 */
package app.graphql.mapping

import app.graphql.GraphqlImage
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.core.theme.Image
import type.ItemType
import unnamed.CompanyQuery

/**
 * Because this is a data class, equality, hashCode and copy take in every constructor value,
 * including the three lists and the error.
 */
data class GraphqlProduct(
        private val id : Int,
        private val category : Category?,
        private val name: String,
        private val shortDescription : String?,
        private val fullDescription : String?,
        private val type : String,
        private val offer: Boolean,
        private val price: String,
        private val hidden: Boolean,
        private val minimumChoices: Int?,
        private val maximumChoices: Int?,
        private val preparationTimeMinimum: Int?,
        private val preparationTimeMaximum: Int?,
        private val redeemable: Boolean,
        private val redeemPoints: Int?,
        private val rewardable: Boolean,
        private val rewardPoints: Int?,
        private val images: List<Image>,
        private val childProducts : List<Product>,
        private val childProductsIds : List<String>,
        private val items : List<Product>,
        private val error: String?
) : Product {

    companion object {
        /**
         * Returns null instead of throwing, so a malformed edge is dropped by fromConnection
         * rather than aborting the whole list. Points, choice limits and preparation times pass
         * through as null when absent.
         */
        fun factory(edge: CompanyQuery.ProductEdge) : GraphqlProduct? {
            val node = edge.node ?: return null
            // Only an explicit true excludes the product; a null flag keeps it.
            if (node.unavailable == true) return null

            // Price and both point values come from the edge node, while everything else comes
            // from the nested product. A missing price becomes the string "0" further down.
            val price = node.price ?: 0

            val product = node.product ?: return null
            val productId = product.numericalId ?: return null
            val category = GraphqlCategory.create(product)
            val name = product.name ?: return null
            val shortDescription = product.shortDescription
            // An unrecognized product type drops the product entirely rather than giving it a
            // default type.
            val type = typeToString(product) ?: return null
            val offer = product.offer ?: false
            val hidden = product.hidden ?: false

            val redeemable = product.redeemable ?: false
            val redeemablePoints = node.redeemPoints

            val rewardable = product.rewardable ?: false
            val rewardablePoints = node.rewardPoints

            val images = GraphqlImage.fromDTOs(product.images)

            // The lists are fresh empty mutable lists but are stored and exposed only as read-only
            // List.
            return GraphqlProduct(
                    id = productId,
                    category = category,
                    name = name,
                    shortDescription = shortDescription,
                    fullDescription = product.fullDescription,
                    type = type,
                    offer = offer,
                    price = price.toString(),
                    hidden = hidden,
                    minimumChoices = product.minimumChoices,
                    maximumChoices = product.maximumChoices,
                    preparationTimeMinimum = product.preparationTimeMinimum,
                    preparationTimeMaximum = product.preparationTimeMaximum,
                    redeemable = redeemable,
                    redeemPoints = redeemablePoints,
                    rewardable = rewardable,
                    rewardPoints =  rewardablePoints,
                    images =  images,
                    childProducts = mutableListOf(),
                    childProductsIds = mutableListOf(),
                    items = mutableListOf(),
                    error = null
            )
        }


        /**
         * A null result, null productCompanies or null edges gives an empty list. For example,
         * three edges where one node is unavailable give two products.
         */
        fun fromConnection(data: CompanyQuery.Data?): List<GraphqlProduct> {
            return data
                    ?.productCompanies
                    ?.edges
                    .orEmpty()
                    .mapNotNull { factory(it) }
        }

        /**
         * Only SIMPLE, CHOOSABLE and MENU_ITEM map to a string. Any other value returns null,
         * which makes factory reject the product.
         */
        private fun typeToString(it: CompanyQuery.Product) : String? {
            return when (it.productType) {
                ItemType.SIMPLE -> "simple"
                ItemType.CHOOSABLE -> "choosable"
                ItemType.MENU_ITEM -> "menu-item"
                else -> null
            }
        }
    }


    override fun category(): Category? {
        return category
    }

    override fun childProducts(): List<Product> {
        return childProducts
    }

    override fun childProductsIds(): List<String> {
        return childProductsIds
    }

    /**
     * Always null for products built by factory.
     */
    override fun error(): String? {
        return error
    }

    override fun fullDescription(): String? {
        return fullDescription
    }

    override fun hidden(): Boolean {
        return hidden
    }

    override fun id(): Int {
        return id
    }

    override fun images(): List<Image> {
        return images
    }

    override fun items(): List<Product> {
        return items
    }

    override fun maximumChoices(): Int? {
        return maximumChoices
    }

    override fun minimumChoices(): Int? {
        return minimumChoices
    }

    override fun name(): String {
        return name
    }

    override fun offer(): Boolean {
        return offer
    }

    override fun preparationTimeMaximum(): Int? {
        return preparationTimeMaximum
    }

    override fun preparationTimeMinimum(): Int? {
        return preparationTimeMinimum
    }

    /**
     * Holds the string form of the node price, so callers must parse it for arithmetic.
     */
    override fun price(): String {
        return price
    }

    override fun redeemPoints(): Int? {
        return redeemPoints
    }

    override fun redeemable(): Boolean {
        return redeemable
    }

    override fun rewardPoints(): Int? {
        return rewardPoints
    }

    override fun rewardable(): Boolean {
        return rewardable
    }

    override fun shortDescription(): String? {
        return shortDescription
    }

    override fun type(): String {
        return type
    }

}
