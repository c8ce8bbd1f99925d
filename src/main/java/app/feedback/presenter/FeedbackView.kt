/*
 * Calls a presenter makes to drive the screen. FeedbackFragment answers them with dialogs, a
 * progress bar and list rendering.
 */
package app.feedback.presenter

import feedback.model.FeedbackState as FeedbackData

interface FeedbackView {
    fun render(data: FeedbackData)
    fun openStore()
    fun showProgress()
    fun showMessage(message: String, callback: (() -> Unit)?)
    fun showPointsDialog(extraPoints: Int)
    fun hideProgress()
    fun showLoginPrompt()
    fun showConfirmDialog()
    fun onCountChanged(count: Int)
}
