package app.cart.products

import android.net.Uri

/**
 * Gives callers three notification sound URIs to choose from.
 */
interface NotificationSounds {
    val defaultNotificationUri: Uri
    val muteSoundUri: Uri
    val appNotificationSoundUri: Uri
}
