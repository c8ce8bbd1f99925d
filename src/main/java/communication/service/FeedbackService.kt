/*
 * Sends NewFeedback for one order id and emits the feedback response once.
 */
package communication.service

import com.minotra.core.feedback.NewFeedback
import com.minotra.sdk.contracts.communication.model.CommunicationFeedbackResponse
import io.reactivex.Single

interface FeedbackService {

    fun sendOrderFeedback(orderId: Int, feedback: NewFeedback): Single<CommunicationFeedbackResponse>
}
