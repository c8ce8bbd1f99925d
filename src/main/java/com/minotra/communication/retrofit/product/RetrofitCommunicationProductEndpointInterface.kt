/*
 * Declares the Retrofit endpoint that fetches one company product by its ids, giving the parsed
 * response body as an RxJava Single.
 */
package com.minotra.communication.retrofit.product

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface RetrofitCommunicationProductEndpointInterface {
    @GET("/v1/mobile/company/{companyId}/product/{productId}")
    fun getProductList(@Path("companyId") companyId: Int, @Path("productId") productId: Int) : Single<RetrofitCommunicationProductResponse>
}
