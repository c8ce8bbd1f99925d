package app.cart.model

import java.util.Date

interface Coupon {

    fun code(): String?

    /**
     * value, code and expiration may each be null.
     */
    fun value(): Double?

    fun expiration(): Date?
}
