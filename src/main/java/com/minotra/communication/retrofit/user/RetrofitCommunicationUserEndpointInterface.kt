/*
 * Declares the user-account HTTP calls that Retrofit turns into requests, each emitting the
 * decoded reply as an RxJava type.
 */
package com.minotra.communication.retrofit.user

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST

internal interface RetrofitCommunicationUserEndpointInterface {

    /**
     * The token goes into the Authorization header exactly as given, so the caller must supply any
     * scheme prefix.
     */
    @POST("/v1/mobile/user/logout")
    fun logout(@Header("Authorization") authorizationToken: String): Single<RetrofitCommunicationUserResponse>

    /**
     * A Completable discards the reply body and only signals success or error.
     */
    @POST("/v1/mobile/user/password-reset")
    fun resetPassword(@Body userParam: RetrofitCommunicationUser): Completable

    /**
     * Sign-in sends its own body type, RetrofitCommunicationSignInUser, not
     * RetrofitCommunicationUser.
     */
    @POST("/v4/mobile/user/login")
    fun signIn(@Body userParam: RetrofitCommunicationSignInUser): Single<RetrofitCommunicationUserResponse>

    @POST("/v3/mobile/user")
    fun create(@Body userParam: RetrofitCommunicationUser): Single<RetrofitCommunicationUserResponse>

    /**
     * The reply is decoded as a user object, not a response wrapper, so callers must wrap it
     * themselves.
     */
    @PATCH("/v1/mobile/customer/me")
    fun updateUser(@Body userParam: RetrofitCommunicationUser): Single<RetrofitCommunicationUser>

}
