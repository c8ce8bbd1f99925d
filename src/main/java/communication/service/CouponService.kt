/*
 * Generating and validating codes complete with no value, while fetching or posting coupons emits
 * the Coupon list.
 */
package communication.service

import app.cart.model.Coupon
import io.reactivex.Completable
import io.reactivex.Single

interface CouponService {

    fun generateCode(id: String): Completable

    fun validateCode(code: String): Completable

    fun getCoupons(): Single<List<Coupon>>

    fun postCoupon(id: String): Single<List<Coupon>>

}
