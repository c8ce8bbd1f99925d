/*
 * Records app analytics in two places at once: Firebase Analytics and an in-memory list of
 * timestamped records that callers can read. Most public methods turn a domain object or a few
 * scalars into a Bundle of string parameters through putFirebaseString, which cuts each value to
 * 100 characters. They then hand a fixed event name to logEvent, or a property key to
 * setUserProperty. Those two methods are the path that writes to both sinks; the few methods that
 * call firebaseAnalytics.logEvent directly reach Firebase only. The build*Bundle helpers give
 * company, product, item and order events a shared key layout, and the growing events list is the
 * only mutable state the class holds.
 */
package app.analytics

import android.location.Location
import android.os.Bundle
import app.datetime.DateUtils as DateUtil
import app.schedule.Offer
import app.util.mergeBundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.product.Category
import com.minotra.core.product.Product
import com.minotra.sdk.contracts.model.User

/**
 * Calls need no particular order: each public method builds its own Bundle and ends in one
 * Firebase call, so nothing set by one call is read by another here, apart from what Firebase
 * itself keeps for the user id and properties.
 */
class AnalyticsLogger(private val firebaseAnalytics: FirebaseAnalytics) {

    /**
     * Holds what went through setUserId, setUserProperty and logEvent, in call order, each stamped
     * with DateUtil.now(). This class only appends to it, never clears it, so it grows by one
     * entry per such call, or three per setUser, for the life of the instance.
     */
    val events = mutableListOf<AnalyticsEvent2>()

    fun setUser(user: User?) {
        // A null user, or one whose numericalId() is null, gives a null userId, which is passed on
        // as is. The same null then lands in the recorded property, and the email and first name
        // are also sent as null.
        val userId = user?.numericalId()?.toString()
        firebaseAnalytics.setUserId(userId)
        // The id goes to Firebase through setUserId rather than setUserProperty, but it is
        // recorded as a FirebaseProperty named "userId" so it sits beside the ordinary properties
        // in events.
        events.add(AnalyticsEvent2.FirebaseProperty(DateUtil.now(), "userId", userId, false))
        setUserProperty(UserProperty.EmailProperty.propertyName, user?.email())
        setUserProperty(UserProperty.NameProperty.propertyName, user?.firstName())
    }

    fun setUserProperty(key: String, value: String?) {
        // Every user property this class writes passes here, including those from setUser,
        // setBooleanUserProperty, logLocation and logCityChanged, so each one gets exactly one
        // record in events.
        firebaseAnalytics.setUserProperty(key, value)
        events.add(AnalyticsEvent2.FirebaseProperty(DateUtil.now(), key, value, false))
    }

    fun logEvent(name: String, params: Bundle?) {
        // Shared exit for all event methods except those marked Firebase-only. A null params is
        // passed as null both to Firebase and into the record, which the no-parameter events such
        // as logLoginStarted rely on.
        firebaseAnalytics.logEvent(name, params)
        events.add(AnalyticsEvent2.FirebaseEvent(DateUtil.now(), name, params, false))
    }

    fun setBooleanUserProperty(value: Boolean) {
        // Stored as the string "true" or "false", because user properties here are always strings.
        setUserProperty(UserProperty.HasLocationPermissionProperty.propertyName, value.toString())
    }

    fun logLocation(location: Location?) {
        // With a null location, location?.latitude is null and Kotlin's null.toString() yields the
        // text "null", so both properties are set to "null" rather than cleared.
        setUserProperty(UserProperty.LocationLatitudeProperty.propertyName, location?.latitude.toString())
        setUserProperty(UserProperty.LocationLongitudeProperty.propertyName, location?.longitude.toString())
    }

    fun logCityChanged(city: String?) {
        // A null city is passed through unchanged rather than turned into "null", unlike the
        // coordinates in logLocation.
        setUserProperty(UserProperty.LocationCityNameProperty.propertyName, city)
    }

    fun logLoginStarted() {
        logEvent(AnalyticsEvent.SignInOpened.eventName, null)
    }

    fun logLoginResult(success: Boolean) {
        // The flag only chooses between two event names and no parameters are attached, so success
        // and failure differ by name alone.
        if (success) {
            logEvent(AnalyticsEvent.SignInSuccess.eventName, null)
        } else {
            logEvent(AnalyticsEvent.SignInError.eventName, null)
        }
    }

    fun logSignupStarted() {
        logEvent(AnalyticsEvent.SignUpOpened.eventName, null)
    }

    fun logRegistrationResult(success: Boolean) {
        if (success) {
            logEvent(AnalyticsEvent.SignUpSuccess.eventName, null)
        } else {
            logEvent(AnalyticsEvent.SignUpError.eventName, null)
        }
    }

    fun logPermissionResult(success: Boolean) {
        if (success) {
            logEvent(AnalyticsEvent.OnboardingLocationEnabled.eventName, null)
        } else {
            logEvent(AnalyticsEvent.OnboardingLocationLater.eventName, null)
        }
    }

    fun logCompanySelected(company: Company?) {
        // buildCompanyBundle stringifies each field, so even a null company produces all three
        // company keys, each holding "null".
        val params = buildCompanyBundle(company)
        logEvent(AnalyticsEvent.CompanyMenuOpened.eventName, params)
    }

    fun logProductSelected(company: Company?, product: Product?) {
        // The event carries the three company keys followed by the product's id, name and category
        // keys.
        val params = buildProductBundle(company, product)
        logEvent(AnalyticsEvent.CategoryItemOpened.eventName, params)
    }

    fun logMenuOpened() {
        logEvent(AnalyticsEvent.FiltersOpened.eventName, null)
    }

    fun logCompanyLocationOpened(company: Company?) {
        val params = Bundle()
        // Fills the same three keys as buildCompanyBundle by hand, but the name is put without
        // toString. For a null company, brand and id hold "null" while the name is stored as a
        // null value.
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, company?.configuration?.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company?.id.toString())
        putFirebaseString(params, EventParameter.CompanyNameParam.paramKey, company?.name)
        logEvent(AnalyticsEvent.FilterAppliedFreeDelivery.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyReserved(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.BottomNavigationMenu.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyPromoted(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.BottomNavigationOffers.eventName, params)
    }

    fun logCompanyFavorite(company: Company?, favorite: String?) {
        val params = buildCompanyBundle(company)
        // The favorite string goes under the content-type key after the company keys; a null
        // favorite is stored as a null value, not as "null".
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, favorite)
        logEvent(AnalyticsEvent.CompanyFavorite.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyShare(company: Company?, source: String?) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, source)
        firebaseAnalytics.logEvent(AnalyticsEvent.BottomNavigationOrders.eventName, params)
    }

    /**
     * Overload chosen by an Offer argument. It records through logEvent with only the offer id,
     * while the Company overload further down goes to Firebase only with the full company bundle.
     */
    fun logCompanyChosen(aggregatorListSelectedCompany: Offer) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, aggregatorListSelectedCompany.id.toString())
        logEvent(AnalyticsEvent.ReserveCompanySelected.eventName, params)
    }

    /**
     * For offers with ids 4 and 9, the event carries "4" under the company-id key and "9" under
     * the selected-company key, so both choices arrive in one event.
     */
    fun logCompanySelection(aggregatorListSelectedCompany: Offer, companyChooserSelectedCompany: Offer) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, aggregatorListSelectedCompany.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdSelectedParam.paramKey, companyChooserSelectedCompany.id.toString())
        logEvent(AnalyticsEvent.ReserveOnboardingLocationLater.eventName, params)
    }

    fun logHomeOpened() {
        logEvent(AnalyticsEvent.CategoryListOpened.eventName, null)
    }

    fun logAccountOpened() {
        logEvent(AnalyticsEvent.CategoryFoodRestaurantsOpened.eventName, null)
    }

    fun logLogout() {
        logEvent(AnalyticsEvent.CategorySelectedFoodDelivery.eventName, null)
    }

    fun logHelpOpened() {
        logEvent(AnalyticsEvent.CategorySelectedParkingAll.eventName, null)
    }

    fun logBannerClicked() {
        logEvent(AnalyticsEvent.CategorySelectedParkingDaily.eventName, null)
    }

    /**
     * One of three logMessageSent overloads, chosen by their arguments: (String, Boolean) here,
     * (String?) and () further down, each logging a different event name. The Boolean is stored as
     * "true" or "false", and a 250-character message keeps only its first 100 characters.
     */
    fun logMessageSent(message: String, type: Boolean) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentParam.paramKey, message)
        putFirebaseString(params, EventParameter.ItemCategoryParam.paramKey, type.toString())
        logEvent(AnalyticsEvent.SocialGroupShareSuccess.eventName, params)
    }

    /**
     * Both strings are non-null here, yet each is still cut to 100 characters, so a long error
     * text loses its tail.
     */
    fun logErrorEvent(message: String, error: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentParam.paramKey, message)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, error)
        logEvent(AnalyticsEvent.SocialGroupShareError.eventName, params)
    }

    fun logTabSelected(tab: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, tab)
        logEvent(AnalyticsEvent.ReferralScreenOpened.eventName, params)
    }

    /**
     * Fills the same content-type key as logTabSelected but under another event name; here the
     * source can't be null.
     */
    fun logSourceTracked(source: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, source)
        logEvent(AnalyticsEvent.ReferralSent.eventName, params)
    }

    fun logRatingSubmitted(rating: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, rating.toString())
        logEvent(AnalyticsEvent.SocialGroupShareSelected.eventName, params)
    }

    /**
     * Float.toString keeps a decimal part, so a score of 4.5f is sent as "4.5" and 4f as "4.0".
     */
    fun logScoreSubmitted(score: Float) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ScoreParam.paramKey, score.toString())
        logEvent(AnalyticsEvent.ScoreSubmitted.eventName, params)
    }

    fun logErrorOccurred(error: Throwable?) {
        val params = Bundle()
        // Throwable.toString() gives the class name, then ": " and the message when there is one,
        // so only the first 100 characters of that combined text survive. A null error is recorded
        // as "null".
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, error.toString())
        logEvent(AnalyticsEvent.AggregatorsOpsScreenOpened.eventName, params)
    }

    fun logLanguageChanged(language: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, language)
        logEvent(AnalyticsEvent.LocationCityNameFailed.eventName, params)
    }

    /**
     * Uses the same content-type key as logRatingSubmitted, with the star count as text, for
     * example 5 becomes "5".
     */
    fun logStarRating(stars: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, stars.toString())
        logEvent(AnalyticsEvent.LocationFailed.eventName, params)
    }

    fun logNotificationToggle(enabled: Boolean) {
        // The val named params holds an event constant, not a Bundle. The flag only picks the
        // event name, so enabled = false logs LoggedOutListPickup with null parameters.
        val params = if (enabled) {
            AnalyticsEvent.LoggedInListPickup
        } else {
            AnalyticsEvent.LoggedOutListPickup
        }
        logEvent(params.eventName, null)
    }

    fun logSubscriptionToggle(active: Boolean) {
        val params = if (active) {
            AnalyticsEvent.LoggedInListEmpty
        } else {
            AnalyticsEvent.LoggedOutListEmpty
        }
        logEvent(params.eventName, null)
    }

    fun logFeedbackOpened() {
        logEvent(AnalyticsEvent.FeedbackOpenedError.eventName, null)
    }

    /**
     * The nullable-message overload puts its text under the method key, not under the content key
     * used by the (String, Boolean) overload.
     */
    fun logMessageSent(message: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, message)
        logEvent(AnalyticsEvent.FeedbackOpenedSuccess.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyOpened(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.CompanyOpened.eventName, params)
    }

    fun logCompanyDetails(company: Company?) {
        val params = buildCompanyBundle(company)
        logEvent(AnalyticsEvent.ProductUnavailableError.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyBookingOpened(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.CompanyBookingOpened.eventName, params)
    }

    /**
     * Same three company keys as buildCompanyBundle, plus the check-in number under the product-id
     * key, so checkin 3 is sent as "3".
     */
    fun logCompanyCheckin(company: Company?, checkin: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, company?.configuration?.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company?.id.toString())
        putFirebaseString(params, EventParameter.CompanyNameParam.paramKey, company?.name.toString())
        putFirebaseString(params, EventParameter.ProductIdParam.paramKey, checkin.toString())
        logEvent(AnalyticsEvent.CompanyCheckin.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyChosen(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.CompanyChosen.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyCheckout(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.CompanyCheckout.eventName, params)
    }

    /**
     * Same bundle layout as logCompanyCheckin; only the event name and what the number means
     * differ.
     */
    fun logCompanyScore(company: Company?, score: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, company?.configuration?.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company?.id.toString())
        putFirebaseString(params, EventParameter.CompanyNameParam.paramKey, company?.name.toString())
        putFirebaseString(params, EventParameter.ProductIdParam.paramKey, score.toString())
        logEvent(AnalyticsEvent.ChangeTelephoneNumber.eventName, params)
    }

    fun logCompanyRating(company: Company?, rating: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, company?.configuration?.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company?.id.toString())
        putFirebaseString(params, EventParameter.CompanyNameParam.paramKey, company?.name.toString())
        putFirebaseString(params, EventParameter.ProductIdParam.paramKey, rating.toString())
        logEvent(AnalyticsEvent.ConnectTelephoneOpened.eventName, params)
    }

    fun logCompanyFavoriteAdded(company: Company?) {
        val params = buildCompanyBundle(company)
        logEvent(AnalyticsEvent.FeedbackSend.eventName, params)
    }

    /**
     * Three-argument overload of logCompanySelected. The one-argument version logs a different
     * event with the company keys alone.
     */
    fun logCompanySelected(company: Company?, errorMessage: String?, selected: String?) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, errorMessage)
        putFirebaseString(params, EventParameter.ContentParam.paramKey, selected)
        logEvent(AnalyticsEvent.CompanyContentError.eventName, params)
    }

    fun logCompanyEvent(company: Company?, errorMessage: String?) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, errorMessage)
        logEvent(AnalyticsEvent.FeedbackSendError.eventName, params)
    }

    /**
     * The category is non-null, so its name() is always read, while the company may still be null
     * and then yields "null" values.
     */
    fun logCategoryFiltered(company: Company?, category: Category) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ItemCategoryParam.paramKey, category.name())
        logEvent(AnalyticsEvent.CategoryFiltered.eventName, params)
    }

    /**
     * Takes a bare id instead of a company, so only the company-id key is sent; 42 becomes "42".
     */
    fun logCategoryViewed(companyId: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, companyId.toString())
        logEvent(AnalyticsEvent.CompanyOpsScreenOpened.eventName, params)
    }

    fun logCompanyFeedback(company: Company?, feedback: String?, errorMessage: String?) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, feedback)
        putFirebaseString(params, EventParameter.ContentParam.paramKey, errorMessage)
        logEvent(AnalyticsEvent.OrderTypeFieldsInputSuccess.eventName, params)
    }

    /**
     * All three optional strings may be null and are then stored as null values. The error message
     * is added after the content-type and content keys.
     */
    fun logCompanyFeedbackError(company: Company?, feedback: String?, content: String?, errorMessage: String?) {
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, feedback)
        putFirebaseString(params, EventParameter.ContentParam.paramKey, content)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, errorMessage)
        logEvent(AnalyticsEvent.OrderTypeFieldsInputError.eventName, params)
    }

    fun logSearchResultOpened(type: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, type)
        logEvent(AnalyticsEvent.SendTelephone.eventName, params)
    }

    fun logSplashShown() {
        logEvent(AnalyticsEvent.MapOpened.eventName, null)
    }

    fun logTutorialCompleted() {
        logEvent(AnalyticsEvent.MapFilterMerchant.eventName, null)
    }

    fun logWelcomeShown() {
        logEvent(AnalyticsEvent.MapMerchantOpened.eventName, null)
    }

    fun logCartViewed() {
        logEvent(AnalyticsEvent.CartOpened.eventName, null)
    }

    /**
     * logOrderCompleted, logOrderCancelled and logOrderReceived send the same four order keys from
     * buildOrderBundle, each under its own event name.
     */
    fun logOrderPlaced(order: Order) {
        logEvent(AnalyticsEvent.CartCheckoutOpened.eventName, buildOrderBundle(order))
    }

    fun logOrderCompleted(order: Order) {
        val params = buildOrderBundle(order)
        logEvent(AnalyticsEvent.OrderUpdate.eventName, params)
    }

    fun logOrderCancelled(order: Order) {
        val params = buildOrderBundle(order)
        logEvent(AnalyticsEvent.SnackbarCancelOrder.eventName, params)
    }

    fun logOrderReceived(order: Order) {
        val params = buildOrderBundle(order)
        logEvent(AnalyticsEvent.OrderConfirmed.eventName, params)
    }

    fun logProductViewed(company: Company?, product: Product?) {
        val params = buildProductBundle(company, product)
        logEvent(AnalyticsEvent.ProductOpened.eventName, params)
    }

    /**
     * The item number is sent as text under the item-id key, the same layout logItemRemoved uses
     * under another event name.
     */
    fun logItemAdded(item: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemIdParam.paramKey, item.toString())
        logEvent(AnalyticsEvent.ProductAddedToCartError.eventName, params)
    }

    fun logItemRemoved(item: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemIdParam.paramKey, item.toString())
        logEvent(AnalyticsEvent.ProductAddedToCartSuccess.eventName, params)
    }

    fun logProductAdded(company: Company?, product: Product?) {
        val params = buildProductBundle(company, product)
        logEvent(AnalyticsEvent.ProductSelected.eventName, params)
    }

    fun logProductRemoved(company: Company?, product: Product?) {
        val params = buildProductBundle(company, product)
        logEvent(AnalyticsEvent.ProductRemovedFromCart.eventName, params)
    }

    /**
     * Builds exactly what buildProductBundle(company, product) returns: the company keys first,
     * then the item keys merged in through mergeBundle.
     */
    fun logProductShared(company: Company?, product: Product?) {
        val params = buildCompanyBundle(company)
        mergeBundle(params, buildItemBundle(product))
        logEvent(AnalyticsEvent.SearchResultClicked.eventName, params)
    }

    /**
     * The count goes under the order-id key and the Boolean under the is-from-push key as "true"
     * or "false". logFilterApplied, logToggleChanged and logOptionSelected reuse this two-key
     * layout, and the last one adds an error-message key.
     */
    fun logQuantityChanged(changed: Int, payed: Boolean) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, changed.toString())
        putFirebaseString(params, EventParameter.IsFromPushParam.paramKey, payed.toString())
        logEvent(AnalyticsEvent.ReferralValidateError.eventName, params)
    }

    fun logFilterApplied(applied: Int, method: Boolean) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, applied.toString())
        putFirebaseString(params, EventParameter.IsFromPushParam.paramKey, method.toString())
        logEvent(AnalyticsEvent.ReferralValidateSuccess.eventName, params)
    }

    fun logToggleChanged(toggle: Int, enabled: Boolean) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, toggle.toString())
        putFirebaseString(params, EventParameter.IsFromPushParam.paramKey, enabled.toString())
        logEvent(AnalyticsEvent.MenuItemRemovedFromCart.eventName, params)
    }

    /**
     * Same Throwable-to-text handling as logErrorOccurred, including "null" for a null argument,
     * but sent under a different event name.
     */
    fun logExceptionEvent(ex: Throwable?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, ex.toString())
        logEvent(AnalyticsEvent.SearchMap.eventName, params)
    }

    fun logOptionSelected(updated: Int, redirect: String?, method: Boolean) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, updated.toString())
        putFirebaseString(params, EventParameter.IsFromPushParam.paramKey, method.toString())
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, redirect)
        logEvent(AnalyticsEvent.OptionSelected.eventName, params)
    }

    // Sent to Firebase only, not added to events
    fun logCompanyMenuOpened(company: Company?) {
        val params = buildCompanyBundle(company)
        firebaseAnalytics.logEvent(AnalyticsEvent.BottomNavigationAccount.eventName, params)
    }

    /**
     * The promo code can't be null but is still cut to 100 characters under the coupon key.
     */
    fun logPromoApplied(promoCode: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CouponParam.paramKey, promoCode)
        logEvent(AnalyticsEvent.CartConfirmPayError.eventName, params)
    }

    fun logPromoRemoved(promoCode: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CouponParam.paramKey, promoCode)
        logEvent(AnalyticsEvent.CartConfirmPaySuccess.eventName, params)
    }

    /**
     * The code is always present, while a null result is stored as a null value under the
     * error-message key.
     */
    fun logPromoCodeDetails(promoCode: String, result: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CouponParam.paramKey, promoCode)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, result)
        logEvent(AnalyticsEvent.IntroIntroLoggedOutOpened.eventName, params)
    }

    fun logNotificationOpened(method: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, method)
        logEvent(AnalyticsEvent.CreatePasswordError.eventName, params)
    }

    fun logInputEntered(value: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentParam.paramKey, value)
        logEvent(AnalyticsEvent.LoggedOutShowcaseOpened.eventName, params)
    }

    fun logSearchQuery(query: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, query)
        logEvent(AnalyticsEvent.CreatePasswordSuccess.eventName, params)
    }

    fun logCategoryChosen(category: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, category)
        logEvent(AnalyticsEvent.LoggedOutShowcaseSelected.eventName, params)
    }

    fun logSwitchToggle(toggle: Boolean) {
        // Same pattern as logNotificationToggle: true logs LoggedInListReceive, false logs
        // LoggedOutListReceive, and neither attaches parameters.
        val params = if (toggle) {
            AnalyticsEvent.LoggedInListReceive
        } else {
            AnalyticsEvent.LoggedOutListReceive
        }
        logEvent(params.eventName, null)
    }

    /**
     * The redirect goes under the method key and the method under the error-message key, so
     * readers of the event must map them by key, not by name.
     */
    fun logFilterSelected(redirect: String?, method: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, redirect)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, method)
        logEvent(AnalyticsEvent.LoggedInShowcaseSelected.eventName, params)
    }

    /**
     * logCodeEntered, logCodeSent and logCodeVerified share this method-plus-coupon layout and
     * differ only by event name; logCodeVerifiedWithError adds the error-message key.
     */
    fun logCodeEntered(method: String?, code: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, method)
        putFirebaseString(params, EventParameter.CouponParam.paramKey, code)
        logEvent(AnalyticsEvent.ReferralViewedError.eventName, params)
    }

    fun logCodeSent(method: String?, code: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, method)
        putFirebaseString(params, EventParameter.CouponParam.paramKey, code)
        logEvent(AnalyticsEvent.ReferralViewedSuccess.eventName, params)
    }

    fun logCodeVerified(method: String?, code: String) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, method)
        putFirebaseString(params, EventParameter.CouponParam.paramKey, code)
        logEvent(AnalyticsEvent.ReferredBackError.eventName, params)
    }

    fun logCodeVerifiedWithError(method: String?, code: String, error: String?) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.MethodParam.paramKey, method)
        putFirebaseString(params, EventParameter.CouponParam.paramKey, code)
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, error)
        logEvent(AnalyticsEvent.ReferredBackSuccess.eventName, params)
    }

    fun logAlvaRiaStepError(order: String?) {
        val params = Bundle()
        // Because order is a nullable String, toString only changes the null case, which is stored
        // as "null" instead of a null value.
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, order.toString())
        logEvent(AnalyticsEvent.CheckoutConfirmPayOpened.eventName, params)
    }

    fun logSearch(name: String?, name2: String?) {
        val params = Bundle()
        // Both names go through toString, so a null argument arrives as "null" rather than as a
        // missing value.
        putFirebaseString(params, EventParameter.ErrorMessageParam.paramKey, name.toString())
        putFirebaseString(params, EventParameter.ContentParam.paramKey, name2.toString())
        logEvent(AnalyticsEvent.AlvaRiaError.eventName, params)
    }

    fun logPaymentOpened() {
        logEvent(AnalyticsEvent.AlvaRiaOpened.eventName, null)
    }

    fun logNoNearValet() {
        logEvent(AnalyticsEvent.NoNearMerchantOpened.eventName, null)
    }

    fun logSocialSignup() {
        logEvent(AnalyticsEvent.SocialSignUpOpened.eventName, null)
    }

    fun logCompanyCall(company: Company?, order: String?) {
        // The order string is added under the content-type key after the three company keys.
        val params = buildCompanyBundle(company)
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, order)
        logEvent(AnalyticsEvent.CheckoutChooseTime.eventName, params)
    }

    fun logMessageSent() {
        logEvent(AnalyticsEvent.FirstBuySingleMerchant.eventName, null)
    }

    fun logCompanyShareTo(company: Company?, method: String?) {
        val params = buildCompanyBundle(company)
        // The method string goes under the order-id key, next to the company keys.
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, method)
        logEvent(AnalyticsEvent.ValetDiscard.eventName, params)
    }

    /**
     * Always sends SocialSignInError with "Firebase" under content-type. A failed Google sign-in
     * uses the same event name, so the content-type value is what tells the two apart.
     */
    fun logFirebaseSignup() {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, "Firebase")
        logEvent(AnalyticsEvent.SocialSignInError.eventName, params)
    }

    fun logGoogleSignup(success: Boolean) {
        // The bundle is filled before the branch, so both the success and the error event carry
        // "Google".
        val params = Bundle()
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, "Google")
        if (success) {
            logEvent(AnalyticsEvent.SocialSignInSuccess.eventName, params)
        } else {
            logEvent(AnalyticsEvent.SocialSignInError.eventName, params)
        }
    }

    /**
     * Each value is forced to a string, so all three keys are always present. A null company gives
     * "null" for each, and a company whose configuration is null gives brand "null" with its real
     * id and name.
     */
    fun buildCompanyBundle(company: Company?): Bundle {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, company?.configuration?.id.toString())
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company?.id.toString())
        putFirebaseString(params, EventParameter.CompanyNameParam.paramKey, company?.name.toString())
        return params
    }

    /**
     * Starts from the company bundle and merges the item bundle into it. With both arguments null,
     * five of the six values are "null", and the item category is a null value because it skips
     * toString.
     */
    fun buildProductBundle(company: Company?, product: Product?): Bundle {
        val params = buildCompanyBundle(company)
        mergeBundle(params, buildItemBundle(product))
        return params
    }

    /**
     * Every caller in this class passes a non-null Order. The id is forced to text, while the card
     * brand is null when the payment or its cardFull is missing, and status and order type are
     * passed as they come.
     */
    fun buildOrderBundle(order: Order?): Bundle {
        val params = Bundle()
        putFirebaseString(params, EventParameter.OrderIdParam.paramKey, order?.numericalId().toString())
        putFirebaseString(params, EventParameter.CardBrandParam.paramKey, order?.payment()?.cardFull()?.cardBrand)
        putFirebaseString(params, EventParameter.OrderStatusParam.paramKey, order?.status())
        putFirebaseString(params, EventParameter.ContentTypeParam.paramKey, order?.orderType())
        return params
    }

    /**
     * Id and name are forced to text ("null" for a null product), but the category name stays null
     * when the product or its category is null.
     */
    fun buildItemBundle(product: Product?): Bundle {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ProductIdParam.paramKey, product?.id().toString())
        putFirebaseString(params, EventParameter.ProductNameParam.paramKey, product?.name().toString())
        putFirebaseString(params, EventParameter.ItemCategoryParam.paramKey, product?.category()?.name())
        return params
    }

    fun logGpsLocationSelected() {
        logEvent(AnalyticsEvent.GpsLocationSelected.eventName, null)
    }

    fun logLocationPermissionRequested() {
        logEvent(AnalyticsEvent.LocationPermissionRequested.eventName, null)
    }

    /**
     * The brand id goes under the item-brand key, the same key buildCompanyBundle fills from the
     * company's configuration id.
     */
    fun logAggregatorsOpened(brandId: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemBrandParam.paramKey, brandId.toString())
        logEvent(AnalyticsEvent.AggregatorsOpened.eventName, params)
    }

    /**
     * Only the offer's id is sent, under the company-id key also used by logCompanyChosen(Offer).
     */
    fun logCompanyChooserShown(company: Offer) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.CompanyIdParam.paramKey, company.id.toString())
        logEvent(AnalyticsEvent.CompanyChooserShown.eventName, params)
    }

    /**
     * The aggregator id goes under the item-id key that logItemAdded and logItemRemoved also use.
     */
    fun logAggregatorOpened(aggregatorId: Int) {
        val params = Bundle()
        putFirebaseString(params, EventParameter.ItemIdParam.paramKey, aggregatorId.toString())
        logEvent(AnalyticsEvent.AggregatorOpened.eventName, params)
    }

    /**
     * Like the other permission events in this class, it attaches no parameters, so only the event
     * name and the recorded timestamp tell calls apart.
     */
    fun logLocationPermissionDenied() {
        logEvent(AnalyticsEvent.LocationPermissionDenied.eventName, null)
    }

    fun logLocationPermissionSettingsOpened() {
        logEvent(AnalyticsEvent.LocationPermissionSettingsOpened.eventName, null)
    }
}
