/*
 * Retrofit endpoints that fetch terms text and record acceptance, each emitting one decoded body
 * through an RxJava Single.
 */
package com.minotra.communication.retrofit.terms

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface TermsApi {
    @GET("/v1/mobile/onyo/terms")
    fun getTerms(): Single<TermsResponse?>

    /**
     * With no leading slash this path resolves against the base URL's path, while the
     * slash-prefixed paths here resolve from the host root.
     */
    @GET("v1/mobile/brand/{brandId}/terms")
    fun getTerms(@Path("brandId") brandId: Int): Single<TermsResponse?>

    @GET("/v1/terms/coupon")
    fun getCouponTerms(): Single<TermsResponse?>

    @POST("/v1/mobile/terms/accept")
    fun acceptTerms(): Single<AcceptTermsResponse>
}
