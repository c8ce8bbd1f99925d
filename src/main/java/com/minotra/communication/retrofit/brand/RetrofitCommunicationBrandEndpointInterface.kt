/*
 * Retrofit declarations for a brand's company information and balance, each returning an RxJava
 * Single. Both getBrandBalance overloads hit the same URL with user=True fixed in the query, and
 * only the second adds an Authorization header.
 */
package com.minotra.communication.retrofit.brand

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface RetrofitCommunicationBrandEndpointInterface {

    @GET("v2/mobile/brand/{id}/company")
    fun getBrandInformation(@Path("id") id: Int): Single<RetrofitBrand>

    @GET("v2/mobile/brand/{id}/balance?user=True")
    fun getBrandBalance(@Path("id") id: Int): Single<RetrofitCommunicationBrandBalance>

    @GET("v2/mobile/brand/{id}/balance?user=True")
    fun getBrandBalance(@Path("id") id: Int, @Header("Authorization") authorization: String): Single<RetrofitCommunicationBrandBalance>

}
