/*
 * Declares the HTTP calls for coupons and telephone codes: coupon calls return the coupon list as
 * a Single, code calls only signal success or failure.
 */
package com.minotra.communication.retrofit.coupon

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface RetrofitCouponEndpoint {

    @GET("/v1/mobile/coupon")
    fun getCoupons(): Single<List<RetrofitCoupon>>

    /**
     * Shares the path of getCoupons; the POST method and body tell them apart, and the reply is a
     * full coupon list.
     */
    @POST("/v1/mobile/coupon")
    fun postCoupon(@Body code : RetrofitPromoCode): Single<List<RetrofitCoupon>>

    @POST("/v3/mobile/user/validate")
    fun validateCode(@Body code : RetrofitValidateCode): Completable

    @POST("/v1/mobile/user/telephone/generate-code")
    fun generateCode(@Body code : RetrofitGenerateCode): Completable
}
