/*
 * Describes the signed-in user's session: reading profile fields, checking for a user and a
 * validated telephone, saving a telephone, and building an authorization value. It also covers
 * clearing the session, logging out, and showing login and logout dialogs, which take an activity
 * context.
 */
package app.cart.products

import android.content.Context
import androidx.annotation.StringRes
import com.minotra.sdk.contracts.model.UserDocument

interface UserSession {
    val firstName: String?
    val telephone: String?
    val cpfDocument: UserDocument?

    fun hasUser(): Boolean

    fun hasValidatedTelephone(): Boolean

    fun saveTelephone(telephone: String)

    fun clearSession()

    fun authorizeWith(username: String?, password: String?): String?

    fun logout()

    fun promptLogin(activityContext: Context)

    fun showLoginPrompt(activityContext: Context, onContinue: (() -> Unit)?)

    fun showLogoutDialog(
        @StringRes messageRes: Int,
        @StringRes titleRes: Int,
        context: Context,
        onCancel: (() -> Unit)?, onExit: (() -> Unit)?
    )
}
