/*
 * Binds an OrderInfoCell into a ProfileHeaderBinding. It writes all six strings first, then shows
 * or hides the order number row. That row is the image and both order number text views.
 */
package app.order.cell

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.profile.ProfileHeaderBinding

class OrderInfoViewHolder(
    val binding: ProfileHeaderBinding,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs again on a recycled holder, so every view property it touches is reset on each call.
     */
    fun bind(cell: OrderInfoCell) {
        binding.estimatedTimeTextView.text = cell.estimatedTime
        binding.estimatedTimeTextTextView.text = cell.estimatedTimeText
        binding.orderNumberTextView.text = cell.orderNumber
        binding.orderNumberTextTextView.text = cell.orderNumberText
        binding.orderStatusTextView.text = cell.orderStatus
        binding.orderStatusTextTextView.text = cell.orderStatusText

        // The order number row is hidden while there is no order number yet
        if (cell.orderNumber.isEmpty()) {
            binding.orderNumberImageView.visibility = View.GONE
            binding.orderNumberTextView.visibility = View.GONE
            binding.orderNumberTextTextView.visibility = View.GONE
        } else {
            // The explicit VISIBLE branch is needed because a recycled holder may keep GONE views
            // from an earlier empty-number cell.
            binding.orderNumberImageView.visibility = View.VISIBLE
            binding.orderNumberTextView.visibility = View.VISIBLE
            binding.orderNumberTextTextView.visibility = View.VISIBLE
        }
    }
}
