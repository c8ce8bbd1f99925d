/*
 * Loads Firebase Remote Config values and serves them through the RemoteConfig properties. fetch()
 * must run first: it assigns the instance, installs local defaults taken from string resources,
 * and starts an asynchronous fetch-and-activate whose outcome is only logged. Each property getter
 * then reads its key from the instance, returning the local default until fetched values are
 * activated.
 */
package app.remoteconfig

import app.util.StringResolver
import app.core.StringResources
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import timber.log.Timber

class RemoteConfigManager(private val stringHelper: StringResolver) : RemoteConfig {

    /**
     * Logs at error level even on success, and ignores the Boolean result that tells whether new
     * values were activated.
     */
    object RemoteConfigFetchSuccessListener : OnSuccessListener<Boolean> {
        override fun onSuccess(it: Boolean) {
            Timber.e("remote config loaded")
        }
    }

    object RemoteConfigFetchCancelListener : OnCanceledListener {
        override fun onCanceled() {
            Timber.e("remote config cancelled")
        }
    }

    object RemoteConfigFetchFailureListener : OnFailureListener {
        override fun onFailure(it: Exception) {
            Timber.e(it)
        }
    }

    /**
     * Assigned only in fetch(), so reading any property before fetch() throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var remoteConfig: FirebaseRemoteConfig

    override fun fetch() {
        remoteConfig = FirebaseRemoteConfig.getInstance()
        // Built with no custom options, so the library's default fetch settings apply.
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .build()
        remoteConfig.setConfigSettings(configSettings)

        // These keys must match the getter keys below; a key missing from both the defaults and
        // the fetched values reads as false or as an empty string.
        val defaults = mapOf<String, Any>(
            "UXCAM_ENABLE" to false,
            "SOCIAL_GROUP_INVITE_MESSAGE" to stringHelper.getString(StringResources.socialGroupInviteMessage),
            "SOCIAL_GROUP_SHARE_BUTTON" to stringHelper.getString(StringResources.socialGroupShareButton),
            "SOCIAL_GROUP_SHARE_MESSAGE" to stringHelper.getString(StringResources.socialGroupShareMessage),
            "SOCIAL_GROUP_SHARE_TEASER" to stringHelper.getString(StringResources.socialGroupShareTeaser)
        )

        remoteConfig.setDefaults(defaults)
        // Returns at once; callers keep seeing defaults until this task completes and activates.
        remoteConfig
            .fetchAndActivate()
            .addOnSuccessListener(RemoteConfigFetchSuccessListener)
            .addOnCanceledListener(RemoteConfigFetchCancelListener)
            .addOnFailureListener(RemoteConfigFetchFailureListener)
    }

    override val isUxCamEnabled: Boolean
        get() = remoteConfig.getBoolean("UXCAM_ENABLE")

    override val socialGroupInviteMessage: String
        get() = remoteConfig.getString("SOCIAL_GROUP_INVITE_MESSAGE")

    override val socialGroupShareMessage: String
        get() = remoteConfig.getString("SOCIAL_GROUP_SHARE_MESSAGE")

    override val socialGroupShareTeaser: String
        get() = remoteConfig.getString("SOCIAL_GROUP_SHARE_TEASER")

    override val socialGroupShareButton: String
        get() = remoteConfig.getString("SOCIAL_GROUP_SHARE_BUTTON")

}
