/*
 * Declares the Retrofit call that posts feedback for one order, with the order id in the path and
 * the feedback as body.
 */
package com.minotra.communication.retrofit.feedback

import com.minotra.core.feedback.NewFeedback
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

interface RetrofitCommunicationFeedbackEndpointInterface {

    @POST("/v1/mobile/order/{id}/feedback")
    fun sendOrderFeedback(@Path("id") orderId: Int, @Body orderFeedback: NewFeedback): Single<RetrofitCommunicationFeedbackResponse>
}
