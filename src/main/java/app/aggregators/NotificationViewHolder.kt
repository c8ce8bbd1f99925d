/*
 * Shows a notification row: each bind makes the notification view visible, sets the cell's text
 * and hides the action view. A tap anywhere on the row calls the change-location callback.
 */
package app.aggregators

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.aggregators.AggregatorsData.Cell
import app.ui.binding.PlayerControlsBinding

class NotificationViewHolder(private val binding: PlayerControlsBinding, private val onChangeLocationSelected: () -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: Cell.NotificationCell) {
        binding.notificationView.visibility = View.VISIBLE
        binding.notificationMessage.text = cell.text
        binding.notificationActionView.visibility = View.GONE
        binding.root.setOnClickListener { onChangeLocationSelected() }
    }
}
