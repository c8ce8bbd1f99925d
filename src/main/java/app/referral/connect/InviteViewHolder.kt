/*
 * Binds the invite card: the message, an optional invite code with its label and terms link, and
 * three share targets. Click handling is passed in as lambdas, so the holder only routes taps to
 * the owner of the list.
 */
package app.referral.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.referral.connect.ReferralData.Cell.InfoCell as InviteCodeCell
import app.ui.binding.CardItemBinding

internal class InviteViewHolder(private val binding: CardItemBinding,
                                private val termsClicked: () -> Unit,
                                private val inviteFriendsWhatsapp: (message: String) -> Unit,
                                private val inviteFriendsMessenger: (message: String) -> Unit,
                                private val inviteFriendsGeneral: (message: String) -> Unit,
                                private val copyInviteCode: (code: String) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: InviteCodeCell) {
        binding.apply {
            messageTextView.text = cell.message
            // With a code, tapping either the code text or the icon copies it. Without one, the
            // code views and the terms link are hidden and the icon's listener is cleared, so a
            // recycled card cannot copy an earlier cell's code through the icon.
            if (cell.code != null) {
                codeLabelTextView.text = root.context.getString(R.string.invitation_code_label)
                codeTextView.text = cell.code
                codeLabelTextView.visibility = View.VISIBLE
                codeTextView.visibility = View.VISIBLE
                codeTextView.setOnClickListener { copyInviteCode(cell.code) }
                iconImage.setOnClickListener { copyInviteCode(cell.code) }
                termsTextView.setOnClickListener { termsClicked() }
                termsTextView.visibility = View.VISIBLE
            } else {
                codeLabelTextView.visibility = View.GONE
                codeTextView.visibility = View.GONE
                iconImage.setOnClickListener(null)
                termsTextView.visibility = View.GONE
            }
            // The three share buttons are bound for every cell, each passing messageToShare rather
            // than the displayed message.
            thumbnailImage.setOnClickListener { inviteFriendsWhatsapp(cell.messageToShare) }
            badgeImage.setOnClickListener { inviteFriendsMessenger(cell.messageToShare) }
            arrowImage.setOnClickListener { inviteFriendsGeneral(cell.messageToShare) }
        }
    }
}
