/*
 * Implements UserSession on top of the persisted user, cart, order, card and security stores. The
 * profile getters read persistenceUserService.user on each access, so they return null when no
 * user is stored. logout signs out of the social login, starts the logout service with the current
 * authorization header, clears every local store through clearSession, and then restarts the order
 * service with -1. Both the login prompt and the logout dialog go through showLogoutDialog, and
 * every button in it calls logout before it runs its callback.
 */
package app.cart.products

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import app.R
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.order.OrderStore
import catalog.service.CompanyRepository
import communication.service.UserService
import app.security.SecurityService
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import com.minotra.sdk.order.OrderService
import com.minotra.sdk.service.LogoutService
import com.minotra.sdk.contracts.model.UserDocument

class UserSessionController(
    applicationContext: Context,
    private val persistenceUserService: catalog.service.UserSession,
    private val persistenceCartService: CompanyRepository,
    private val persistenceOrderService: OrderStore,
    private val repositoryHelper: CardStore,
    private val authorizationHelper: AuthHeaderProvider,
    private val socialIntegrationHelper: GoogleLoginManager,
    private val securityService: SecurityService,
    private val analyticsUtil: AnalyticsTracker
) : UserSession {

    /**
     * This is the application context, used by logout. Dialogs use the context passed to them
     * instead, because an AlertDialog needs an activity context.
     */
    private val context: Context = applicationContext

    override fun saveTelephone(telephone: String) {
        persistenceUserService.setTelephone(telephone)
    }

    override fun hasUser(): Boolean {
        return persistenceUserService.user != null
    }

    /**
     * Log the user out from his/her social login and remove the current orders
     */
    override fun logout() {
        socialIntegrationHelper.signOutFirebase()
        // The authorization header is read here, before clearSession runs.
        LogoutService.startLogout(context, authorizationToken)
        clearSession()
        OrderService.startService(context, -1)
    }

    override fun showLogoutDialog(
        @StringRes messageRes: Int,
        @StringRes titleRes: Int,
        context: Context,
        onCancel: (() -> Unit)?,
        onExit: (() -> Unit)?
    ) {
        val builder = AlertDialog.Builder(context)

        // The title and message are fixed resources. The two resource parameters are used only as
        // button labels.
        builder.setTitle(R.string.sessionDialogTitle)
        builder.setMessage(R.string.sessionDialogMessage)
        // The dialog cannot be dismissed, so the user has to press a button, and every button logs
        // out.
        builder.setCancelable(false)
        builder.setPositiveButton(messageRes) { _: DialogInterface, _: Int ->
            // clear the session
            logout()
            // onCancel is called for the positive button, after logout.
            onCancel?.invoke()
        }

        // A titleRes of -1 means no negative button is shown, so the dialog has a single button.
        if (titleRes != -1) {
            builder.setNegativeButton(titleRes) { _, _ ->
                // clear the session
                logout()
                onExit?.invoke()
            }
        }

        builder.show()
    }

    override val telephone: String?
        get() {
            val user = persistenceUserService.user
            return user?.telephone()
        }

    override fun clearSession() {
        // The stores are cleared one after another, and analytics user properties are reset to
        // null.
        persistenceOrderService.clearOrders()
        persistenceUserService.clear()
        persistenceCartService.reset()
        repositoryHelper.clear()
        analyticsUtil.setUserProperties(null)
        securityService.clear()
    }

    override val cpfDocument: UserDocument?
        get() {
            val user = persistenceUserService.user
            return user?.let {
                // This gives the first document whose type is CPF, or null when there is no user
                // or no document matches.
                it.userDocuments().firstOrNull { document ->
                    UserDocumentTypeEnum.CPF == document.documentType()
                }
            }
        }

    override fun showLoginPrompt(activityContext: Context, onContinue: (() -> Unit)?) {
        // The onContinue callback runs on the only button, after logout.
        showLogoutDialog(R.string.sessionDialogButton, -1, activityContext, onContinue, null)
    }

    override val firstName: String?
        get() {
            val user = persistenceUserService.user
            return user?.firstName()
        }

    override fun promptLogin(activityContext: Context) {
        showLoginPrompt(activityContext, null)
    }

    override fun hasValidatedTelephone(): Boolean {
        val user = persistenceUserService.user
        // A validated telephone needs a stored user with a non-empty validationTelephone.
        return user != null && !TextUtils.isEmpty(user.validationTelephone())
    }

    override fun authorizeWith(username: String?, password: String?): String? {
        return authorizationHelper.buildBasicAuth(username, password)
    }

    /**
     * This is not part of UserSession. It reads the authorization header again on each access.
     */
    val authorizationToken: String?
        get() = authorizationHelper.authHeader
}
