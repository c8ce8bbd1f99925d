/*
 * Declares what the cart screen's presenter must handle: start and stop, back and checkout, and
 * one method for each row action, such as item clicks, removals, upselling picks, order type
 * choice, text edits and payment-method taps.
 */
package app.cart.cell

import app.cart.model.CartItem

interface CartPresenter {

  fun start()

  fun stop()

  fun onBackPressed()

  fun onCheckout()

  fun onCouponChanged(
      code: String?,
      isApplied: Boolean
  )

  fun refreshCart()

  fun removeItem(item: CartItem)

  fun onItemClicked(item: CartItem)

  fun onUpsellingClicked(index: Int)

  fun onOrderTypeSelected(orderType: Cell.ChooseOrderTypeCell.OrderTypeCell)

  fun onTextChanged(
      fieldData: FieldData,
      text: String
  )

  fun onPaymentMethodClicked()

  fun openRoute(
      router: CartRouter,
      position: Int
  )
}
