/*
 * Turns every AnalyticsTracker call into a call on the injected AnalyticsLogger, which makes this
 * class the one place that decides which logger method each tracker event reaches. Control runs
 * one way: a caller invokes an override, the override makes exactly one logger call, and for
 * expression bodies the logger's result is returned unchanged. Several tracker methods share a
 * logger method, and some logger names are overloaded, so the mapping is many-to-one in places.
 * The logger is the only field, so the calls do not depend on one another and need no particular
 * order.
 */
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
 * Implements AnalyticsTracker by handing each call straight to the AnalyticsLogger it is given. It
 * keeps no state and adds no checks, so nulls and empty strings reach the logger as they came in,
 * except in trackPushReceived and trackSearchQuery, whose logger methods take no null: there a
 * null is sent as the text "null".
 * Every argument is forwarded in its declared order, except the item list in
 * trackCompanyCategories.
 */
class FirebaseAnalyticsFacade(private val firebaseAnalyticsUtil: AnalyticsLogger) : AnalyticsTracker {

    /**
     * setLocationPermission and trackSwitchState both reach logSwitchToggle, so changing that
     * logger method changes both events.
     */
    override fun setLocationPermission(flag: Boolean) = firebaseAnalyticsUtil.logSwitchToggle(flag)
    override fun setDarkMode(flag: Boolean) = firebaseAnalyticsUtil.logPermissionResult(flag)
    /**
     * An expression-bodied override takes its return type from the logger call. If a logger
     * method's return type changes, the override must still match what AnalyticsTracker declares,
     * or the class stops compiling.
     */
    override fun trackSplashShown() = firebaseAnalyticsUtil.logMenuOpened()
    override fun trackOnboardingDone() = firebaseAnalyticsUtil.logHomeOpened()
    override fun trackWelcome() = firebaseAnalyticsUtil.logHelpOpened()
    override fun trackSignOut() = firebaseAnalyticsUtil.logWelcomeShown()
    override fun trackLogout() = firebaseAnalyticsUtil.logPaymentOpened()
    override fun setLoggedIn(flag: Boolean) = firebaseAnalyticsUtil.logGoogleSignup(flag)
    /**
     * The constant false is sent here. In this class, only setOrderConfirmed can send
     * logLoginResult(true).
     */
    override fun trackSignInFailure() = firebaseAnalyticsUtil.logLoginResult(false)
    override fun trackProductCount(count: Int) = firebaseAnalyticsUtil.logRatingSubmitted(count)
    override fun trackCouponCount(count: Int) = firebaseAnalyticsUtil.logCategoryViewed(count)
    /**
     * logMessageSent is overloaded. This is the no-argument form, trackToggle uses the (String,
     * Boolean) form and trackPromoCode uses the single String form, and Kotlin chooses the
     * overload from the argument list.
     */
    override fun trackCheckout() = firebaseAnalyticsUtil.logMessageSent()
    override fun trackResendCode() = firebaseAnalyticsUtil.logTutorialCompleted()
    override fun trackQuantity(quantity: Int) = firebaseAnalyticsUtil.logStarRating(quantity)
    /**
     * The quantity goes first and the flag second, matching the logger's parameter order.
     */
    override fun trackFavoriteToggle(quantity: Int, favorited: Boolean) = firebaseAnalyticsUtil.logQuantityChanged(quantity, favorited)
    override fun trackDistance(distance: Float) = firebaseAnalyticsUtil.logScoreSubmitted(distance)
    override fun trackTelephoneValidation(phoneNumber: String?, code: String) = firebaseAnalyticsUtil.logCodeSent(phoneNumber, code)
    override fun trackCityName(cityName: String?) = firebaseAnalyticsUtil.logCategoryChosen(cityName)
    override fun trackPhoneNumber(phoneNumber: String?) = firebaseAnalyticsUtil.logNotificationOpened(phoneNumber)
    override fun trackPushOpened(token: String?) = firebaseAnalyticsUtil.logTabSelected(token)
    override fun trackRateAppShown() = firebaseAnalyticsUtil.logCartViewed()
    override fun setNotificationsEnabled(enabled: Boolean) = firebaseAnalyticsUtil.logNotificationToggle(enabled)
    override fun trackSocialShare(source: String) = firebaseAnalyticsUtil.logSourceTracked(source)
    override fun trackEventName(eventName: String?) = firebaseAnalyticsUtil.logInputEntered(eventName)
    override fun trackOrderCancelled() = firebaseAnalyticsUtil.logFirebaseSignup()
    /**
     * For example, a null token arrives as the four-character text "null", the same as a caller
     * passing that literal text, so the logger cannot tell the two apart. trackPaymentMethod also
     * ends in logPromoApplied.
     */
    override fun trackPushReceived(fcmToken: String?) = firebaseAnalyticsUtil.logPromoApplied(fcmToken.toString())
    override fun trackUserLogin(value: String?, code: String) = firebaseAnalyticsUtil.logFilterSelected(value, code)
    override fun trackScreenClosed() = firebaseAnalyticsUtil.logAccountOpened()
    override fun trackToggle(message: String, enabled: Boolean) = firebaseAnalyticsUtil.logMessageSent(message, enabled)
    /**
     * Both arguments are Offers. Swapping them would still compile, so the aggregator-list value
     * must stay first.
     */
    override fun trackPairEvent(aggregatorListSelectedCompany: Offer, companyChooserSelectedCompany: Offer) = firebaseAnalyticsUtil.logCompanySelection(aggregatorListSelectedCompany, companyChooserSelectedCompany)
    override fun trackCartItemCount(item: Int) = firebaseAnalyticsUtil.logItemRemoved(item)
    override fun trackSplashScreen() = firebaseAnalyticsUtil.logSplashShown()
    override fun trackTutorialDone() = firebaseAnalyticsUtil.logFeedbackOpened()
    override fun trackOnboarding() = firebaseAnalyticsUtil.logSocialSignup()
    override fun trackWelcomeScreen() = firebaseAnalyticsUtil.logSignupStarted()
    override fun trackLoginScreen() = firebaseAnalyticsUtil.logLoginStarted()
    override fun trackOtpScreen() = firebaseAnalyticsUtil.logNoNearValet()
    override fun trackAddressSelected(addressId: String?) = firebaseAnalyticsUtil.logSearchQuery(addressId)
    override fun trackAddressEvent(address: String?, status: String?) = firebaseAnalyticsUtil.logSearch(address, status)
    override fun trackPermissionDenied() = firebaseAnalyticsUtil.logBannerClicked()
    override fun trackRateAppSkipped() = firebaseAnalyticsUtil.logLogout()
    /**
     * This sends the Offer form of logCompanyChosen. trackCompanyCategories uses the Company? form
     * of the same name.
     */
    override fun trackCustomEvent(aggregatorListSelectedCompany: Offer) = firebaseAnalyticsUtil.logCompanyChosen(aggregatorListSelectedCompany)

    override fun trackScreenName(screenName: String?) = firebaseAnalyticsUtil.logSearchResultOpened(screenName)
    override fun trackFeedbackSent(message: String, error: String) = firebaseAnalyticsUtil.logErrorEvent(message, error)
    override fun trackOrderStatus(orderId: Int, status: Boolean) = firebaseAnalyticsUtil.logFilterApplied(orderId, status)
    override fun trackNotification(type: String?) = firebaseAnalyticsUtil.logLanguageChanged(type)
    override fun trackUserLogout(userId: String?) = firebaseAnalyticsUtil.logCityChanged(userId)
    /**
     * logAlvaRiaStepError also receives trackOfferSelected's value, so both events go through one
     * logger method.
     */
    override fun trackScreenOpened(screenName: String?) = firebaseAnalyticsUtil.logAlvaRiaStepError(screenName)
    override fun trackErrorViewed(errorId: Int) = firebaseAnalyticsUtil.logItemAdded(errorId)
    override fun trackSwitchState(flag: Boolean) = firebaseAnalyticsUtil.logSwitchToggle(flag)
    override fun trackOptionEnabled(flag: Boolean) = firebaseAnalyticsUtil.logRegistrationResult(flag)
    override fun trackFeatureEnabled(flag: Boolean) = firebaseAnalyticsUtil.logSubscriptionToggle(flag)
    /**
     * The flag goes to setBooleanUserProperty rather than a log method, unlike the neighbouring
     * boolean trackers.
     */
    override fun trackSettingChanged(flag: Boolean) = firebaseAnalyticsUtil.setBooleanUserProperty(flag)

    /**
     * trackMarkAsReceived also calls logToggleChanged(Int, Boolean). For example,
     * trackMarkAsReceived(42, true) makes the same logger call as trackRatingResult(42, true).
     */
    override fun trackRatingResult(rating: Int, submitted: Boolean) {
        firebaseAnalyticsUtil.logToggleChanged(rating, submitted)
    }

    override fun trackSearchQuery(query: String?, source: String?) {
        // Only source is converted: trackSearchQuery(null, null) becomes logCodeVerified(null,
        // "null"), so query keeps its null while source does not.
        firebaseAnalyticsUtil.logCodeVerified(query, source.toString())
    }

    override fun setUserProperties(user: User?) {
        // A null user is passed on as null. What the logger does with it is up to the logger.
        firebaseAnalyticsUtil.setUser(user)
    }

    override fun trackCompanyLogo(company: Company?) {
        firebaseAnalyticsUtil.logCompanySelected(company)
    }

    override fun trackCompanyDetails(company: Company?) {
        firebaseAnalyticsUtil.logCompanyDetails(company)
    }

    override fun trackCompanyMenu(company: Company?) {
        firebaseAnalyticsUtil.logCompanyMenuOpened(company)
    }

    override fun trackCompanyCart(company: Company?) {
        firebaseAnalyticsUtil.logCompanyReserved(company)
    }

    override fun trackCompanyHours(company: Company?) {
        firebaseAnalyticsUtil.logCompanyBookingOpened(company)
    }

    override fun trackCompanyPhone(company: Company?) {
        firebaseAnalyticsUtil.logCompanyLocationOpened(company)
    }

    override fun trackCompanyEmail(company: Company?, email: String?) {
        // The company goes first and then the email, both possibly null.
        firebaseAnalyticsUtil.logCompanyShareTo(company, email)
    }

    override fun trackCompanyCheckout(company: Company?) {
        firebaseAnalyticsUtil.logCompanyCheckout(company)
    }

    override fun trackCompanyFavorite(company: Company?) {
        firebaseAnalyticsUtil.logCompanyFavoriteAdded(company)
    }

    override fun trackCompanyReview(company: Company?) {
        firebaseAnalyticsUtil.logCompanyPromoted(company)
    }

    override fun trackCompanyRating(company: Company?, rating: Int) {
        firebaseAnalyticsUtil.logCompanyRating(company, rating)
    }

    override fun trackCompanyOpened(company: Company?) {
        firebaseAnalyticsUtil.logCompanyOpened(company)
    }

    override fun trackCompanyShare(company: Company?, platform: String?, reason: String?) {
        // The values are passed positionally as (company, platform, reason). Both strings are
        // String?, so a swap would compile unnoticed.
        firebaseAnalyticsUtil.logCompanyFeedback(company, platform, reason)
    }

    override fun trackOrderUpdated(order: Order) {
        firebaseAnalyticsUtil.logOrderCompleted(order)
    }

    override fun trackErrorOccurred(error: Throwable?) {
        firebaseAnalyticsUtil.logErrorOccurred(error)
    }

    override fun trackOrderPlaced(order: Order) {
        firebaseAnalyticsUtil.logOrderPlaced(order)
    }

    override fun trackOrderWithType(orderId: Int, type: String?, completed: Boolean) {
        firebaseAnalyticsUtil.logOptionSelected(orderId, type, completed)
    }

    override fun trackOrderReceived(order: Order) {
        firebaseAnalyticsUtil.logOrderReceived(order)
    }

    override fun trackError(error: Throwable?) {
        firebaseAnalyticsUtil.logExceptionEvent(error)
    }

    override fun trackPromoCode(promoCode: String) {
        firebaseAnalyticsUtil.logMessageSent(promoCode)
    }

    override fun trackPromoCodeEntered(promoCode: String) {
        firebaseAnalyticsUtil.logPromoRemoved(promoCode)
    }

    override fun trackThreeField(value: String?, code: String, extra: String?) {
        // The three values keep their order (value, code, extra), and only code is non-null.
        firebaseAnalyticsUtil.logCodeVerifiedWithError(value, code, extra)
    }

    override fun trackLocation(location: Location?) {
        firebaseAnalyticsUtil.logLocation(location)
    }

    override fun trackCompanyMessage(company: Company?, messageId: String?) {
        firebaseAnalyticsUtil.logCompanyShare(company, messageId)
    }

    override fun trackCategory(company: Company?, category: Category) {
        // The category must be non-null here, while the company may be null.
        firebaseAnalyticsUtil.logCategoryFiltered(company, category)
    }

    override fun trackProductInteraction(company: Company?, product: Product?) {
        firebaseAnalyticsUtil.logProductShared(company, product)
    }

    override fun trackProductDetails(company: Company?, product: Product?) {
        firebaseAnalyticsUtil.logProductSelected(company, product)
    }
    override fun trackProductViewed(company: Company?, product: Product?) {
        firebaseAnalyticsUtil.logProductViewed(company, product)
    }
    override fun trackProductAddedToCart(company: Company?, product: Product?) {
        firebaseAnalyticsUtil.logProductAdded(company, product)
    }
    override fun trackProductRemoved(company: Company?, product: Product?) {
        firebaseAnalyticsUtil.logProductRemoved(company, product)
    }

    override fun trackCompanyName(company: Company?, companyName: String?) {
        firebaseAnalyticsUtil.logCompanyEvent(company, companyName)
    }

    override fun trackCompanyAction(company: Company?, action: String?) {
        firebaseAnalyticsUtil.logCompanyCall(company, action)
    }

    override fun trackCompanyInfo(company: Company?, info: String?) {
        firebaseAnalyticsUtil.logCompanyFavorite(company, info)
    }

    override fun trackCompanyIndex(company: Company?, rank: Int) {
        firebaseAnalyticsUtil.logCompanyCheckin(company, rank)
    }

    override fun trackCompanyChooser(company: Company?, type: String?, cards: String?, location: String?) {
        // The four values are passed positionally as (company, type, cards, location). The three
        // strings share one type, so the order can only be checked by reading this line.
        firebaseAnalyticsUtil.logCompanyFeedbackError(company, type, cards, location)
    }

    override fun trackCompanyRank(company: Company?, rank: Int) {
        firebaseAnalyticsUtil.logCompanyScore(company, rank)
    }

    override fun trackUserAction(value: String?, code: String) {
        firebaseAnalyticsUtil.logCodeEntered(value, code)
    }

    override fun trackAccountEvent(promoCode: String, value: String?) {
        firebaseAnalyticsUtil.logPromoCodeDetails(promoCode, value)
    }

    // Only the company is forwarded; the item list is not logged.
    override fun trackCompanyCategories(company: Company?, items: List<CartItem>?) {
        firebaseAnalyticsUtil.logCompanyChosen(company)
    }

    override fun trackCompanyShareDetails(company: Company?, first: String?, second: String?) {
        // The three-argument logCompanySelected also serves trackCompanyOrderPlaced, and the
        // one-argument form serves trackCompanyLogo.
        firebaseAnalyticsUtil.logCompanySelected(company, first, second)
    }


    /**
     * logLoginStarted is also called by trackLoginScreen.
     */
    override fun trackCartCleared() = firebaseAnalyticsUtil.logLoginStarted()
    override fun setOrderConfirmed(flag: Boolean) = firebaseAnalyticsUtil.logLoginResult(flag)
    /**
     * logRegistrationResult is also called by trackOptionEnabled with its own flag.
     */
    override fun setPushEnabled(flag: Boolean) = firebaseAnalyticsUtil.logRegistrationResult(flag)
    override fun trackPaymentMethod(promoCode: String) {
        firebaseAnalyticsUtil.logPromoApplied(promoCode)
    }

    override fun trackAlvaRiaScreen() {
        // logPaymentOpened is also called by trackLogout.
        firebaseAnalyticsUtil.logPaymentOpened()
    }

    override fun trackOfferSelected(error: String?) {
        firebaseAnalyticsUtil.logAlvaRiaStepError(error)
    }

    override fun trackCompanyOrderPlaced(company: Company?, message: String?, details: String?) {
        firebaseAnalyticsUtil.logCompanySelected(company, message, details)
    }

    override fun trackCompanyViewed(company: Company?, orderType: String?) {
        // logCompanyCall is also called by trackCompanyAction, which passes its action string in
        // the same position.
        firebaseAnalyticsUtil.logCompanyCall(company, orderType)
    }

    override fun trackMarkAsReceived(orderId: Int, fromPush: Boolean) {
        // The order id is passed where trackRatingResult passes a rating, through the same
        // logToggleChanged(Int, Boolean).
        firebaseAnalyticsUtil.logToggleChanged(orderId, fromPush)
    }

    /**
     * This overloads trackLocation(Location?) with no parameters, so a call with empty parentheses
     * resolves here. It shares logGpsLocationSelected with trackLocationRetry.
     */
    override fun trackLocation() = firebaseAnalyticsUtil.logGpsLocationSelected()
    override fun trackLocationPermissionRequested() = firebaseAnalyticsUtil.logLocationPermissionRequested()
    override fun trackScreenView(brandId: Int) = firebaseAnalyticsUtil.logAggregatorsOpened(brandId)
    override fun trackLocationRetry() = firebaseAnalyticsUtil.logGpsLocationSelected()
    /**
     * This overloads trackCompanyDetails(Company?). Because this version needs a non-null Offer, a
     * literal null argument can only resolve to the Company? version.
     */
    override fun trackCompanyDetails(company: Offer) = firebaseAnalyticsUtil.logCompanyChooserShown(company)
    /**
     * This overloads trackCompanyIndex(Company?, Int). Kotlin picks between the two by argument
     * count: one Int comes here, while a company plus a rank goes to logCompanyCheckin.
     */
    override fun trackCompanyIndex(aggregatorId: Int) = firebaseAnalyticsUtil.logAggregatorOpened(aggregatorId)
    override fun trackLocationPermissionResult() = firebaseAnalyticsUtil.logLocationPermissionDenied()
    override fun trackOpenSettings() = firebaseAnalyticsUtil.logLocationPermissionSettingsOpened()
}
