/*
 * Shows the order timeout screen and forwards its lifecycle and button taps to the presenter.
 * onViewCreated wires the buttons and attaches the view with the company id and security code from
 * the fragment key, before onResume starts the presenter's timer; onPause stops it and onDestroy
 * drops the view.
 */
package app.order.timeout

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.PluralResources
import app.res.ids.StringResources2
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.header.ViewStyler
import com.minotra.sdk.databinding.OrderTimeoutViewBinding

internal class OrderTimeoutFragment(
    private val presenter: OrderTimeoutPresenter,
    private val themeUtil: ViewStyler
) : Fragment(LayoutIds.order_timeout_view), OrderTimeoutView {

    private val binding by viewBinding(OrderTimeoutViewBinding::bind)

    override fun renderData(data: TimeoutData) {
        // With OrderTimeoutModelImpl, expired carries the pending flag, so the spinner shows while
        // a fetch is running; INVISIBLE keeps the retry button's space in the layout.
        if (data.expired) {
            binding.progressBar.visibility = View.VISIBLE

            binding.tryAgainButton.visibility = View.INVISIBLE

            binding.infoTextView.setText(StringResources2.order_timeout_checking)
        } else {
            binding.progressBar.visibility = View.GONE

            binding.tryAgainButton.visibility = View.VISIBLE

            // minutesLeft is the model's backoff seconds plus one and serves as both the plural
            // count and the format argument.
            binding.infoTextView.text = resources.getQuantityString(PluralResources.order_timeout_retry_seconds, data.minutesLeft, data.minutesLeft)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.destroy()
    }

    override fun onPause() {
        super.onPause()
        presenter.pause()
    }

    override fun onResume() {
        super.onResume()
        presenter.resume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tryAgainButton.setOnClickListener { presenter.tryAgain() }

        binding.helpButton.setOnClickListener { presenter.showHelp() }

        // Theme the button
        val backgroundColor = ContextCompat.getColor(requireContext(), AppColors.help_button_background)
        themeUtil.applyBackground(backgroundColor, binding.helpButton, true)

        val key = getKey<OrderTimeoutKey>()

        presenter.attach(this, key.companyId, key.securityCode)
    }
}
