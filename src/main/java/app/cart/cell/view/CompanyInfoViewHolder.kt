/*
 * Shows the company name and, only when present, an estimated time with its icon in the page
 * header.
 */
package app.cart.cell.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.cart.cell.Cell
import app.ui.binding.PageHeaderBinding

class CompanyInfoViewHolder(
    private val binding: PageHeaderBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: Cell.Header) {
        binding.companyTextView.text = cell.companyName
        // An empty time hides both views as INVISIBLE, not GONE, so they keep their space; the
        // else branch must restore VISIBLE because a recycled holder may still be hidden.
        if (cell.estimatedTime.isEmpty()) {
            binding.estimatedTimeImageView.visibility = View.INVISIBLE
            binding.estimatedTimeTextView.visibility = View.INVISIBLE
        } else {
            binding.estimatedTimeTextView.text = cell.estimatedTime
            binding.estimatedTimeImageView.visibility = View.VISIBLE
            binding.estimatedTimeTextView.visibility = View.VISIBLE
        }
    }

}
