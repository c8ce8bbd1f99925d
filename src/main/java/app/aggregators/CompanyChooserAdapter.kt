/*
 * Shows CompanyOptionsData cells in a RecyclerView through ListAdapter, which diffs each submitted
 * list with CompanyCellDiffCallback. Each row is a CompanyCellViewHolder that passes clicks to the
 * action given to this adapter.
 */
package app.aggregators

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.schedule.Offer
import app.ui.binding.HeaderItemBinding

/**
 * Adapter for the company chooser list.
 */
class CompanyChooserAdapter(
    private val action: (Offer, Offer) -> Unit
) : ListAdapter<CompanyOptionsData.CompanyCell, RecyclerView.ViewHolder>(CompanyCellDiffCallback()) {

    /**
     * Only one kind of row exists, so viewType is ignored. The binding is inflated without
     * attaching, because RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CompanyCellViewHolder(
            HeaderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            ),
            action
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cell = getItem(position)
        (holder as CompanyCellViewHolder).bind(cell)
    }
}
