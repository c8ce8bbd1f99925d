/*
 * Declares how a caller starts an order, passing a possibly null company and order input. The
 * implementation reports results, loading, messages, dialogs and progress back through the
 * Listener.
 */
package app.di.providers2

import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.OrderInput

interface OrderFlow {
    fun startOrder(
        company: Company?,
        orderInput: OrderInput?,
        listener: Listener
    )

    interface Listener {
        fun onSuccess()
        fun onFailure()
        fun showMessage(message: String, onDone: (() -> Unit)?)
        fun showLoading()
        fun hideLoading()
        // The onDone and onConfirm callbacks are nullable, so a caller may pass null when nothing
        // should follow.
        fun showConfirmDialog(title: String, message: String?, onConfirm: (() -> Unit)?)
        fun onProgressChanged(progress: Int, total: Int)
        fun onCompanySelected(company: Company, summaryToken: Int)
        fun onCancel()
        fun onPaymentComplete()
        fun onRetry()
    }
}
