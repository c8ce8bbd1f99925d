/*
 * Turns the current session and feature flags into the list of profile menu rows and pushes that
 * list to an attached view. attach stores the view and renders at once, logout ends the session
 * and re-renders, and stop drops the view so later logout calls render nothing. The menu is
 * rebuilt from scratch on each render, so flag or session changes show up on the next attach or
 * logout.
 */
package app.profile

import android.content.Context
import app.R
import app.cart.products.UserSession
import catalog.service.ImageProvider
import app.debug.UserSharedPreferences
import com.minotra.sdk.contracts.model.MyApplication

class MenuPresenter(
    private val applicationContext: Context,
    private val userHelper: UserSession,
    private val application: MyApplication,
    private val userSharedPreferences: UserSharedPreferences,
    private val persistenceThemeService: ImageProvider
) : ProfilePresenter {
    /**
     * Null before attach and after stop; logout reads it only through a safe call.
     */
    private var view: ProfileView? = null

    private fun buildState(): UserProfileData {
        // The order of the add calls is the display order. With a user, all three flags on and an
        // unvalidated phone, the list has 11 rows ending in SignOutItem and then the
        // ValidateTelephoneItem notice. With no user it is always SignIn, SignUp, ContactUs.
        val options = mutableListOf<MenuItem2>().apply {
            // Build profile options for users that are logged in
            if (userHelper.hasUser()) {
                applicationContext.getString(R.string.myAccount).also { add(MenuItem2.TitledItem.MyAccountItem(it)) }
                applicationContext.getString(R.string.myPaymentMethods).also { add(MenuItem2.TitledItem.PaymentMethodsItem(it)) }
                applicationContext.getString(R.string.myOrders).also { add(MenuItem2.TitledItem.OrdersItem(it)) }
                applicationContext.getString(R.string.contactUs).also { add(MenuItem2.TitledItem.ContactUsItem(it)) }
                if (application.getFeatureFlags().isDiscountsEnabled()) {
                    applicationContext.getString(R.string.discounts).also { add(MenuItem2.TitledItem.DiscountsItem(it)) }
                    applicationContext.getString(R.string.businessDiscount).also { add(MenuItem2.TitledItem.BusinessDiscountItem(it)) }
                }
                if (application.getFeatureFlags().isSuggestCompanyEnabled()) {
                    applicationContext.getString(R.string.suggestCompany).also { add(MenuItem2.TitledItem.SuggestCompanyItem(it)) }
                }
                if (application.getFeatureFlags().isReferralEnabled()) {
                    applicationContext.getString(R.string.inviteFriends).also { add(MenuItem2.TitledItem.InviteFriendsItem(it)) }
                    // This row's title is the string returned by currentLocale(), not a string
                    // resource, and its checked flag is the negation of isEnteredInMgmView().
                    persistenceThemeService.currentLocale().also { add(MenuItem2.TitledItem.ReferralItem(it, !userSharedPreferences.isEnteredInMgmView())) }
                }
                applicationContext.getString(R.string.signOut).also { add(MenuItem2.TitledItem.SignOutItem(it)) }
                if (application.getFeatureFlags().isDiscountsEnabled() && !userHelper.hasValidatedTelephone()) {
                    applicationContext.getString(R.string.validateTelephone).also { add(MenuItem2.MenuNotice.ValidateTelephoneItem(it)) }
                }
            } else {
                applicationContext.getString(R.string.signIn).also { add(MenuItem2.TitledItem.SignInItem(it)) }
                applicationContext.getString(R.string.signUp).also { add(MenuItem2.TitledItem.SignUpItem(it)) }
                applicationContext.getString(R.string.contactUs).also { add(MenuItem2.TitledItem.ContactUsItem(it)) }
            }
        }
        return UserProfileData(userHelper.hasUser(), userHelper.firstName, options)
    }

    override fun stop() {
        view = null
    }

    override fun logout() {
        userHelper.logout()
        // Runs after userHelper.logout(), so the rebuilt list reads the session as logout leaves
        // it.
        view?.render(buildState())
    }

    override fun attach(view: ProfileView) {
        this.view = view
        view.render(buildState())
    }

}
