/*
 * Forwards two ActionListener callbacks to UXCam, but only when UXCam is turned on by remote
 * config or by a debug override. onText starts a session with the given key, and onClick hides the
 * given view from recordings.
 */
package app.uxcam

import android.view.View
import com.uxcam.UXCam
import app.ui.callback.ActionListener
import app.remoteconfig.RemoteConfig
import app.debug.DebugSharedPreferences
import timber.log.Timber

class UxCamTracker(
    private val remoteConfig: RemoteConfig,
    private val debugSharedPreferences: DebugSharedPreferences
) : ActionListener {

    /**
     * Evaluated once, on the first callback. Later changes to remote config or to the debug
     * override are ignored for this object's lifetime.
     */
    private val isEnabled by lazy { remoteConfig.isUxCamEnabled || debugSharedPreferences.getOverriddenUxCamEnabled() }

    override fun onText(key: String) {
        if (!isEnabled) return
        Timber.i("enabling UxCam")
        UXCam.startWithKey(key)
    }

    override fun onClick(view: View) {
        if (!isEnabled) return
        UXCam.occludeSensitiveView(view)
    }
}
