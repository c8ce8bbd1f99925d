/*
 * Immutable snapshot of one company's catalog screen: its view state, header, ordered list cells,
 * categories, name and company id. Header is a sealed loading, empty or filled state, and Cell is
 * a sealed set of row kinds. Each cell kind supplies its own identity and content checks, which
 * CellDiffCallback passes to DiffUtil so a new snapshot's cells can be diffed against the previous
 * list.
 */
package app.catalog.adapter

import app.util.isSameClass
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import java.util.Date

class CompanyData(
    val screen: RewardsViewState,
    val header: Header,
    val cells: List<Cell>,
    val categories: List<Category>,
    val name: String?,
    val companyId: Int
) {
    /**
     * Loading and Empty carry no data; only Normal holds company details to display.
     */
    sealed class Header {
        object Loading : Header()
        object Empty : Header()
        data class Normal(
            val companyName: String?,
            val brandNavigationImageUrl: String?,
            val brandCircleImageUrl: String?,
            val distance: Distance,
            val openingTimeText: String,
            val telephone: String,
            val acceptedPaymentMethodsText: String
        ) : Header()

        /**
         * Unknown carries no value, while Walking holds ready-made display text.
         */
        sealed class Distance {
            object Unknown : Distance()
            data class Walking(
                val text: String
            ) : Distance()
        }
    }

    sealed class Cell {
        object Spacer : Cell() {
            override fun isSameItem(other: Any?) = isSameClass(this, other)
            /**
             * Spacer and Footer are stateless objects, so once identity matches there is nothing
             * left that could differ.
             */
            override fun isContentSame(other: Any?) = true
        }

        data class CategoryCell(val category: Category) : Cell() {
            /**
             * Categories are matched by name(), so a category with changed fields but the same
             * name counts as the same row, updated in place.
             */
            override fun isSameItem(other: Any?) = other is CategoryCell && category.name() == other.category.name()
            override fun isContentSame(other: Any?) = this == other
        }

        data class ProductCell(
            val product: Product,
            val hasLoyaltyModule: Boolean,
            val pointsColor: Int,
            var includeSeparator: Boolean,
            val enableDebug: Boolean
        ) : Cell() {
            /**
             * Rows match on product id; any other cell kind casts to null on the right side.
             */
            override fun isSameItem(other: Any?) = product.id() == (other as? ProductCell)?.product?.id()
            override fun isContentSame(other: Any?) = this == other
        }

        data class OrdersCell(val orderDatas: List<OrderData>) : Cell() {
            data class OrderData(
                val orderId: Int,
                val statusColor: Int,
                val topText: String?,
                val centerText: String?,
                val bottomText: String?,
                val messageText: String?,
                val timeText: String?
            )

            /**
             * Identity here rests on isSameClass alone, so a changed order list shows up as a
             * content change of the same row, judged by full data-class equality.
             */
            override fun isSameItem(other: Any?) = isSameClass(this, other)
            override fun isContentSame(other: Any?) = this == other
        }

        data class LoyaltyBalanceCell(
            val pointsBalance: Int,
            val nextRedeemPercent: Int,
            val expiringPoints: ExpiringPoints?,
            val isLoyaltyV2: Boolean,
            val hasUser: Boolean,
            val color: Int,
            val products: List<RedeemProduct>
        ) : Cell() {
            data class RedeemProduct(
                val productId: Int,
                val productName: String,
                val productRedeemPoints: Int,
                val image: String?,
                val missingRedeemPoints: Int,
                val color: Int
            )

            data class ExpiringPoints(
                val points: Int,
                val date: Date
            )

            override fun isSameItem(other: Any?) = isSameClass(this, other)
            override fun isContentSame(other: Any?) = this == other
        }

        data class OffersCell(val offers: List<Offer>) : Cell(){
            data class Offer(
                val productId: Int,
                val productName: String,
                val imageUrl: String,
                val displayablePrice: String
            )

            override fun isSameItem(other: Any?) = isSameClass(this, other)
            override fun isContentSame(other: Any?) = this == other
        }

        object Footer : Cell() {
            override fun isSameItem(other: Any?) = isSameClass(this, other)
            override fun isContentSame(other: Any?) = true
        }

        // Item identity and content checks used when diffing the cell list
        abstract fun isSameItem(other: Any?): Boolean
        /**
         * DiffUtil consults content checks only for pairs that isSameItem has already matched.
         */
        abstract fun isContentSame(other: Any?): Boolean
    }
}
