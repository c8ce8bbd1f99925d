/*
 * Shows the user's orders in a swipe-to-refresh list driven by the presenter's state stream. Each
 * onResume builds a fresh OrdersAdapter wired to navigation and presenter actions, then subscribes
 * to observeState. Every emission is rendered on the main thread as loading, content or failure,
 * with an optional toast. onPause clears the subscription, so nothing is rendered while paused,
 * and the next resume starts over with a new adapter.
 */
package app.order.cell2

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.cart.products.UserSession
import app.res.misc.Navigator
import app.res.misc.viewBinding
import com.minotra.sdk.R
import com.minotra.sdk.databinding.ListViewBinding
import image.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrdersFragment(
  private val viewModel: OrderListPresenter,
  private val imageLoader: ImageLoader,
  private val userHelper: UserSession,
  private val screenNavigator: Navigator
) : Fragment(R.layout.list_view) {

  private val binding by viewBinding(ListViewBinding::bind)
  /**
   * Holds the current state subscription. clear() disposes it but leaves the container usable for
   * the next add.
   */
  private val disposables = CompositeDisposable()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    setupToolbar()
    binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.primary))
    // Pull-to-refresh only asks the presenter for new data. The spinner stops when the next state
    // is rendered, because every show method sets isRefreshing to false.
    binding.swipeRefreshLayout.setOnRefreshListener {
      viewModel.requestRefresh()
    }
  }

  /**
   * Subscribing here pairs with clearing in onPause, so the view reacts to state only while
   * resumed.
   */
  override fun onResume() {
    super.onResume()
    reload()
  }

  override fun onPause() {
    super.onPause()
    clearDisposables()
  }

  private fun setupToolbar() {
    binding.toolbar.setTitle(R.string.orders_title)
    binding.toolbar.setNavigationOnClickListener {
      requireActivity().onBackPressed()
    }
  }

  /**
   * Clearing first keeps a retry from leaving two subscriptions that render into the same views.
   */
  private fun reload() {
    clearDisposables()
    bindList()
  }

  private fun render(ordersData: OrdersData) {
    when (val screen = ordersData.screen) {
      is OrdersData.Screen.Loading -> showLoading()
      is OrdersData.Screen.Loaded -> showContent(ordersData)
      is OrdersData.Screen.Failure -> showFailure(ordersData, screen)
    }

    // The toast appears on every emission that carries a message, whatever the screen state, so a
    // repeated emission repeats the toast.
    ordersData.toastMessage?.let {
      Toast.makeText(context, it, Toast.LENGTH_SHORT)
        .show()
    }
  }

  /**
   * Each show method casts the list's adapter, so bindList must have run first. Submitting an
   * empty list removes rows left from an earlier state.
   */
  private fun showLoading() {
    (binding.recyclerView.adapter as OrdersAdapter).submitList(listOf())
    binding.progressBar.visibility = View.VISIBLE
    binding.emptyTextView.visibility = View.GONE
    binding.button.visibility = View.GONE
    // Replaces any retry listener left over from a failure screen.
    binding.button.setOnClickListener { }
    binding.swipeRefreshLayout.visibility = View.GONE
    // Pull-to-refresh is blocked while loading or failed; only showContent enables it.
    binding.swipeRefreshLayout.isEnabled = false
    binding.swipeRefreshLayout.isRefreshing = false
  }

  private fun showContent(ordersData: OrdersData) {
    (binding.recyclerView.adapter as OrdersAdapter).submitList(ordersData.cells)
    binding.progressBar.visibility = View.GONE
    binding.emptyTextView.visibility = View.GONE
    binding.button.visibility = View.GONE
    binding.swipeRefreshLayout.visibility = View.VISIBLE
    binding.swipeRefreshLayout.isEnabled = true
    binding.swipeRefreshLayout.isRefreshing = false
  }

  private fun showFailure(
    ordersData: OrdersData,
    failure: OrdersData.Screen.Failure
  ) {
    (binding.recyclerView.adapter as OrdersAdapter).submitList(listOf())
    binding.progressBar.visibility = View.GONE
    binding.emptyTextView.visibility = View.VISIBLE
    binding.button.visibility = View.VISIBLE
    binding.swipeRefreshLayout.visibility = View.GONE
    binding.swipeRefreshLayout.isEnabled = false
    binding.swipeRefreshLayout.isRefreshing = false

    // A NoConnection failure also shows the session's login prompt, whose callback reloads from
    // scratch.
    if (ordersData.screen is OrdersData.Screen.Failure.NoConnection) {
      userHelper.showLoginPrompt(requireContext()) {
        reload()
      }
    }

    binding.emptyTextView.text = when (failure) {
      is OrdersData.Screen.Failure.Empty -> requireContext().getString(R.string.orders_empty)
      is OrdersData.Screen.Failure.NotAvailable -> requireContext().getString(R.string.orders_not_available)
      is OrdersData.Screen.Failure.NoConnection -> requireContext().getString(R.string.orders_no_connection)
    }

    // All three failure kinds map to the same try-again label.
    binding.button.text = when (failure) {
      is OrdersData.Screen.Failure.Empty -> requireContext().getString(R.string.try_again)
      is OrdersData.Screen.Failure.NotAvailable -> requireContext().getString(R.string.try_again)
      is OrdersData.Screen.Failure.NoConnection -> requireContext().getString(R.string.try_again)
    }

    // Every failure kind reloads, which resubscribes with a new adapter.
    binding.button.setOnClickListener {
      when (failure) {
        is OrdersData.Screen.Failure.Empty -> reload()
        is OrdersData.Screen.Failure.NotAvailable -> reload()
        is OrdersData.Screen.Failure.NoConnection -> reload()
      }
    }
  }

  private fun bindList() {
    // A new adapter is built for each subscription. openCompany and rateAction pass -1 when the
    // configuration or company is null. The understood and received actions go back to the
    // presenter, and its next emitted state redraws the list.
    binding.recyclerView.adapter = OrdersAdapter(
      imageLoader = imageLoader,
      openCompany = { company -> screenNavigator.goToPage(company.configuration?.id ?: -1, company.id) },
      seeMoreAction = { notification ->
        screenNavigator.showError(notification.orderId)
      },
      helpAction = { screenNavigator.onReset() },
      understoodAction = { viewModel.releaseOrder(it) },
      receivedAction = { viewModel.receiveOrder(it) },
      rateAction = { notification ->
        screenNavigator.showDetails(
          notification.orderId,
          notification.orderMessages.text(),
          notification.isOrderDelivery,
          notification.company?.id ?: -1
        )
      }
    )

    // Subscription work starts on the io scheduler, while results are delivered on the main thread
    // because render touches views.
    disposables.add(
      viewModel.observeState()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe {
          render(it)
        }
    )
  }

  private fun clearDisposables() {
    disposables.clear()
  }

}
