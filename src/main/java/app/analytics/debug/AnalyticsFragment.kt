/*
 * Hosts the analytics debug list: setupViews installs the toolbar back action and an
 * AnalyticsAdapter whose clicks toggle entries in the view model, then bindViewModels streams each
 * CellsData state into that adapter.
 */
package app.analytics.debug

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.analytics.debug.CellsState.CellsData
import app.analytics.debug.databinding.AnalyticsViewBinding
import app.res.misc.ViewModelFactory
import app.res.misc.viewBinding
import kotlinx.coroutines.flow.collect

class AnalyticsFragment(
    private val viewModelFactory: ViewModelFactory
) : Fragment(R.layout.analytics_view) {

    private val binding by viewBinding { AnalyticsViewBinding.bind(it) }

    private val viewModel: AnalyticsViewModel by viewModels { viewModelFactory }

    private fun bindViewModels() {
        // Collection is tied to the view lifecycle and runs only while it is at least STARTED, so
        // no list is submitted to a destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.uiState.collect { cellsState: CellsState ->
                if (cellsState is CellsData) {
                    binding.recyclerView.adapter.let { it as AnalyticsAdapter }.submitList(cellsState.cells)
                }
            }
        }
    }

    private fun setupViews() {
        binding.toolbar.setNavigationOnClickListener {
            requireActivity().onBackPressed()
        }
        binding.recyclerView.adapter = AnalyticsAdapter {
            viewModel.toggleLogEvent(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before bindViewModels, because the collector casts the RecyclerView adapter to
        // AnalyticsAdapter and would throw if none were set yet.
        setupViews()
        bindViewModels()
    }
}
