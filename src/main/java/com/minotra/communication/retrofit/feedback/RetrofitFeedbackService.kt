/*
 * Sends order feedback over Retrofit. Each call builds a fresh Gson that serializes NewFeedback
 * through FeedbackTypeAdapter, and gets a Retrofit instance for that Gson from the factory. It
 * then creates the endpoint and maps the result to the shared response contract.
 */
package com.minotra.communication.retrofit.feedback

import com.google.gson.GsonBuilder
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.core.feedback.NewFeedback
import com.minotra.sdk.contracts.communication.model.CommunicationFeedbackResponse
import communication.service.FeedbackService
import io.reactivex.Single

internal class RetrofitFeedbackService(private val retrofitServiceFactory: RetrofitServiceFactory) :
        FeedbackService {

    override fun sendOrderFeedback(orderId: Int, feedback: NewFeedback): Single<CommunicationFeedbackResponse> {
        // Without this registration, Gson would serialize NewFeedback's own fields instead of the
        // adapter's layout.
        return retrofitServiceFactory.getRetrofit(GsonBuilder().apply {
            registerTypeAdapter(NewFeedback::class.java, FeedbackTypeAdapter())
        }.create())
                .create(RetrofitCommunicationFeedbackEndpointInterface::class.java)
                .sendOrderFeedback(orderId, feedback).map { it as CommunicationFeedbackResponse }
    }
}
