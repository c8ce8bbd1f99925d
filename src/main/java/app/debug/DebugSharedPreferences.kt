/*
 * Persists debug overrides for an API endpoint, a GraphQL endpoint and two on/off switches in a
 * private preferences file. Each getter reads one key and its setter writes that same key with
 * apply(), so the new value is visible to later getters at once while the disk write happens in
 * the background.
 */
package app.debug

import android.content.Context
import android.content.SharedPreferences

class DebugSharedPreferences(private val context: Context) {
    /**
     * Opened lazily, so the file is loaded only on the first read or write.
     */
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("DEBUG_SHARED_PREFERENCES", Context.MODE_PRIVATE)
    }

    fun getOverriddenApiEndpoint(): String? {
        return preferences.getString("OVERRIDDEN_API_ENDPOINT", null)
    }

    fun getOverriddenChuckEnabled(): Boolean {
        return preferences.getBoolean("OVERRIDDEN_ENABLE_CHUCK", false)
    }

    fun getOverriddenUxCamEnabled(): Boolean {
        return preferences.getBoolean("OVERRIDDEN_ENABLE_UXCAM", false)
    }

    fun getOverriddenGraphqlEndpoint(): String? {
        return preferences.getString("OVERRIDDEN_GRAPHQL_ENDPOINT", null)
    }

    /**
     * Passing null removes the key, so the getter returns null again.
     */
    fun setOverriddenApiEndpoint(endpoint: String?) {
        val editor = preferences.edit()
        editor.putString("OVERRIDDEN_API_ENDPOINT", endpoint).apply()
    }

    fun setOverriddenChuckEnabled(enabled: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean("OVERRIDDEN_ENABLE_CHUCK", enabled).apply()
    }

    fun setOverriddenUxCamEnabled(enabled: Boolean) {
        val editor = preferences.edit()
        editor.putBoolean("OVERRIDDEN_ENABLE_UXCAM", enabled).apply()
    }

    fun setOverriddenGraphqlEndpoint(endpoint: String?) {
        val editor = preferences.edit()
        editor.putString("OVERRIDDEN_GRAPHQL_ENDPOINT", endpoint).apply()
    }

}
