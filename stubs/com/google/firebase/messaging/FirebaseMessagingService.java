// Stand-in for Firebase Messaging's FirebaseMessagingService (com.google.firebase:firebase-messaging,
// not served by any registry): a plain Service; no push is ever delivered, so the callbacks run only
// when something calls them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }
}
