/*
 * Fetches one page of the user's communication history as a Single, using the factory's retrofit
 * instance and a new endpoint proxy on each call.
 */
package com.minotra.communication.retrofit.history

import app.history.HistoryApi
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.core.history.CommunicationHistoryResponse
import io.reactivex.Single

class RetrofitHistoryService(private val retrofitServiceFactory: RetrofitServiceFactory) :
    HistoryApi {

    override fun getUserHistory(page: Int, size: Int): Single<CommunicationHistoryResponse> {
        // The identity map leaves values unchanged and only changes the Single's declared type.
        return retrofitServiceFactory
            .retrofit
            .create(RetrofitCommunicationHistoryEndpointInterface::class.java)
            .getHistory(page, size)
            .map { response -> response }
    }
}
