/*
 * Shows the current-location row: bind writes the cell's subtitle into the header, and a tap
 * anywhere on the row calls the no-argument callback.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell
import app.ui.binding.ProfileHeaderBinding2

class CurrentLocationViewHolder(private val binding: ProfileHeaderBinding2, private val onCurrentLocationClicked: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: Cell.GpsLocationCell) {
        binding.currentLocationSubtitleTextView.text = cell.subtitle
        binding.root.setOnClickListener { onCurrentLocationClicked() }
    }
}
