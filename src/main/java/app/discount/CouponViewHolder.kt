/*
 * Holds one coupon row and copies the three prepared strings of a CouponCell into its text views,
 * so a null field leaves that view blank.
 */
package app.discount

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThreeTextBinding

class CouponViewHolder(
        private val binding: ThreeTextBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(coupon: CouponItem.CouponCell) {
        binding.couponCodeTextView.text = coupon.code
        binding.couponExpirationTextView.text = coupon.expiration
        binding.couponValueTextView.text = coupon.value
    }

}
