// Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served by any registry; a
// sign-in service is not rebuilt here). It signs in only the Google account that a credential from
// GoogleAuthProvider carries: the account's ID token names it in its claims (sub, email, name).
// The signed-in user's ID token is that same token. Any other credential fails.
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONObject;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final CopyOnWriteArrayList<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        FirebaseUser user;
        try {
            String[] parts = credential.idToken == null ? new String[0] : credential.idToken.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1], Base64.URL_SAFE), StandardCharsets.UTF_8));
            user = new FirebaseUser(claims.getString("sub"), claims.optString("name", null), claims.getString("email"), credential.idToken);
        } catch (Exception e) {
            return Tasks.forException(new IllegalArgumentException("The credential names no Google account", e));
        }
        currentUser = user;
        notifyListeners();
        return Tasks.forResult(() -> user);
    }

    /** Like the library, a new listener is told the current state once. */
    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    public void signOut() {
        currentUser = null;
        notifyListeners();
    }

    private void notifyListeners() {
        for (AuthStateListener listener : listeners) {
            listener.onAuthStateChanged(this);
        }
    }
}
