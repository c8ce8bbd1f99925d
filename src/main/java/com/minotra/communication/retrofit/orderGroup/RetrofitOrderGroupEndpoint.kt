/*
 * Declares the order-group HTTP calls for Retrofit. Each call returns an RxJava Single of
 * RetrofitOrderGroup, so reads and changes all yield the same group shape.
 */
package com.minotra.communication.retrofit.orderGroup

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT

interface RetrofitOrderGroupEndpoint {

    @GET(value = "/v3/mobile/orders")
    fun getOrderGroup(): Single<RetrofitOrderGroup>

    /**
     * The body is serialized from RetrofitAddUserToGroup, carrying the id under user_id.
     */
    @POST(value = "/v1/mobile/connection-group")
    fun addToGroup(@Body groupMember: RetrofitAddUserToGroup): Single<RetrofitOrderGroup>

    @POST(value = "/v1/mobile/connection-group/unsubscribe")
    fun unsubscribe(): Single<RetrofitOrderGroup>

    /**
     * Uses PUT with a body whose name and description may both be null.
     */
    @PUT(value = "/v1/mobile/connection-group/update")
    fun updateGroup(@Body update: RetrofitUpdateGroup): Single<RetrofitOrderGroup>
}
