/*
 * List row holder that shows or hides its separator view from an EmptySimpleOrderCell's
 * showSeparator flag; GONE also removes the view from layout.
 */
package app.referral.share

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.StatusBinding
import android.view.View.GONE
import android.view.View.VISIBLE

class SeparatorViewHolder(val binding: StatusBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(cell: EmptySimpleOrderCell) {
        binding.simpleSeparatorView.visibility = if (cell.showSeparator) VISIBLE else GONE
    }
}
