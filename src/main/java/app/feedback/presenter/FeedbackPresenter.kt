/*
 * A presenter contract. submit may throw FeedbackMissingMandatoryFeedbackException, isValid checks
 * a NewFeedback, the loaded order and error response both arrive nullable, and getData returns the
 * current state.
 */
package app.feedback.presenter

import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.feedback.NewFeedback
import com.minotra.core.order.Order
import com.minotra.sdk.exception.FeedbackMissingMandatoryFeedbackException
import feedback.model.FeedbackState as FeedbackData

interface FeedbackPresenter {
    @Throws(FeedbackMissingMandatoryFeedbackException::class)
    fun submit(feedback: NewFeedback)

    fun isValid(newFeedback: NewFeedback): Boolean

    fun onOrderLoaded(order: Order?)

    fun onError(response: CommunicationResponse?)

    fun cancel()

    fun start()

    fun confirm()

    fun getData(): FeedbackData
}
