/*
 * Diff rules for share list cells: identity is decided by equals, and contents never match.
 */
package app.referral.share

import androidx.recyclerview.widget.DiffUtil
import app.referral.share.BottomData.ShareData

class ShareCellDiffCallback : DiffUtil.ItemCallback<ShareData.ShareListCell>() {

    override fun areItemsTheSame(oldItem: ShareData.ShareListCell, newItem: ShareData.ShareListCell): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: ShareData.ShareListCell, newItem: ShareData.ShareListCell): Boolean {
        // Because this always returns false, every item kept by areItemsTheSame is treated as
        // changed and bound again.
        return false
    }

}
