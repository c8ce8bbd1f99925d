/*
 * Shows a company's payment methods in a list and routes user actions to
 * PaymentMethodListViewModel. On view creation the RecyclerView and its callbacks are wired first.
 * Then the view model gets the company id from the fragment key, and two flows are collected:
 * state decides whether the progress bar, error text or list is visible, and events show
 * snackbars. Deleting a card and the remove-all action both ask for confirmation in a dialog
 * before the view model is called, while selecting an item or closing calls it directly.
 */
package app.cards.paymentlist.cell

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.cards.ids.CardLayouts
import app.cards.CardStrings
import app.cards.binding.CardDetailBinding
import app.cards.paymentlist.cell.ViewIntent.Close
import app.cards.paymentlist.cell.ViewIntent.DeleteCard
import app.cards.paymentlist.cell.ViewIntent.Retry
import app.cards.paymentlist.cell.ViewIntent.SelectCard
import app.cards.paymentlist.cell.ViewIntent.SelectPaymentMethod
import app.cards.paymentlist.cell.CellAdapter as PaymentMethodListAdapter
import app.card.state.ViewEffect
import app.res.misc.SnackbarHelper
import app.res.misc.ViewModelFactory
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.callback.ActionListener
import com.minotra.core.payment.Card
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class PaymentMethodListFragment(
	private val viewModelFactory: ViewModelFactory,
	private val uxCamWrapper: ActionListener
) : Fragment(CardLayouts.payment_method_list) {

	private val binding by viewBinding(CardDetailBinding::bind)

	private val viewModel: PaymentMethodListViewModel by viewModels { viewModelFactory }

	private fun bindViewModels() {
		// This is set before the flows are collected so the view model knows which company to
		// load; getKey reads the PaymentMethodListKey this fragment was opened with.
		viewModel.arguments = CompanyArguments(getKey<PaymentMethodListKey>().companyId)
		// Both collectors run in the view lifecycle scope, so they end when the view is destroyed,
		// and launchWhenStarted suspends them while the fragment is below STARTED.
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.state.onEach { renderState(it) }.collect()
		}
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			viewModel.events.onEach { showMessage(it) }.collect()
		}
	}

	private fun setUpViews() {
		binding.closeButton.setOnClickListener { viewModel.handleClose(Close) }
		// The lambdas are passed in this order: select card, delete with confirmation, close,
		// remove all with confirmation, and select payment method for this company.
		val adapter = PaymentMethodListAdapter(uxCamWrapper,
			{
				viewModel.handleSelectCard(SelectCard(it))
			}, {
				showDeleteConfirmation(it)
			}, {
				viewModel.handleClose(Close)
			}, {
				showRemoveAllConfirmation()
			}, {
				viewModel.handleSelectPaymentMethod(SelectPaymentMethod(getKey<PaymentMethodListKey>().companyId, it))
			})
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.adapter = adapter
	}

	private fun showDeleteConfirmation(card: Card) {
		val builder = AlertDialog.Builder(requireContext())
		builder.setMessage(CardStrings.confirmation_message)
		builder.setPositiveButton(CardStrings.confirm) { _, _ ->
			viewModel.handleDeleteCard(DeleteCard(card))
		}
		builder.setNegativeButton(CardStrings.cancel, null)
		builder.show()
	}

	private fun showRemoveAllConfirmation() {
		val builder = AlertDialog.Builder(requireContext())
		builder.setMessage(CardStrings.confirmation_message)
		builder.setPositiveButton(CardStrings.confirm) { _, _ ->
			viewModel.handleRetry(Retry)
		}
		builder.setNegativeButton(CardStrings.cancel, null)
		builder.show()
	}

	private fun showMessage(effect: ViewEffect) {
		// ShowMessage is the only effect handled, and its message resource and status go to a
		// snackbar on the root view.
		when (effect) {
			is ViewEffect.ShowMessage -> {
				SnackbarHelper.showMessageRes(binding.root, effect.message, effect.status)
			}
		}
	}

	private fun renderState(state: ViewState) {
		// Each state shows exactly one of the progress bar, error text or list, and the offline
		// warning appears only in Data when showOfflineWarningText is true.
		when (state) {
			is ViewState.Loading -> {
				binding.progressBar.visibility = View.VISIBLE
				binding.errorTextView.visibility = View.GONE
				binding.recyclerView.visibility = View.GONE
				binding.warningTextView.visibility = View.GONE
			}
			is ViewState.Failure -> {
				binding.progressBar.visibility = View.GONE
				binding.errorTextView.visibility = View.VISIBLE
				binding.recyclerView.visibility = View.GONE
				binding.warningTextView.visibility = View.GONE
			}
			is ViewState.Data -> {
				binding.progressBar.visibility = View.GONE
				binding.errorTextView.visibility = View.GONE
				binding.recyclerView.visibility = View.VISIBLE
				// This cast depends on setUpViews having already installed the adapter.
				val adapter = binding.recyclerView.adapter as PaymentMethodListAdapter
				adapter.submitList(state.cells)
				binding.warningTextView.visibility = when (state.showOfflineWarningText) {
					true -> View.VISIBLE
					false -> View.GONE
				}
			}
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// setUpViews must run before bindViewModels, because renderState casts the RecyclerView's
		// adapter, which would still be null if a Data state arrived first.
		setUpViews()
		bindViewModels()
	}
}
