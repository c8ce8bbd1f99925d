/*
 * Turns a cart item and, recursively, its child items into an OrderInputItem tree; build returns
 * an item that reads this builder's fields on each call.
 */
package app.order.flow

import app.cart.model.CartItem
import com.minotra.sdk.contracts.model.OrderInputItem

internal class OrderItemBuilder {
    private var productId = 0
    private var quantity: String? = null
    private var unitPoints: Int? = null
    private var unitPrice: String? = null
    private var redeem = false
    private val items: MutableList<OrderInputItem> = ArrayList()

    fun build(): OrderInputItem {
        return object : OrderInputItem {
            override fun productId(): Int {
                return productId
            }

            override fun quantity(): String? {
                return quantity
            }

            override fun unitPoints(): Int? {
                return unitPoints
            }

            override fun unitPrice(): String? {
                return unitPrice
            }

            override fun isRedeem(): Boolean {
                return redeem
            }

            override fun items(): List<OrderInputItem> {
                return items
            }
        }
    }


    fun fromItem(item: CartItem): OrderItemBuilder {
        return fromCartItem(item, null)
    }

    fun fromCartItem(item: CartItem, redeemItem: CartItem?): OrderItemBuilder {
        val product = item.getProduct()
        // Without a product every field keeps its default (product id 0, null quantity, redeem
        // false) and children are not converted.
        if (product != null) {
            unitPoints = product.redeemPoints()
            productId = product.id()
            unitPrice = product.price()
            // Sub-items take the redeem flag of their parent item
            redeem = if(redeemItem != null) {
                redeemItem.isAvailable()
            } else {
                item.isAvailable()
            }

            // Quantity is sent as text, e.g. 2 becomes "2".
            quantity = item.quantity().toString()

            for (child in item.getChildren()) {
                // The current item is passed as the parent, so a grandchild takes its redeem flag
                // from its own parent, not from the top-level item.
                items.add(OrderItemBuilder().fromCartItem(child, item).build())
            }
        }

        return this
    }
}
