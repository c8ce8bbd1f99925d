/*
 * Wires the secondary text's click to inviteUsers; bindClick sets a new listener each time the
 * adapter binds this holder.
 */
package app.referral.share

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TwoTextBinding

internal class InviteUsersViewHolder(
        private val binding: TwoTextBinding,
        private val inviteUsers: () -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bindClick() {
        binding.secondaryText.setOnClickListener {
            inviteUsers()
        }
    }
}
