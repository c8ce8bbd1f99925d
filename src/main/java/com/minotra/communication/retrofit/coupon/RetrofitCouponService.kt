/*
 * Implements CouponService by building a Retrofit endpoint proxy from the factory on each call and
 * forwarding to the matching HTTP method. Plain strings are wrapped in request body objects before
 * sending. Coupon lists are re-typed from RetrofitCoupon to Coupon, while code calls return the
 * endpoint's Completable unchanged.
 */
package com.minotra.communication.retrofit.coupon

import com.minotra.communication.retrofit.service.RetrofitServiceFactory

import app.cart.model.Coupon
import communication.service.CouponService

import io.reactivex.Completable
import io.reactivex.Single

internal class RetrofitCouponService(
    private val retrofitServiceFactory: RetrofitServiceFactory
) : CouponService {

    override fun getCoupons(): Single<List<Coupon>> {
        // Widens the response list to the Coupon interface type
        return retrofitServiceFactory
            .getRetrofit()
            .create(RetrofitCouponEndpoint::class.java)
            .getCoupons()
            .map { it }
    }

    /**
     * Wraps the promo code in a body whose only field is coupon; the returned list is widened as
     * in getCoupons.
     */
    override fun postCoupon(promoCode: String): Single<List<Coupon>> {
        return retrofitServiceFactory
            .getRetrofit()
            .create(RetrofitCouponEndpoint::class.java)
            .postCoupon(RetrofitPromoCode(coupon = promoCode))
            .map { it }
    }

    /**
     * The request body keeps isAutomaticValidation at its default of true.
     */
    override fun validateCode(code: String): Completable {
        return retrofitServiceFactory
            .getRetrofit()
            .create(RetrofitCouponEndpoint::class.java)
            .validateCode(RetrofitValidateCode(validationCode = code))
    }

    /**
     * The telephone is sent with isAutomaticValidation left at its default of true.
     */
    override fun generateCode(telephone: String): Completable {
        return retrofitServiceFactory
            .getRetrofit()
            .create(RetrofitCouponEndpoint::class.java)
            .generateCode(RetrofitGenerateCode(telephone))
    }
}
