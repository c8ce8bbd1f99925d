/*
 * Implements Coupon as a read-only holder of code, value, expiration and type, each possibly null.
 */
package com.minotra.communication.retrofit.coupon

import app.cart.model.Coupon

import java.util.Date

internal class RetrofitCoupon : Coupon {

    private val code: String? = null

    private val value: Double? = null

    private val expiration: Date? = null

    private val type: String? = null

    override fun code(): String? = code

    override fun value(): Double? = value

    override fun expiration(): Date? = expiration

    /**
     * type() is not a Coupon override, so it is reachable only through this concrete class.
     */
    @Suppress("unused")
    fun type(): String? = type
}
