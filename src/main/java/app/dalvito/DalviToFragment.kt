/*
 * Shows a brand's paged history and passes all user actions to a presenter. When the view is
 * created, it wires the toolbar back button, the retry button, pull-to-refresh and next-page
 * loading to presenter calls. It then attaches itself together with the brandId from its fragment
 * key. The presenter pushes HistoryState back through showState, which makes only the view for the
 * current ScreenState visible. The fragment detaches when its view is destroyed.
 */
package app.dalvito

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.dalvito.HistoryState.ScreenState
import app.loyalty.history.HistoryScreenBinding
import app.res.misc.getKey
import app.res.misc.viewBinding

class DalviToFragment(
    private val presenter: HistoryPresenter
) : Fragment(R.layout.history_view), HistoryView2 {

    private val binding: HistoryScreenBinding by viewBinding(HistoryScreenBinding::bind)
    private lateinit var adapter: HistoryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            binding.toolbar.setNavigationOnClickListener { presenter.onBackClicked() }
            opsScreenView.setText(R.string.brand_history_ops_message)

            // The adapter calls loadNextPage whenever its trailing loading row is bound.
            adapter = HistoryAdapter { presenter.loadNextPage() }
            recyclerView.adapter = adapter

            opsScreenView.setButtonClickListener { presenter.onRetry() }

            swipeRefreshLayout.setOnRefreshListener {
                presenter.onRefresh()
            }

            // Attach comes last so the lateinit adapter and all listeners already exist if a state
            // is pushed at once.
            presenter.attachView(
                this@DalviToFragment,
                this@DalviToFragment.getKey<DalviToKey>().brandId
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with attachView in onViewCreated, so there is one attach per view lifetime.
        presenter.detach()
    }

    override fun showState(data: HistoryState) {
        with(binding) {
            // Any incoming state ends a running pull-to-refresh spinner.
            swipeRefreshLayout.isRefreshing = false
            progressBar.visibility = if (data.screenState == ScreenState.LOADING) View.VISIBLE
            else View.GONE
            emptyStateView.visibility = if (data.screenState == ScreenState.EMPTY_STATE) View.VISIBLE
            else View.GONE
            opsScreenView.visibility = if (data.screenState == ScreenState.OPS_SCREEN) View.VISIBLE
            else View.GONE
            swipeRefreshLayout.visibility =
                    if (data.screenState == ScreenState.LIST) View.VISIBLE else View.GONE

            // Only a LIST state replaces the adapter data; the other states keep the previous
            // items behind hidden views.
            if (data.screenState == ScreenState.LIST) {
                adapter.setData(data)
            }
        }
    }
}
