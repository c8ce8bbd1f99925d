/*
 * Sums money and redeem points over an order line and its nested items. The recursion goes down
 * only through lines with the matching redeem flag.
 */
package app.order2

import app.order.OrderLine
import com.minotra.core.order.Order

class OrderPriceCalculator {
    /**
     * A redeem line gives 0.0 and its children are not visited, and a missing total counts as
     * zero.
     */
    fun sumPrices(orderLine: OrderLine): Double {
        var sum = 0.0
        if (!orderLine.isRedeem()) {
            sum += orderLine.totalPrice()?.toDouble() ?: 0.0
            orderLine.items().forEach {
                sum += sumPrices(it)
            }
        }
        return sum
    }

    fun sumRedeemPoints(orderLine: OrderLine): Int {
        var sum = 0
        if (orderLine.isRedeem()) {
            sum += orderLine.totalPoints()?.toDouble()?.toInt() ?: 0
            orderLine.items().forEach {
                sum += sumRedeemPoints(it)
            }
        }
        return sum
    }

    fun hasChargeableItems(order: Order?) = order
            ?.items()
            .orEmpty()
            .any { it.isRedeem().not() && parseUnitPrice(it) > 0.0 }

    /**
     * Any exception while reading or converting the unit price yields 0.0.
     */
    fun parseUnitPrice(orderLine: OrderLine) = try {
        orderLine.unitPrice()?.toDouble() ?: 0.0
    } catch (ignored: Exception) {
        0.0
    }
}
