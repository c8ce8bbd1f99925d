package app.cart.model

import java.util.Date

interface Coupon {

    fun code(): String

    /**
     * value may be null, while code and expiration are never null.
     */
    fun value(): Double?

    fun expiration(): Date
}
