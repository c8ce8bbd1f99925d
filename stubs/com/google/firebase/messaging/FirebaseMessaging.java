// Stand-in for Firebase Messaging (com.google.firebase:firebase-messaging, not served by any
// registry). There is no push service here, so getToken() fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new UnsupportedOperationException("Firebase Messaging is not available"));
    }
}
