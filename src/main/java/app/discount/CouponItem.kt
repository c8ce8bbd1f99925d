/*
 * Row models: one placeholder object, or a coupon with display-ready text fields.
 */
package app.discount

sealed class CouponItem {

    object Empty : CouponItem()

    data class CouponCell(
        val code: String?,
        val expiration: String?,
        val value: String?
    ) : CouponItem()
}
