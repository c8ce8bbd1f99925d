/*
 * Shows an order countdown as a progress bar with a status icon and text. On view creation it
 * reads its AlvaRiaKey, hands the four order values to the presenter's load, colours the bar and
 * only then attaches itself as the view. From then on the presenter drives the screen through
 * showCountdown and showConfirmDialog, and onPause and onResume are passed on to it.
 */
package app.alvaria

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.order2.OrderDisplayStep
import app.order.flow.OrderFlowState
import app.order.flow.step
import app.order.flow.timeout
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.header.ViewStyler
import com.minotra.sdk.R
import app.ui.binding.ProgressBinding

/**
 * Because the constructor takes arguments, Android can only recreate this fragment through a
 * FragmentFactory that supplies the presenter and styler.
 */
class AlvaRiaFragment(
    private val presenter: AlvaRiaPresenter,
    private val themeUtil: ViewStyler,
) : Fragment(R.layout.order_countdown_view), AlvaRiaView {

    private val binding by viewBinding(ProgressBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the fragment was opened with a key of another type or with none.
        val key = getKey(this) as AlvaRiaKey
        // Loading precedes attachView, so the presenter holds the order data before it has a view
        // to draw on.
        presenter.load(key.companyId, key.orderId, key.missingCardNumber, key.securityCode)

        // Show progress color
        binding.progress.setColors(
            ContextCompat.getColor(requireContext(), R.color.countdown_progress_primary),
            ContextCompat.getColor(requireContext(), R.color.countdown_progress_secondary)
        )

        presenter.attachView(this)
    }

    override fun showCountdown(data: OrderFlowState) {
        updateStatus(step = data.step)
        binding.progress.setMaximum(180)
        // The bar measures elapsed time against a fixed 180: a timeout of 45 gives 135 of 180, so
        // the bar fills as the timeout falls toward zero.
        binding.progress.setProgress(180 - data.timeout)
    }

    override fun showConfirmDialog(
        title: String,
        message: String,
        positiveButtonLabel: String,
        negativeButtonLabel: String,
        positiveClickListener: () -> Unit,
        negativeClickListener: () -> Unit
    ) {
        val builder = AlertDialog.Builder(requireContext())
        builder.apply {
            setTitle(title)
            setMessage(message)
            setPositiveButton(positiveButtonLabel) { _, _ -> positiveClickListener() }
            setNegativeButton(negativeButtonLabel) { _, _ -> negativeClickListener() }
            // Back presses and outside taps cannot close the dialog, so it closes only through one
            // of the two buttons and their listeners.
            setCancelable(false)
        }
        builder.create().show()
    }

    /**
     * Each step sets an icon and a status string, and every icon uses the same tint;
     * AwaitingPayment and Preparing share the preparing icon and text.
     */
    fun updateStatus(step: OrderDisplayStep) {
        when (step) {
            is OrderDisplayStep.AwaitingPayment,
            is OrderDisplayStep.Preparing -> {
                binding.icon.setImageDrawable(
                    themeUtil.loadTintedDrawable(
                        res = R.drawable.ic_order_preparing,
                        tint = ContextCompat.getColor(requireContext(), R.color.countdown_icon_tint)
                    )
                )
                binding.statusTextView.setText(getString(R.string.order_countdown_preparing))
            }
            is OrderDisplayStep.PaymentPending -> {
                binding.icon.setImageDrawable(
                    themeUtil.loadTintedDrawable(
                        res = R.drawable.ic_card,
                        tint = ContextCompat.getColor(requireContext(), R.color.countdown_icon_tint)
                    )
                )
                binding.statusTextView.setText(getString(R.string.order_countdown_payment_pending))
            }
            is OrderDisplayStep.Finished -> {
                binding.icon.setImageDrawable(
                    themeUtil.loadTintedDrawable(
                        res = R.drawable.ic_check,
                        tint = ContextCompat.getColor(requireContext(), R.color.countdown_icon_tint)
                    )
                )
                binding.statusTextView.setText(getString(R.string.order_countdown_finished))
            }
            is OrderDisplayStep.Unavailable -> {
                binding.icon.setImageDrawable(
                    themeUtil.loadTintedDrawable(
                        res = R.drawable.ic_unavailable,
                        tint = ContextCompat.getColor(requireContext(), R.color.countdown_icon_tint)
                    )
                )
                binding.statusTextView.setText(getString(R.string.order_countdown_unavailable))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Lifecycle changes are forwarded so the presenter can hold and continue its work while
        // the screen is hidden.
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }
}
