/*
 * Declares a GET to any full URL that returns the raw Retrofit response with no parsed body.
 */
package com.minotra.communication.retrofit.generic

import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface RetrofitGenericEndpoint {

    @GET
    fun get(@Url url: String): Single<Response<Void>>
}
