/*
 * Each call creates an endpoint from the factory's Retrofit instance, wraps its arguments in a
 * request body and returns the Single unsubscribed, so the request is sent only on subscription.
 */
package com.minotra.communication.retrofit.userConnection

import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import communication.service.UserSocialService
import io.reactivex.Single

/**
 * Serviço de conexão de usuário
 */
internal class RetrofitUserConnectionService(
    val retrofitServiceFactory: RetrofitServiceFactory
) : UserSocialService {
    override fun connect(isConnected: Boolean, userId: Int): Single<RetrofitSocialUser> =
        retrofitServiceFactory.retrofit
            .create(RetrofitUserConnectionEndpoint::class.java)
            .connect(user = RetrofitConnectUser(
                userId = userId,
                connect = isConnected,
            ))

    /**
     * DEFAULT_FILTER replaces the filter only when no filter and no non-empty list are given:
     * filter null with an empty list sends DEFAULT_FILTER, but filter null with listOf("a") keeps
     * null.
     */
    override fun search(connections: Boolean, filter: String?, filters: List<String>?): Single<RetrofitUserConnectionSearch> =
        retrofitServiceFactory.retrofit
            .create(RetrofitUserConnectionEndpoint::class.java)
            .search(user = RetrofitSearchUser(
                connections = connections,
                filter = if (filter == null && filters.isNullOrEmpty()) DEFAULT_FILTER else filter,
                filters = filters,
            ))

    companion object {
        private const val DEFAULT_FILTER = "DEFAULT_FILTER"
    }
}
