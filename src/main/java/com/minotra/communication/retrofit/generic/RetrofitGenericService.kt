/*
 * Issues a GET to an arbitrary URL using the Retrofit instance the factory gives for the secure
 * flag, and returns the raw response.
 */
package com.minotra.communication.retrofit.generic

import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import io.reactivex.Single
import retrofit2.Response

class RetrofitGenericService(val retrofitServiceFactory: RetrofitServiceFactory) {

    fun get(url: String, secure: Boolean): Single<Response<Void>> {
        return retrofitServiceFactory
                .getRetrofit(secure)
                .create(RetrofitGenericEndpoint::class.java).get(url)
    }
}
