/*
 * Defines the closed set of row types a cart list can show, each a data class or singleton
 * carrying display strings, ids or nested rows. Every row answers two comparison questions,
 * areItemsTheSame and areContentsTheSame, against any other object, so a caller can diff an old
 * and a new list without knowing the concrete types. The answers differ per row type: some use
 * full data-class equality, some only the isSameClass check, one compares FieldData subtypes and
 * error messages, and one compares cart item ids.
 */
package app.cart.cell

import app.cart.model.CartItem
import app.util.isSameClass

sealed class Cell {
    abstract fun areItemsTheSame(other: Any?): Boolean
    abstract fun areContentsTheSame(other: Any?): Boolean

    data class Header(
        val companyName: String,
        val estimatedTime: String
    ) : Cell() {
        /**
         * Data-class equality compares both strings, so a changed estimated time makes the header
         * count as a different row.
         */
        override fun areContentsTheSame(other: Any?) = this == other
        override fun areItemsTheSame(other: Any?) = this == other
    }

    data class ChooseOrderTypeCell(
        val orderTypeCells: List<OrderTypeCell>,
        val text: String
    ) : Cell() {
        override fun areContentsTheSame(other: Any?) = isSameClass(this, other)
        /**
         * Never reports a match, so each comparison treats this row as a new item, even against
         * itself.
         */
        override fun areItemsTheSame(other: Any?) = false

        data class OrderTypeCell(
            val uniqueId: String,
            val label: String,
            val selected: Boolean,
            val image: Int
        )
    }

    data class FieldCell(val data: FieldData, val showWarning: Boolean) : Cell() {
        override fun areContentsTheSame(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FieldCell

            val v1 = data
            val v2 = other.data
            // Only the FieldData subtype matters here: a Cpf matches a Cpf whatever their values
            // or warning flag, and a Cpf and a Telephone never match.
            return when (v1) {
                is FieldData.Cpf -> when (v2) {
                    is FieldData.Cpf -> true
                    is FieldData.Telephone -> false
                }
                is FieldData.Telephone -> when (v2) {
                    is FieldData.Cpf -> false
                    is FieldData.Telephone -> true
                }
            }
        }

        override fun areItemsTheSame(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as FieldCell

            val v1 = data
            val v2 = other.data
            // Same subtype check as above, but two fields of one subtype match only when their
            // error messages are equal, for example both null.
            return when (v1) {
                is FieldData.Cpf -> when (v2) {
                    is FieldData.Cpf -> v1.errorMessage == v2.errorMessage
                    is FieldData.Telephone -> false
                }
                is FieldData.Telephone -> when (v2) {
                    is FieldData.Cpf -> false
                    is FieldData.Telephone -> v1.errorMessage == v2.errorMessage
                }
            }
        }
    }

    data class PaymentMethodCell(
        val resId: Int,
        val title: String,
        val subtitle: String
    ) : Cell() {
        override fun areContentsTheSame(other: Any?) = isSameClass(this, other)
        override fun areItemsTheSame(other: Any?) = this == other
    }

    data class CartItemCell(
        val cartItem: CartItem,
        val value: String,
        val description: String,
        val subItems: List<CartSubItem>
    ) : Cell() {
        override fun areItemsTheSame(other: Any?) = this == other

        /**
         * Identity short-circuits; otherwise the other row must be exactly CartItemCell, and then
         * only numericalId() of the two cart items is compared, ignoring value, description and
         * sub-items.
         */
        override fun areContentsTheSame(other: Any?) = when {
            this === other -> true

            other?.javaClass != CartItemCell::class.java -> false

            else -> cartItem.numericalId() == (other as CartItemCell).cartItem.numericalId()
        }

        data class CartSubItem(
            val quantity: String,
            val text: String,
            val value: String
        )
    }

    data class RecommendedProductCell(val recommendedProducts: List<RecommendedProduct>) : Cell() {
        override fun areContentsTheSame(other: Any?) = isSameClass(this, other)
        override fun areItemsTheSame(other: Any?) = this == other

        data class RecommendedProduct(
            val productName: String,
            val productId: Int,
            val text: String,
            val imageUrl: String?
        )
    }

    data class CartValueExtraCell(
        val label: String,
        val value: String,
        val valueColor: Int
    ) : Cell() {
        override fun areItemsTheSame(other: Any?) = this == other
        override fun areContentsTheSame(other: Any?) = this == other
    }

    data class CartValueCell(val total: String) : Cell() {
        override fun areItemsTheSame(other: Any?) = this == other
        override fun areContentsTheSame(other: Any?) = isSameClass(this, other)
    }

    /**
     * A singleton, so equality here is identity: only EmptyCell itself matches.
     */
    object EmptyCell : Cell() {
        override fun areItemsTheSame(other: Any?) = this == other
        override fun areContentsTheSame(other: Any?) = isSameClass(this, other)
    }
}
