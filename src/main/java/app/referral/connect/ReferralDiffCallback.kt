/*
 * Supplies DiffUtil with both checks: item identity comes from Cell.isItemEqual, and changed
 * contents from Cell.isContentEqual.
 */
package app.referral.connect

import androidx.recyclerview.widget.DiffUtil
import app.referral.connect.ReferralData.Cell

internal class ReferralDiffCallback : DiffUtil.ItemCallback<Cell>() {

    override fun areItemsTheSame(oldItem: Cell, newItem: Cell) = oldItem.isItemEqual(newItem)
    override fun areContentsTheSame(oldItem: Cell, newItem: Cell) = oldItem.isContentEqual(newItem)

}
