/*
 * Shows an order receipt screen by turning view intents into calls to OrderReceiptViewModel and
 * rendering the SummaryState it publishes. onViewCreated first wires the click listeners and the
 * product adapter, then starts three jobs in the view lifecycle scope: state collection, a
 * once-a-minute timer, and the merged intent flow. Button clicks and the timer write to two
 * buffered channels held by the fragment. viewIntents reads those channels as flows, tags each
 * signal with the orderId from OrderReceiptKey, and feeds it to processViewIntent. Each state maps
 * to one fixed set of visibilities, and Loaded also fills in the logo, name, total and product
 * cells.
 */
package app.order.cell

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.binding.profile.ProfileScreenBinding
import app.res.misc.ViewModelFactory
import app.res.misc.getKey
import app.res.misc.viewBinding
import image.loader.ImageLoader
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import java.util.concurrent.TimeUnit

class OrderReceiptFragment(
    private val viewModelFactory: ViewModelFactory,
    private val imageLoader: ImageLoader,
) : Fragment(R.layout.order_receipt_view) {

    private val binding by viewBinding(ProfileScreenBinding::bind)

    private val viewModel: OrderReceiptViewModel by viewModels { viewModelFactory }

    /**
     * Holds retry clicks. BUFFERED lets trySend queue a signal without suspending, and because the
     * channel lives with the fragment rather than the view, signals sent while no view collects
     * are kept for the next view's flow.
     */
    private val retryChannel = Channel<Unit>(Channel.BUFFERED)

    /**
     * Fed by the minute timer and read the same way as retryChannel.
     */
    private val refreshChannel = Channel<Unit>(Channel.BUFFERED)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bindViews must run first, because renderState casts the RecyclerView adapter set there;
        // a Loaded state rendered before that would throw.
        bindViews()
        bindViewModels()
    }

    private fun bindViewModels() {
        // launchWhenStarted keeps rendering suspended while the view is below STARTED, and the job
        // is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.onEach(::renderState).collect()
        }
        // Signals a refresh once every minute
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            while (true) {
                // 60 seconds converts to 60,000 ms, so the first refresh comes a minute after the
                // loop starts, not at once.
                delay(TimeUnit.SECONDS.toMillis(60))
                refreshChannel.trySend(Unit)
            }
        }
        // Unlike the two jobs above, launchIn collects for as long as the view exists, not only
        // while it is started.
        viewIntents().onEach(viewModel::processViewIntent)
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun bindViews() {
        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.errorButton.setOnClickListener {
            retryChannel.trySend(Unit)
        }
        // The follow button navigates back exactly like the back button.
        binding.followOrderButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.adapter = OrderReceiptProductAdapter()
    }

    private fun renderState(state: SummaryState) {
        // Every branch sets all eight visibilities, so nothing carries over from the previous
        // state; Empty shows only the progress bar.
        when (state) {
            is SummaryState.Empty -> {
                binding.appbar.isVisible = false
                binding.progressBar.isVisible = true
                binding.errorTextView.isVisible = false
                binding.errorButton.isVisible = false
                binding.companyNameTextView.isVisible = false
                binding.recyclerView.isVisible = false
                binding.totalLayout.isVisible = false
                binding.followOrderButton.isVisible = false
            }
            is SummaryState.Failed -> {
                // Failed shows only the error text and its retry button.
                binding.appbar.isVisible = false
                binding.progressBar.isVisible = false
                binding.errorTextView.isVisible = true
                binding.errorButton.isVisible = true
                binding.companyNameTextView.isVisible = false
                binding.recyclerView.isVisible = false
                binding.totalLayout.isVisible = false
                binding.followOrderButton.isVisible = false
            }
            is SummaryState.Loaded -> {
                binding.appbar.isVisible = true
                binding.progressBar.isVisible = false
                binding.errorTextView.isVisible = false
                binding.errorButton.isVisible = false
                binding.companyNameTextView.isVisible = true
                binding.recyclerView.isVisible = true
                binding.totalLayout.isVisible = true
                binding.followOrderButton.isVisible = true
                // Both callback arguments are no-op lambdas, so nothing reacts to the outcome of
                // the logo load.
                imageLoader.loadWithCallbacks(
                    state.companyLogoUrl, binding.companyLogoImageView, {}, {},
                )
                binding.companyNameTextView.text = state.companyName
                binding.totalValueTextView.text = state.total
                // The cast holds only because bindViews installed this adapter before state
                // collection began.
                val adapter = binding.recyclerView.adapter as OrderReceiptProductAdapter
                // ListAdapter diffs the new cells against the current list with the adapter's diff
                // callback instead of redrawing every row.
                adapter.submitList(state.cells)
            }
        }
    }

    /**
     * The initial intent is emitted each time the view is created; each retry click maps to a
     * refresh for the same orderId from the key, and each minute's signal to an automatic refresh.
     */
    private fun viewIntents(): Flow<ViewIntent> =
        merge(
            flowOf(ViewIntent.InitialIntent(getKey<OrderReceiptKey>().orderId)),
            retryChannel.receiveAsFlow().map { ViewIntent.RefreshIntent(getKey<OrderReceiptKey>().orderId) },
            refreshChannel.receiveAsFlow().map { ViewIntent.AutomaticRefreshIntent().apply { orderId = getKey<OrderReceiptKey>().orderId } },
        )
}
