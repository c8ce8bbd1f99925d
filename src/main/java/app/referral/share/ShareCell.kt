/*
 * A cell holding the invite text, the button label and the data passed on share.
 */
package app.referral.share

import app.util.isSameClass
import app.referral.share.ShareData

data class ShareCell(val inviteMessage: String, val button: String, val shareData: ShareData) : DiffableCell() {

    override fun areItemsTheSame(other: Any?) = isSameClass(other)

    /**
     * Data class equality compares all three properties.
     */
    override fun areContentsTheSame(other: Any?) = this == other

}
