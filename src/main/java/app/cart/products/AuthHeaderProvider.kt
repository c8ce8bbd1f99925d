/*
 * Builds an HTTP Basic Authorization header value from the stored user's email and the token in
 * shared preferences, recomputed on each read.
 */
package app.cart.products

import android.text.TextUtils
import android.util.Base64
import catalog.service.UserSession
import app.debug.UserSharedPreferences

class AuthHeaderProvider(
    private val persistenceUserService: UserSession,
    private val userSharedPreferences: UserSharedPreferences
) {

    val authHeader: String? get() {
        // With no stored user there is no header.
        val persistenceUser = persistenceUserService.user ?: return null
        return buildBasicAuth(persistenceUser.email(), userSharedPreferences.getToken())
    }

    fun buildBasicAuth(email: String?, token: String?): String? {
        // Null when either part is null or empty.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(token)) {
            return null
        }
        val credentials = "$email:$token"
        // NO_WRAP keeps line breaks out of the Base64 text, which must fit on one header line.
        return "Basic ${Base64.encodeToString(credentials.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)}"
    }
}
