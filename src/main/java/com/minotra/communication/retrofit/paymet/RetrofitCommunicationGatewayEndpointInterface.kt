/*
 * Declares the Retrofit calls for payment gateways. The six generic methods take a full URL
 * through @Url, so one interface can reach any address with the chosen verb. paymentResponse PUTs
 * to a fixed path with the id filled in. Each returns a Single of the raw Response, so non-2xx
 * statuses come back as values, not errors.
 */
package com.minotra.communication.retrofit.paymet

import io.reactivex.Single
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Url
import okhttp3.ResponseBody as c0

interface RetrofitCommunicationGatewayEndpointInterface {

    @GET
    fun get(@Url url: String): Single<Response<c0>>

    /**
     * Retrofit requires Void as the body type for HEAD requests.
     */
    @HEAD
    fun head(@Url url: String): Single<Response<Void>>

    @POST
    fun post(@Url url: String, @Body body: RequestBody?): Single<Response<c0>>

    @PUT
    fun put(@Url url: String, @Body body: RequestBody?): Single<Response<c0>>

    @PATCH
    fun patch(@Url url: String, @Body body: RequestBody?): Single<Response<c0>>

    @HTTP(method = "DELETE", hasBody = true)
    fun delete(@Url url: String, @Body body: RequestBody?): Single<Response<c0>>

    @PUT("/v1/mobile/payment/{id}/payment_response")
    fun paymentResponse(@Path("id") id: Int, @Body input: RetrofitPaymentResponseInput) : Single<Response<c0>>

}
