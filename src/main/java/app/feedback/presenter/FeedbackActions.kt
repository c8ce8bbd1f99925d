/*
 * Actions the feedback screen sends to its presenter; attachView ties a FeedbackView to one order
 * and company id.
 */
package app.feedback.presenter

import com.minotra.core.feedback.NewFeedback

interface FeedbackActions {
    fun sendFeedback(feedback: NewFeedback)
    fun onStart()
    fun onSubmitClicked()
    fun onBackClicked()
    fun onCloseClicked()
    fun onRatingChanged(orderId: Int)
    fun attachView(view: FeedbackView, orderId: Int, companyId: Int)
    fun onRetryClicked()
}
