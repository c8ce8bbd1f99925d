/*
 * Shows a company's offline payment methods as a selectable list, forwarding user input to
 * OfflinePaymentMethodListViewModel and rendering what it publishes. Clicks and selections are
 * pushed into three buffered channels, which eventFlow merges with an initial action and feeds to
 * viewModel.sendAction. View state and one-off effects come back through renderState and
 * showEvent. onViewCreated must run setupViews before bindViewModels, because renderState expects
 * the RecyclerView adapter to be set already.
 */
package app.offlinepayment.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.cards.R
import app.cards.binding.CardActionsBinding
import app.card.state.ViewEffect
import app.res.misc.SnackbarHelper
import app.res.misc.ViewModelFactory
import app.core.presentation.exhaustive
import app.res.misc.getKey
import app.res.misc.viewBinding
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class OfflinePaymentMethodListFragment(
        private val viewModelFactory: ViewModelFactory
) : Fragment(R.layout.offline_payment_method_list) {
    private val binding by viewBinding(CardActionsBinding::bind)
    val viewModel: OfflinePaymentMethodListViewModel by viewModels { viewModelFactory }

    /**
     * Read from the fragment's OfflinePaymentMethodListKey on every access rather than cached.
     */
    val companyId: Int
        get() = getKey<OfflinePaymentMethodListKey>(this).companyId

    /**
     * trySend on these buffered channels never suspends the click handler; if a buffer is full it
     * returns a failure and the action is dropped.
     */
    private val actionChannel = Channel<Action.Back>(Channel.BUFFERED)
    private val selectionChannel = Channel<Action.SelectOfflinePaymentMethod>(Channel.BUFFERED)
    private val closeChannel = Channel<Action.Confirm>(Channel.BUFFERED)

    /**
     * Initial(companyId) is emitted on each collection. receiveAsFlow leaves the channels open
     * when that collection is cancelled, so a later collection keeps receiving from them.
     */
    fun eventFlow(): Flow<Action> = merge(
            flowOf(Action.Initial(companyId)),
            actionChannel.receiveAsFlow(),
            selectionChannel.receiveAsFlow(),
            closeChannel.receiveAsFlow()
    )

    fun bindViewModels() {
        // State and effect collection pause while the view lifecycle is below STARTED, so nothing
        // is rendered into a stopped view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.onEach { renderState(it) }.collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.stateFlow.onEach { showEvent(it) }.collect()
        }
        // Actions are forwarded for the whole view lifecycle, not only while started; a recreated
        // view starts a fresh collection.
        eventFlow().onEach { viewModel.sendAction(it) }
                .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    fun setupViews() {
        binding.menuButton.setOnClickListener {
            actionChannel.trySend(Action.Back)
        }
        val onSelectListener: (PaymentMethodItem.OfflineMethodCell) -> Unit = {
            selectionChannel.trySend(Action.SelectOfflinePaymentMethod(it))
        }
        val expensesAdapter = OfflinePaymentMethodAdapter(onSelectListener)
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = expensesAdapter
        }
        binding.primaryButton.setOnClickListener {
            closeChannel.trySend(Action.Confirm)
        }
    }

    fun renderState(viewState: ViewState) {
        when (viewState) {
            is ViewState.Loading -> {
                binding.progressBar.visibility = View.VISIBLE
                // errorTextView stays hidden in every state handled here.
                binding.errorTextView.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
            is ViewState.Data -> {
                binding.progressBar.visibility = View.GONE
                binding.errorTextView.visibility = View.GONE
                binding.recyclerView.visibility = View.VISIBLE
                with(binding.recyclerView) {
                    // The cast relies on setupViews having installed the adapter; submitList diffs
                    // against the previous list using MethodDiffCallback.
                    val expensesAdapter = adapter as OfflinePaymentMethodAdapter
                    expensesAdapter.submitList(viewState.cells)
                }
            }
        }.exhaustive
    }

    fun showEvent(effect: ViewEffect) {
        when (effect) {
            is ViewEffect.ShowMessage -> {
                with(effect) {
                    SnackbarHelper.showMessageRes(
                            view = binding.root,
                            message = message,
                            status = status
                    )
                }
            }
        }.exhaustive
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs first so the adapter and click listeners exist before any state or action flow
        // starts.
        setupViews()
        bindViewModels()
    }
}
