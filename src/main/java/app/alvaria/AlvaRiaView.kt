/*
 * Callbacks a presenter uses to render countdown state and to ask a two-choice question with one
 * listener per button.
 */
package app.alvaria

import app.order.flow.OrderFlowState

interface AlvaRiaView {

    fun showCountdown(data: OrderFlowState)

    fun showConfirmDialog(
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        positiveClickListener: () -> Unit,
        negativeClickListener: () -> Unit,
    )
}
