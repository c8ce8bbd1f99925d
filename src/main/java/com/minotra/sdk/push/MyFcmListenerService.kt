/*
 * Receives Firebase Cloud Messaging callbacks and forwards each incoming message and each
 * refreshed registration token to an injected PushHandler. Injection happens in onCreate, so the
 * handler is set before either callback can reach it.
 */
package com.minotra.sdk.push

import app.context.AppComponentProvider
import app.notify.PushHandler
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

class MyFcmListenerService : FirebaseMessagingService() {
    @Inject lateinit var pushNotificationHelper: PushHandler

    override fun onCreate() {
        super.onCreate()
        AppComponentProvider.provider().getComponent(this).inject(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        pushNotificationHelper.onMessageReceived(remoteMessage)
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        pushNotificationHelper.onNewToken(newToken)
    }
}
