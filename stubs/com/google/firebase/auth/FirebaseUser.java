// Stand-in for Firebase Auth's FirebaseUser (com.google.firebase:firebase-auth, not served by any
// registry). The stand-in FirebaseAuth never signs anyone in, so no instance is ever handed out.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;

public abstract class FirebaseUser {
    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract Task<GetTokenResult> getIdToken(boolean forceRefresh);
}
