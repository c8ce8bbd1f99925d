/*
 * Card endpoints. The brand lookup by bin returns an RxJava Single. Listing and deletion are
 * suspend functions that return raw Responses for the caller to unwrap.
 */
package com.minotra.communication.retrofit.card

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitCardEndpoint {

    @GET("/v1/mobile/card_brand/")
    fun getCardBrand(@Query("bin") bin: String): Single<RetrofitCardBrand>

    @GET("/v1/mobile/card")
    suspend fun getCards(): Response<RetrofitCardListResponse>

    @DELETE("/v1/mobile/card/{id}")
    suspend fun deleteCard(@Path("id") cardId: Int?): Response<Any>

}
