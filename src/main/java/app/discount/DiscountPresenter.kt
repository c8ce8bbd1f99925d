/*
 * Actions the discount screen forwards to its presenter: attaching a view, applying a code,
 * detaching.
 */
package app.discount

interface DiscountPresenter {
  fun attachView(
    view: DiscountView
  )

  fun applyCoupon(
    promoCode: String
  )

  fun detachView()
}
