/*
 * Loads and applies coupons for the discount screen and pushes the results to the attached
 * DiscountView. attachView keeps the view, shows progress and fetches the coupon list. applyCoupon
 * posts a code when the user's telephone is validated, and otherwise calls the navigator's
 * onRefresh. Requests run on the io scheduler and deliver on the main thread; every subscription
 * goes into one CompositeDisposable that detachView clears with the view reference. Both fetching
 * and posting turn the returned coupon list into rows through mapCoupons.
 */
package app.discount

import android.content.Context
import app.analytics.AnalyticsTracker
import app.cart.model.Coupon
import app.cart.products.UserSession
import app.res.ids.StringResources2
import app.res.misc.MessageStatus
import app.res.misc.Navigator
import app.util.DimensionUtils
import communication.response.ResponseHandler
import communication.service.CouponService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class DiscountPresenterImpl(
  private val applicationContext: Context
  , private val userHelper: UserSession
  , private val communicationCouponService: CouponService
  , private val communicationHelper: ResponseHandler
  , private val screenNavigator: Navigator
  , private val analyticsUtil: AnalyticsTracker
) :
  DiscountPresenter {

  /**
   * clear, unlike dispose, leaves the container usable, so a later attachView can add new
   * subscriptions.
   */
  private val disposables = CompositeDisposable()
  private var view: DiscountView? = null

  init {
    disposables.clear()
    view = null
  }

  override fun attachView(view: DiscountView) {
    this.view = view
    // Progress is shown before the request, and both the success and error callbacks hide it.
    view.setProgressVisible(true)

    disposables.add(communicationCouponService
      .getCoupons()
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe( { response ->
        view.showCoupons(mapCoupons(response))
        this.view?.setProgressVisible(false)
      },
        { error ->
          Timber.e(error)
          view.showMessageRes(StringResources2.COUPONS_ERROR, MessageStatus.Failure)
          this.view?.setProgressVisible(false)
        }

      ))
    // Tracked as soon as the fetch starts, not when it completes.
    analyticsUtil.trackSplashShown()
  }

  override fun applyCoupon(promoCode: String) {
    // The keyboard is hidden even when the telephone check sends the user elsewhere.
    view?.hideKeyboard()

    if (userHelper.hasValidatedTelephone()) {
      // Input stays locked until one of the two callbacks calls resetInput.
      view?.showLoading();
      analyticsUtil.trackPushReceived(promoCode)
      disposables.add(communicationCouponService
        .postCoupon(promoCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only success clears the field; the error path passes false to keep the code.
          view?.resetInput(true);
          view?.showCoupons(mapCoupons(it))
          analyticsUtil.trackPaymentMethod(promoCode)
          view?.showMessageRes(StringResources2.COUPON_APPLIED, MessageStatus.Success)
        },
        { error ->
          Timber.e(error)
          view?.resetInput(false);
          // The server's message is shown when getErrorResponse returns a response with a non-null
          // errorMessage; when it returns null or a response with no message, the generic
          // invalid-coupon string is shown.
          communicationHelper.getErrorResponse(error)?.takeIf { it.errorMessage() != null }
            ?.let {
              view?.showMessage(it.errorMessage() ?: "", MessageStatus.Failure)
              analyticsUtil.trackTelephoneValidation(promoCode, it.errorMessage() ?: "")
            } ?: view?.showMessageRes(StringResources2.COUPON_INVALID, MessageStatus.Failure)
        }
      ))

    } else {
      // No request is made when the telephone isn't validated.
      screenNavigator.onRefresh();
    }
  }

  override fun detachView() {
    // Disposes in-flight requests so their callbacks never run against a destroyed view.
    disposables.clear()
    view = null
  }

  /**
   * For each coupon, the expiration goes into the COUPON_EXPIRATION string as dd/MM/yyyy, or ""
   * when absent. The value is formatted as currency in DimensionUtils.locale(), so 10 becomes
   * $10.00 under a US English locale. Locale.ROOT keeps the date digits the same whatever the
   * device language.
   */
  private fun mapCoupons(response: List<Coupon>): List<CouponItem> {
    val cells = mutableListOf<CouponItem>()
    for (value in response) {
      val expiration = value.expiration()?.let {
        applicationContext.getString(
            StringResources2.COUPON_EXPIRATION,
            SimpleDateFormat("dd/MM/yyyy",
                Locale.ROOT).format(it))
      } ?: ""
      cells.add(CouponItem.CouponCell(
          value.code(), expiration,
          NumberFormat.getCurrencyInstance(DimensionUtils.locale()).format(value.value())
      ))
    }
    // An empty list shows a single placeholder cell
    if (cells.isEmpty()) {
      cells.add(CouponItem.Empty)
    }
    return cells
  }
}
