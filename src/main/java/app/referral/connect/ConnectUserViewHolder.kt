/*
 * Binds one toggle-user cell from the referral list into a summary card row. Title and subtitle
 * always come from the cell, and its selected flag picks between a busy state, where only the
 * progress bar shows, and an idle state with tinted connect and disconnect icons. Each icon click
 * hands the cell's social user to the matching constructor callback, so the adapter decides what
 * connecting or disconnecting does.
 */
package app.referral.connect

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.ui.binding.SummaryCardBinding
import app.util.setImage as setTintedImage
import com.minotra.core.referral.SocialUser
import app.referral.connect.ReferralData.Cell.SocialUserCell.ToggleUserCell as ConnectCell

internal class ConnectUserViewHolder(
    private val binding: SummaryCardBinding,
    private val connectUser: (SocialUser) -> Unit,
    private val disconnectUser: (SocialUser) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: ConnectCell) {
        with(binding) {
            standardTitleTextView.text = cell.socialUser.name
            standardSubtitleTextView.text = cell.subtitle
            // A selected cell shows a spinner in place of both icons and the value text, and the
            // row itself gets no click handler.
            if (cell.selected) {
                standardValueTextView.visibility = View.GONE
                standardImageView.visibility = View.GONE
                standardImageView2.visibility = View.GONE
                standardProgressBar.visibility = View.VISIBLE
                itemView.setOnClickListener(null)
            } else {
                standardImageView.setTintedImage(DrawableIds.connectIcon, AppColors.connectIconTint)
                standardImageView2.setTintedImage(DrawableIds.disconnectIcon, AppColors.disconnectIconTint)
                standardValueTextView.visibility = View.GONE
                standardImageView.visibility = View.VISIBLE
                standardImageView2.visibility = View.VISIBLE
                standardProgressBar.visibility = View.GONE
                // Listeners are set on every bind, so a reused holder calls back with the current
                // cell's user rather than one from an earlier bind.
                standardImageView.setOnClickListener {
                    connectUser(cell.socialUser)
                }
                standardImageView2.setOnClickListener {
                    disconnectUser(cell.socialUser)
                }
            }
        }
    }
}
