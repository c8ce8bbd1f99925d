// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served by any
// registry): the Google account that the stand-in FirebaseAuth signed in.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseUser {
    private final String uid, displayName, email, idToken;

    FirebaseUser(String uid, String displayName, String email, String idToken) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.idToken = idToken;
    }

    public String getUid() {
        return uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        return Tasks.forResult(new GetTokenResult(idToken));
    }
}
