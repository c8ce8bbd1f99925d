// Stand-in for Firebase Instance ID (com.google.firebase:firebase-iid). The registry serves 21.1.0,
// but it only works with a FirebaseApp configured from google-services values, which this project
// does not have; this stand-in gives an id made once per process instead.
package com.google.firebase.iid;

import java.util.UUID;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();
    private final String id = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getId() {
        return id;
    }
}
