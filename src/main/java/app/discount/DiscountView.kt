/*
 * UI operations the presenter calls on the discount screen: messages as text or string resource,
 * coupon rows, list progress, and the input's loading and reset states.
 */
package app.discount

import androidx.annotation.StringRes
import app.res.misc.MessageStatus

interface DiscountView {
  fun showMessage(
    message: String,
    status: MessageStatus
  )

  fun showMessageRes(
    @StringRes messageRes: Int,
    status: MessageStatus
  )

  fun showCoupons(
    cells: List<CouponItem>
  )

  fun hideKeyboard()

  fun setProgressVisible(
    visible: Boolean
  )

  fun showLoading()

  fun resetInput(clear: Boolean)
}
