/*
 * Declares two POST calls that each send their request object as the body and emit one parsed
 * response through an RxJava Single.
 */
package com.minotra.communication.retrofit.userConnection

import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Endpoint de conexão de usuário
 */
internal interface RetrofitUserConnectionEndpoint {
    @POST("/v1/mobile/user/connection")
    fun connect(@Body user: RetrofitConnectUser): Single<RetrofitSocialUser>

    @POST("/v1/mobile/users/search")
    fun search(@Body user: RetrofitSearchUser): Single<RetrofitUserConnectionSearch>
}
