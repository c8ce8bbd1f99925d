/*
 * Shows payment cards in a swipe-to-refresh list and runs a loop with CardListViewModel. Taps and
 * pulls go into buffered channels, which are merged into CardAction intents and sent to the view
 * model. The view model's state flow is rendered into the views, and its effect flow is shown as
 * snackbars. setupViews must run before bindViewModels, because renderState casts the adapter that
 * setupViews installs.
 */
package app.card.state

import android.os.Bundle
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.R
import app.cards.binding.CardListBinding
import app.res.misc.SnackbarHelper
import app.res.misc.ViewModelFactory
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import com.minotra.core.payment.Card
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class CardListFragment(
    private val viewModelFactory: ViewModelFactory,
    private val uxCamWrapper: ActionListener,
) : Fragment(R.layout.card_list) {

    private val binding by viewBinding(CardListBinding::bind)

    /**
     * The view model lives in this fragment's own ViewModelStore and is built by viewModelFactory.
     * It outlives each recreated view but is cleared with the fragment.
     */
    private val viewModel: CardListViewModel by createViewModelLazy(
        CardListViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Buffered, so trySend from UI callbacks succeeds before collection starts, until the buffer
     * fills. The fragment owns both channels, so they outlive each view and are read again after
     * the view is recreated.
     */
    private val refreshChannel = Channel<Unit>(Channel.BUFFERED)

    private val deleteChannel = Channel<CardAction.DeleteCard>(Channel.BUFFERED)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uxCamWrapper.onClick(view)
        setupViews()
        // This runs after setupViews, so the first rendered Data state finds the adapter already
        // attached.
        bindViewModels()
    }

    private fun bindViewModels() {
        // Each collect suspends until its scope is cancelled, so state and effects need separate
        // coroutines. Both stop in onDestroyView and restart against the new binding.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.stateFlow.onEach { state ->
                renderState(state)
            }.collect()
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effectsFlow.onEach { effect ->
                showMessage(effect)
            }.collect()
        }
        // This uses the view scope, so the Dismiss from viewIntents is sent again each time the
        // view is recreated.
        viewIntents().onEach { viewModel.sendIntent(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.swipeRefreshLayout.setOnRefreshListener { refreshChannel.trySend(Unit) }
        // Delete taps open a confirmation dialog first. Nothing reaches the view model until the
        // user confirms.
        binding.recyclerView.adapter = CardListAdapter(deleteAction = { card -> showDeleteDialog(card) })
    }

    private fun showDeleteDialog(card: Card) {
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.common_delete_card_dialog_question)
            .setPositiveButton(R.string.common_yes_text) { _, _ -> deleteChannel.trySend(CardAction.DeleteCard(card)) }
            .setNegativeButton(R.string.common_dialog_cancel, null)
            .show()
    }

    private fun showMessage(effect: ViewEffect) {
        return when (effect) {
            is ViewEffect.ShowMessage -> {
                SnackbarHelper.showMessageRes(binding.root, effect.message, effect.status)
            }
        }
    }

    private fun renderState(state: CardListState) {
        when (state) {
            is CardListState.Loading -> {
                binding.progressBar.visibility = VISIBLE
                binding.emptyStateView.visibility = GONE
                binding.recyclerView.visibility = GONE
                // The central progress bar always shows while loading. The refresh spinner stays
                // only when the load came from a manual pull.
                binding.swipeRefreshLayout.isRefreshing = state.isManualRefreshing
            }
            is CardListState.Idle -> {
                binding.progressBar.visibility = GONE
                // Idle is the empty-list case. It shares the empty-state view with Failed and
                // differs only in text.
                binding.emptyStateView.visibility = VISIBLE
                binding.recyclerView.visibility = GONE
                binding.swipeRefreshLayout.isRefreshing = false
                binding.emptyStateView.messageView.setText(R.string.card_list_empty_state)
            }
            is CardListState.Data -> {
                binding.progressBar.visibility = GONE
                binding.emptyStateView.visibility = GONE
                binding.recyclerView.visibility = VISIBLE
                binding.swipeRefreshLayout.isRefreshing = false
                (binding.recyclerView.adapter as CardListAdapter).submitList(state.cells)
            }
            is CardListState.Failed -> {
                binding.progressBar.visibility = GONE
                binding.emptyStateView.visibility = VISIBLE
                binding.recyclerView.visibility = GONE
                binding.swipeRefreshLayout.isRefreshing = false
                // A failure hides the list and reuses the empty-state view with a failure message.
                binding.emptyStateView.messageView.setText(R.string.card_list_failed_state)
            }
        }
    }

    /**
     * Dismiss is emitted once, as soon as collection starts. Each refresh becomes Confirm. A
     * channel read through receiveAsFlow can be collected again when the view is recreated.
     */
    private fun viewIntents(): Flow<CardAction> {
        return merge(
            flowOf(CardAction.Dismiss),
            refreshChannel.receiveAsFlow().map { CardAction.Confirm },
            deleteChannel.receiveAsFlow()
        )
    }
}
