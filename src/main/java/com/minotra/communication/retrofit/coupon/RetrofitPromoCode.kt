/*
 * Request body carrying a single promo code in its coupon field.
 */
package com.minotra.communication.retrofit.coupon

internal data class RetrofitPromoCode(
    val coupon: String
)
