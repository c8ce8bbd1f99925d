/*
 * Declares the Retrofit HTTP calls for checking, placing, looking up, listing and marking orders
 * as received; the order service creates a proxy from this interface for each request.
 */
package com.minotra.communication.retrofit.order

import com.minotra.communication.retrofit.order.check.RetrofitCommunicationOrderCheck
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrofitCommunicationOrderEndpointInterface {

    /**
     * Takes the same body type as placeOrder, so the same input can be checked and then placed.
     */
    @POST("/v3/mobile/company/{id}/order/check")
    fun checkOrder(@Path("id") companyId: Int, @Body input: RetrofitCommunicationOrderInput): Single<RetrofitCommunicationOrderCheck>

    @GET("/v2/mobile/order/{id}")
    fun getOrder(
        @Path("id") orderId: Int,
    ): Single<RetrofitOrder>

    /**
     * Uses the same path as getOrder; returning Response lets the caller read the status and body
     * instead of getting an exception on a non-2xx code.
     */
    @GET("/v2/mobile/order/{id}")
    suspend fun getOrderCoroutine(
        @Path("id") orderId: Int,
    ): Response<RetrofitOrder>

    @GET("/v2/mobile/orders")
    fun getOrdersV2(
        @Query("page") page: Int
    ): Single<RetrofitOrdersResponse>

    @PATCH("/v2/mobile/order/{id}")
    fun patchOrder(
        @Path("id") orderId: Int,
        @Body received: RetrofitOrderReceived
    ): Single<RetrofitOrder>

    @POST("/v3/mobile/company/{id}/order")
    fun placeOrder(@Path("id") companyId: Int, @Body input: RetrofitCommunicationOrderInput): Single<RetrofitOrder>
}
