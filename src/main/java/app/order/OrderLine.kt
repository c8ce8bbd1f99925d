/*
 * Describes an order line that can nest child lines through items(), with product identity,
 * quantities and points as strings, optional prices, images, a redeem flag and a rating.
 */
package app.order

import com.minotra.core.theme.Image

interface OrderLine {
    fun items(): List<OrderLine>

    /** Product ID */
    fun productId(): Int

    fun numericalId(): Int
    fun productType(): String?

    /** Product name */
    fun name(): String

    fun quantity(): String
    fun unitPoints(): String
    fun totalPoints(): String
    fun unitPrice(): String?
    fun totalPrice(): String?
    fun image(): List<Image>

    fun isRedeem(): Boolean

    fun feedbackRating(): Int?

    companion object LineDefaults
}
