/*
 * Binds the invite message and button label. A button tap sends the cell's share data to the
 * callback.
 */
package app.referral.share

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ButtonItemBinding2
import app.referral.share.ShareData

class ShareViewHolder(private val binding: ButtonItemBinding2, private val shareAction: (ShareData) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: ShareCell) {

        binding.shareTextView.text = cell.inviteMessage
        binding.shareButton.text = cell.button
        // The lambda captures this cell's shareData, and the next bind replaces it.
        binding.shareButton.setOnClickListener { shareAction(cell.shareData) }

    }
}
