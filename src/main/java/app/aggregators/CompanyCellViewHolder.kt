package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.schedule.Offer
import app.ui.binding.HeaderItemBinding

/**
 * View holder for a single company cell in the company chooser list.
 *
 * @property binding view binding of the company cell
 * @property action function called with the original and the simple company when the user clicks on the cell
 */
class CompanyCellViewHolder(
    val binding: HeaderItemBinding,
    private val action: (Offer, Offer) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind model data to model view cell
     *
     * @param cell raw data
     */
    fun bind(cell: CompanyOptionsData.CompanyCell) {
        // The listener is set again on every bind, so a recycled view reports the cell it shows
        // now, not an earlier one.
        binding.root.setOnClickListener { action(cell.originalCompany, cell.simpleCompany) }
        binding.companyTitleTextView.text = (cell.title)
        binding.companyDistanceTextView.text = cell.distance
    }
}
