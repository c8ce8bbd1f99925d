/*
 * Implements Navigator for one activity: most methods push a screen key onto MainNavigator's back
 * stack, passing their arguments through, while a few leave the app with system intents. goToCart
 * opens this app's details page in system settings, goToSettings the location settings, goToUrl a
 * viewer for a URL and goToWebView an email chooser. The last two catch a missing handler, log it
 * and show a toast. goToProfile pops the back stack and onRetry hands it a back press. What each
 * method opens is set by its body alone, so read it before wiring a call.
 */
package app.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.Toast
import app.analytics.debug.AnalyticsSavedState
import app.dalvito.DalviToKey
import app.card.state.CardListDestination
import app.cards.paymentlist.cell.PaymentMethodListKey
import app.catalog.adapter.CompanyKey
import app.cart.cell.CartKey
import app.discount.DiscountState
import app.document.mapping.OrderTypeFieldsKey
import app.editaccount.EditAccountScreen
import app.feedback.presenter.FeedbackKey
import app.form.mapping.SignUpScreen
import app.links.ContactUsDestination
import app.links.DebugDestination
import app.login.mapping.SignInScreen
import app.menu.cell.ProductDetailKey
import app.missingcard.MissingCardInformationKey
import app.offlinepayment.list.OfflinePaymentMethodListKey
import app.order.cell.OrderReceiptKey
import app.order.cell2.OrderListKey
import app.order.timeout.OrderTimeoutKey
import app.alvaria.AlvaRiaKey
import app.payment.cardfield.RegisterCardKey
import app.profile.ProfileSavedState
import app.referral.connect.CardListState
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.resetpassword.ResetPasswordKey
import app.terms.TermsKey
import app.ui.text.ValidateTelephoneKey
import app.account.ui.AccountState
import app.badge.mapping.LoyaltyTutorialKey
import app.viewmodel.BaseActivity
import app.webview.WebViewKey
import brand.parcel.ThemeSource
import timber.log.Timber

/**
 * Holds the activity for intents and toasts and delegates every in-app move to backstackNavigator.
 */
class AppNavigator(private val activity: BaseActivity, private val backstackNavigator: MainNavigator) : Navigator {

    override fun goToCart() {
        // Uri.fromParts with the package scheme and this activity's package name targets the
        // installed app's own settings page.
        activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null)))
    }

    override fun goToHome() {
        backstackNavigator.pushKey(EditAccountScreen())
    }

    override fun goToCategory(companyId: Int, categoryId: String?) {
        // categoryId may be null and is passed to OrderTimeoutKey unchanged.
        backstackNavigator.pushKey(OrderTimeoutKey(companyId, categoryId))
    }

    override fun goToPage(companyId: Int, productId: Int) {
        backstackNavigator.pushKey(CompanyKey(companyId, productId))
    }

    override fun goToBanner(orderId: Int) {
        backstackNavigator.pushKey(PaymentMethodListKey(orderId))
    }

    override fun goToUrl(url: String) {
        // Uri.parse does not validate the text; if no app can handle the result, the catch below
        // takes it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        try {
            activity.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            // The failure is passed to Timber.e before the toast, so it is not lost silently.
            Timber.e(exception)
            // The toast is given a string resource id and shown for the long duration.
            Toast.makeText(activity, StringResources2.cannot_perform_action, Toast.LENGTH_LONG).show()
        }
    }

    override fun goToLogin(source: String) {
        backstackNavigator.pushKey(CardListState(source))
    }

    override fun goToOrderDetail(orderId: Int, orderCode: String?, companyName: String?, filter: String?) {
        backstackNavigator.pushKey(RegisterCardKey(orderId, orderCode, companyName, filter))
    }

    override fun goToReview(companyId: Int, orderId: Int, orderIsDelivery: String?) {
        // orderIsDelivery arrives as a nullable String and is passed on as is.
        backstackNavigator.pushKey(MissingCardInformationKey(companyId, orderId, orderIsDelivery))
    }

    override fun goToShare(orderId: Int, orderCode: Int, companyName: String?, filter: String?) {
        // orderCode is an Int here, unlike the nullable String in goToOrderDetail.
        backstackNavigator.pushKey(AlvaRiaKey(orderId, orderCode, companyName, filter))
    }

    override fun goToSettings() {
        activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    override fun goToFavorites() {
        backstackNavigator.pushKey(SignInScreen())
    }

    override fun goToProfile() {
        // Removes the top screen instead of pushing one.
        backstackNavigator.popBackstack()
    }

    override fun onRetry() {
        // Routes through handleBackPress rather than popBackstack, so MainNavigator's back
        // handling applies.
        backstackNavigator.handleBackPress()
    }

    override fun showError(orderId: Int) {
        backstackNavigator.pushKey(OrderReceiptKey(orderId))
    }

    override fun onDismiss() {
        backstackNavigator.pushKey(DebugDestination())
    }

    override fun onRefresh() {
        backstackNavigator.pushKey(ValidateTelephoneKey())
    }

    override fun onStart() {
        backstackNavigator.pushKey(AccountState())
    }

    override fun showDialog(termsType: ThemeSource) {
        backstackNavigator.pushKey(TermsKey(termsType))
    }

    override fun onLoadMore() {
        backstackNavigator.pushKey(SignUpScreen())
    }

    override fun showMessageId(messageId: Int) {
        backstackNavigator.pushKey(LoyaltyTutorialKey(messageId))
    }

    override fun onClear() {
        backstackNavigator.pushKey(ProfileSavedState())
    }

    override fun goToProductDetail(productId: Int, companyId: Int, quantity: Int?) {
        // Arguments arrive as productId, companyId, but ProductDetailKey takes companyId first, so
        // the order is swapped here; keep it when editing.
        backstackNavigator.pushKey(ProductDetailKey(companyId, productId, quantity))
    }

    override fun goToWebView(to: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            type = "text/plain"
            // A mailto URI addresses the mail to the given recipient.
            data = Uri.parse("mailto:$to")
            // NEW_TASK lets the chosen mail app start in its own task.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            // Wrapping in a chooser shows chooserTitle over the list of apps that can take the
            // intent.
            activity.startActivity(Intent.createChooser(intent, chooserTitle))
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception)
            Toast.makeText(activity, StringResources2.cannot_perform_action, Toast.LENGTH_LONG).show()
        }
    }

    override fun goToSearch(url: String, title: String) {
        // Opens the in-app web view with the given URL and title.
        backstackNavigator.pushKey(WebViewKey(url, title))
    }

    override fun onHide() {
        backstackNavigator.pushKey(AnalyticsSavedState())
    }

    override fun onSelect(messageId: Int) {
        backstackNavigator.pushKey(DalviToKey(messageId))
    }

    override fun onBack() {
        backstackNavigator.pushKey(CardListDestination())
    }

    override fun showText(token: String?) {
        backstackNavigator.pushKey(ResetPasswordKey(token))
    }

    override fun onReset() {
        backstackNavigator.pushKey(ContactUsDestination())
    }

    override fun onConfirm() {
        backstackNavigator.pushKey(OrderListKey())
    }

    override fun onCancel() {
        backstackNavigator.pushKey(DiscountState())
    }

    override fun showTitle(titleId: Int, orderTypeSelected: String) {
        backstackNavigator.pushKey(OrderTypeFieldsKey(titleId, orderTypeSelected))
    }

    override fun onItemClick(messageId: Int) {
        backstackNavigator.pushKey(OfflinePaymentMethodListKey(messageId))
    }

    override fun showDetails(messageId: Int, screenName: String?, showCancelButton: Boolean, code: Int) {
        // All four arguments pass through to FeedbackKey in the order received.
        backstackNavigator.pushKey(FeedbackKey(messageId, screenName, showCancelButton, code))
    }

    override fun onTabSelected(tabId: Int) {
        // tabId becomes the CartKey argument.
        backstackNavigator.pushKey(CartKey(tabId))
    }
}
