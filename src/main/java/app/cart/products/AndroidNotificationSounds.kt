/*
 * Supplies notification sound URIs: the system default notification tone, plus two raw sounds
 * packaged with this app and addressed by android.resource URIs built from the package name and
 * resource id.
 */
package app.cart.products

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri
import app.R

internal class AndroidNotificationSounds(private val applicationContext: Context) : NotificationSounds {

    override val defaultNotificationUri: Uri
        get() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    override val muteSoundUri: Uri
        get() = Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.mute}")

    override val appNotificationSoundUri: Uri
        get() = Uri.parse("android.resource://${applicationContext.packageName}/${R.raw.onyo_notification_sound}")
}
