package app.analytics

import android.location.Location
import app.cart.model.CartItem
import app.schedule.Offer
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.sdk.contracts.model.User

/**
 * Most methods share a name with an AnalyticsEvent. Some, such as trackOfferChanged,
 * trackCartItemCount and trackLocationUpdated, have no same-named event in AnalyticsEvent.
 */
interface AnalyticsTracker {
    fun trackAggregatorsOpened()
    /**
     * attempts and success describe the whole run ended by this call, which pairs with
     * trackOrderPullingStart.
     */
    fun trackOrderPullingEnd(attempts: Int, success: Boolean)
    fun trackSignInSuccess(method: String, userId: String)
    /**
     * Takes the whole User, whereas location and permission properties are set through their own
     * methods.
     */
    fun setUserProperties(user: User)
    fun trackAggregatorsOpsScreenOpened()
    fun trackChangeTelephoneNumber()
    fun trackSendOrderSuccess(company: Company, orderId: String, cardBrand: String)
    fun trackSignUpSuccess(method: String, userId: String)
    fun trackSendOrderError(company: Company, errorMessage: String)
    fun trackCrash(throwable: Throwable)
    fun setLocationPermission(hasPermission: Boolean)
    fun trackSearch(query: String)
    fun trackOrderTypeFieldsInputSuccess(company: Company, orderType: String, fieldName: String, fieldValue: String)
    fun trackConnectTelephoneOpened()
    fun trackFeedbackOpened()
    fun trackAggregatorsLoaded(count: Int)
    fun trackFeedbackSendError(errorMessage: String)
    fun trackAlvaRiaStepError(step: Int)
    fun trackFeedbackOpenedError()
    fun trackProductSelected(company: Company, product: Product)
    fun trackUpsellingProductSelected(position: Int)
    fun trackGpsLocationSelected()
    fun trackAlvaRiaOpened(step: Int, fromPush: Boolean)
    fun trackHelpOpened()
    fun trackCompanySelected(company: Company)
    fun trackSignInError(errorMessage: String)
    /**
     * Order ids are Int here and in trackOrderReceivedResult but String in trackSendOrderSuccess
     * and trackAlvaRiaError. Convert at the call site rather than assuming one type.
     */
    fun trackOrderStatus(orderId: Int, status: String, fromPush: Boolean)
    fun trackCompanyChooserCompanySelected(company: Company, position: Int)
    fun trackCompanyOpened(company: Company)
    fun trackCartItemCount(count: Int)
    fun trackNoNearAggregatorsScreenOpened()
    fun trackOrderTypeFieldsInputError(company: Company, errorMessage: String)
    fun trackRateAppSuccess(rating: Float)
    fun trackSignUpError(errorMessage: String)
    fun trackLocationCityNameFailed()
    fun trackSocialSignInSuccess(method: String, userId: String)
    fun trackSendTelephone(telephone: String)
    fun trackSocialGroupShareSuccess(method: String, content: String)
    fun trackLocationPermissionResult(granted: Boolean)
    fun trackCompanyOpsScreenOpened(company: Company)
    fun trackCompanyChooserShown(company: Company)
    /**
     * AnalyticsEvent has separate logged-in and logged-out list events, while this method and the
     * other list methods take loggedIn as a flag instead of splitting per state.
     */
    fun trackEmptyList(loggedIn: Boolean)
    fun trackSendTelephoneError(errorMessage: String)
    fun trackLocationPermissionRequested()
    /**
     * orderType is an Int here but a String in trackOrderTypeFieldsInputSuccess.
     */
    fun trackOrderTypeSelected(company: Company, orderType: Int)
    fun trackSendTelephoneValidationCodeError(errorMessage: String)
    fun trackLocationPermissionRationaleOpened()
    fun trackResetPassword(email: String)
    fun trackPickupList(loggedIn: Boolean)
    fun trackCartItems(company: Company, items: List<CartItem>)
    fun trackCompanyMenuOpened(company: Company)
    fun trackOrderConfirmed(order: Order)
    fun trackLocationPermissionSettingsOpened()
    fun trackResetPasswordError(errorMessage: String)
    fun trackLocationFailed(error: Throwable)
    fun trackCartOpened(company: Company)
    fun trackCartKeepShoppingSelected(company: Company)
    fun trackProductOpened(company: Company, product: Product)
    fun trackDiscountScreenOpened(company: Company)
    fun trackSocialGroupShareSelected(method: String)
    fun trackOrderTypeFieldsInputOpened(company: Company)
    fun trackOrderReceivedSelected(order: Order)
    fun trackProductUnavailable(company: Company, product: Product)
    fun trackSendPromoCode(company: Company, promoCode: String)
    fun trackRateAppNotNow()
    fun trackRateAppShown(launchCount: Int)
    fun trackFeedbackSend(content: String, contentType: String)
    fun trackOrderUnderstoodSelected(order: Order)
    fun trackReceiveList(loggedIn: Boolean)
    fun trackSendPromoCodeError(company: Company, errorMessage: String)
    fun trackSocialGroupShareError(errorMessage: String)
    fun trackResendValidationCode()
    fun trackReferralScreenOpened()
    fun trackSocialSignInError(errorMessage: String)
    fun trackCartOrderCheckError(company: Company, errorMessage: String)
    fun trackOfferSelected(offer: Offer)
    fun trackReferralSent(method: String)
    /**
     * Takes both offers, unlike trackOfferSelected, so the caller must still hold the previous
     * offer when the selection changes.
     */
    fun trackOfferChanged(previous: Offer, current: Offer)
    fun trackOrderReceivedResult(orderId: Int, success: Boolean)
    fun trackSendPromoCodeSuccess(company: Company, promoCode: String, discount: String)
    fun trackWelcomeOpened(loggedIn: Boolean)
    fun trackProductAddedToCartError(productId: String, productName: String, errorMessage: String)
    fun trackSendOrder(company: Company)
    fun trackSendTelephoneValidationCode(telephone: String, code: String)
    fun trackValidateTelephoneOpened(fromSignUp: Boolean)
    fun trackAggregatorOpened(company: Company, count: Int)
    fun trackOrderPullingStart(fromPush: Boolean)
    fun trackReceivedValidationCode(telephone: String, fromSms: Boolean)
    fun trackProductAddedToCart(company: Company, product: Product)
    fun trackLocationUpdated(location: Location)
    fun trackAlvaRiaError(orderId: String, errorMessage: String)
    fun trackProductRemovedFromCart(company: Company, product: Product)
    fun trackSignInOpened()
    fun trackCompanyMenuSelected(company: Company, category: Category)
    fun trackSignUpOpened()
}
