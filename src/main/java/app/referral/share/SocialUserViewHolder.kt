/*
 * Binds a social user row as either a progress spinner while an update is pending or a tappable "+
 * name" label that calls inviteUser.
 */
package app.referral.share

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ProgressPanelBinding
import com.minotra.core.referral.SocialUser

class SocialUserViewHolder(
    val binding: ProgressPanelBinding,
    val inviteUser: (SocialUser) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {
    @SuppressLint("SetTextI18n")
    fun bind(cell: SocialUserData) {
        // While updating, the label is INVISIBLE, keeping its space, and loses its listener, so
        // taps cannot invite again until the cell is rebound without the flag.
        if (cell.isBeingUpdated) {
            binding.socialUserProgressBar.visibility = View.VISIBLE
            binding.socialUserTextView.visibility = View.INVISIBLE
            binding.socialUserTextView.setOnClickListener(null)
        } else {
            binding.socialUserProgressBar.visibility = View.INVISIBLE
            binding.socialUserTextView.visibility = View.VISIBLE
            binding.socialUserTextView.text = "+ " + cell.socialUser.displayName
            binding.socialUserTextView.setOnClickListener {
                inviteUser.invoke(cell.socialUser)
            }
        }
    }
}
