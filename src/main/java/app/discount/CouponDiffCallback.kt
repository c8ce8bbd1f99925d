/*
 * Both checks compare with equals, which means all three fields for a CouponCell and the single
 * instance for Empty.
 */
package app.discount

import androidx.recyclerview.widget.DiffUtil

class CouponDiffCallback : DiffUtil.ItemCallback<CouponItem>() {

    override fun areItemsTheSame(oldItem: CouponItem, newItem: CouponItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CouponItem, newItem: CouponItem): Boolean {
        return oldItem == newItem
    }


}
