/*
 * Declares the push notification operations: building a group summary notification, showing an
 * order notification, and reacting to incoming messages and new tokens.
 */
package app.notify

import android.app.Notification
import android.content.Context
import app.di.providers2.NotificationData
import com.google.firebase.messaging.RemoteMessage

interface PushHandler {

    fun buildNotification(context: Context): Notification

    fun showOrderNotification(orderData: NotificationData)

    fun onMessageReceived(remoteMessage: RemoteMessage)

    fun onNewToken(newToken: String)

}
