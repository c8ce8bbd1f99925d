/*
 * Declares the cart state a presenter reads and changes: the checkout summary, the items and their
 * count, the user, company, coupon, phone, note, card and field values, plus validators and a
 * loading flag. items, orderInput, company and the coupon strings are nullable, so callers must
 * handle their absence. refresh and submitOrder return nothing, so their outcome can only be read
 * back through the other members.
 */
package app.cart.cell

import app.card.model.CardSelection
import app.cart.model.CartItem
import com.minotra.core.company.Company
import com.minotra.core.payment.Card
import com.minotra.sdk.contracts.model.OrderCheckResponse
import com.minotra.sdk.contracts.model.OrderInput
import com.minotra.sdk.contracts.model.User

interface CartViewModel {

  val state: CheckoutSummary

  val items: List<CartItem>?

  fun refresh()

  fun setPosition(position: Int)

  val user: User

  fun hasCard(): Boolean

  fun isLoading(): Boolean

  fun isCardAccepted(card: Card): Boolean

  fun getPriceFor(card: CardSelection.ExistingCard): Int

  fun getQuantityFor(card: CardSelection.ExistingCard): Int

  val cartItemCount: Int

  fun isCouponApplied(): Boolean

  fun setCoupon(code: String?)

  fun selectOrderType(state: CheckoutSummary.ScreenState)

  fun setSelectedIndex(index: Int)

  fun updateField(
      field: FieldData,
      value: String
  )

  val orderInput: OrderInput?

  fun isValidPhone(phone: String): Boolean

  fun isValidCoupon(coupon: String): Boolean

  fun setCardNumber(id: String?)

  fun setPhone(phone: String)

  val storedCoupon: String?

  fun setCouponApplied(isApplied: Boolean)

  fun setNote(note: String?)

  val couponCode: String?

  val company: Company?

  fun onOrderChecked(orderCheckResponse: OrderCheckResponse)

  fun submitOrder()
}
