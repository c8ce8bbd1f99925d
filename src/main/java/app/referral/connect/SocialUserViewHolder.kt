/*
 * Binds one social user row, choosing from the cell's UserType which trailing control appears: a
 * progress bar, an action text or a minus icon. User actions go back through the disconnectUser
 * and addUserToGroup lambdas with the row's SocialUser. Apart from the binding and the injected
 * lambdas, the holder keeps no state of its own.
 */
package app.referral.connect

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell as SocialUserCell
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.ConnectedType
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.InvitedType
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.MemberType
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.OwnerType
import app.referral.connect.ReferralData.Cell.SocialUserCell.TypedUserCell.UserType.PendingType
import app.ui.binding.SummaryCardBinding
import app.util.removeUnderline
import app.util.setImage as setTintedImage
import app.util.setUnderline
import com.minotra.core.referral.SocialUser

internal class SocialUserViewHolder(private val binding: SummaryCardBinding,
                                    private val activityContext: Context,
                                    private val disconnectUser: (user: SocialUser) -> Unit,
                                    private val addUserToGroup: (user: SocialUser) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    fun bind(cell: SocialUserCell) {
        binding.apply {
            standardTitleTextView.text = cell.socialUser.name
            // A null or empty subtitle hides the view, so the title is the row's only text.
            if (TextUtils.isEmpty(cell.subtitle)) {
                standardSubtitleTextView.visibility = View.GONE
            } else {
                standardSubtitleTextView.text = cell.subtitle
                standardSubtitleTextView.visibility = View.VISIBLE
            }
            // Each branch sets the visibility of all three trailing views and both click
            // listeners, so nothing carries over from whatever type a recycled row showed before.
            // Only OwnerType and MemberType leave a listener in place.
            when (cell.type) {
                // Shows only the progress bar. Neither the value text nor the image responds to
                // taps.
                ConnectedType -> {
                    standardValueTextView.visibility = View.GONE
                    standardImageView.visibility = View.GONE
                    standardProgressBar.visibility = View.VISIBLE
                    standardValueTextView.setOnClickListener(null)
                    standardImageView.setOnClickListener(null)
                }
                // The cancel text shows in red without underline but gets no click listener here,
                // so tapping it does nothing.
                PendingType -> {
                    standardValueTextView.text = activityContext.getString(R.string.cancel_invite_action_title)
                    standardValueTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.red_A400))
                    standardValueTextView.removeUnderline()
                    standardValueTextView.visibility = View.VISIBLE
                    standardImageView.visibility = View.GONE
                    standardProgressBar.visibility = View.GONE
                    standardValueTextView.setOnClickListener(null)
                    standardImageView.setOnClickListener(null)
                }
                // This is the only case that uses the image: a grey-tinted minus icon whose tap
                // passes this row's user to disconnectUser.
                OwnerType -> {
                    standardImageView.setTintedImage(R.drawable.ic_minus, R.color.grey_800)
                    standardValueTextView.visibility = View.GONE
                    standardImageView.visibility = View.VISIBLE
                    standardProgressBar.visibility = View.GONE
                    standardValueTextView.setOnClickListener(null)
                    standardImageView.setOnClickListener {
                        disconnectUser(cell.socialUser)
                    }
                }
                // Green text is the tappable action here, and the tap hands the user to
                // addUserToGroup.
                MemberType -> {
                    standardValueTextView.text = activityContext.getString(R.string.sign_up_invite_action_title)
                    standardValueTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.green_A900))
                    // Underline is set or removed in every branch that shows the text, so a reused
                    // view shows the state this type asks for.
                    standardValueTextView.setUnderline()
                    standardValueTextView.visibility = View.VISIBLE
                    standardImageView.visibility = View.GONE
                    standardProgressBar.visibility = View.GONE
                    standardValueTextView.setOnClickListener {
                        addUserToGroup(cell.socialUser)
                    }
                    standardImageView.setOnClickListener(null)
                }
                // Grey text without underline and with no listener, shown for display only.
                InvitedType -> {
                    standardValueTextView.text = activityContext.getString(R.string.remove_user_from_group_action_title)
                    standardValueTextView.setTextColor(ContextCompat.getColor(activityContext, R.color.grey_400))
                    standardValueTextView.removeUnderline()
                    standardValueTextView.visibility = View.VISIBLE
                    standardImageView.visibility = View.GONE
                    standardProgressBar.visibility = View.GONE
                    standardValueTextView.setOnClickListener(null)
                    standardImageView.setOnClickListener(null)
                }
            }
        }
    }
}
