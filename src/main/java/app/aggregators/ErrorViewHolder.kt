/*
 * Renders a load-error row with the cell's text; only the action button, not the whole row, calls
 * the load-more callback.
 */
package app.aggregators

import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell
import app.ui.binding.ImageButtonRowBinding

class ErrorViewHolder(private val binding: ImageButtonRowBinding, private val onLoadMore: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: Cell.LoadErrorCell) {
        binding.errorTextView.text = item.text
        binding.actionButton.setOnClickListener { onLoadMore() }
    }
}
