/*
 * Declares the paged history GET for a brand, with the brand id in the path and the page number as
 * a query parameter.
 */
package com.minotra.communication.retrofit.history

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RetrofitCommunicationHistoryEndpointInterface {

    /**
     * @return A single with the response
     */
    @GET("/v1/mobile/brand/{id}/history")
    fun getHistory(
            @Path("id") brandId: Int,
            @Query("page") page: Int): Single<RetrofitCommunicationHistoryResponse>
}
