/*
 * Runs a Google sign-in that ends in a Firebase sign-in, returned as an RxJava Single of the
 * user's name, email and ID token. startGoogleLogin builds the GoogleApiClient if needed and
 * launches the Google sign-in activity, leaving a pending SingleSubject in googleSubject. The host
 * activity must pass its result to handleActivityResult, which completes that subject. The chain
 * then turns the result into a Firebase credential and signs in with it. signOut clears the
 * client, pending subject, progress callback and auth listener but leaves the Firebase session,
 * which only signOutFirebase ends.
 */
package app.auth.social

import android.content.Intent
import app.analytics.AnalyticsTracker
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Single
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignInResult
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.GoogleAuthProvider
import androidx.appcompat.app.AppCompatActivity
import io.reactivex.subjects.SingleSubject
import timber.log.Timber

class GoogleLoginManager(private val analyticsUtil: AnalyticsTracker) :
    GoogleApiClient.OnConnectionFailedListener {
    /**
     * Sends a Firebase task failure into the subject as an error; firebaseSignIn attaches it next
     * to the completion listener.
     */
    class SignInFailureListener(private val subject: SingleSubject<SocialIntegrationUser>) : OnFailureListener {
        override fun onFailure(exception: Exception) {
            subject.onError(exception)
        }
    }

    /**
     * Does nothing on auth changes; registerAuthListener adds it at most once and signOut removes
     * it.
     */
    object NoOpAuthListener : FirebaseAuth.AuthStateListener {
        override fun onAuthStateChanged(p0: FirebaseAuth) {}
    }

    /**
     * Emitted on success; email is non-null on that path, while name and token can still be null.
     */
    data class SocialIntegrationUser(
        val name : String?,
        val email : String?,
        val token : String?
    )

    /**
     * Carries the Firebase credential and the Google account email from buildGoogleCredential to
     * firebaseSignIn.
     */
    data class SocialInternalResult (
        val credential: AuthCredential,
        val email: String?
    )

    private var googleApiClient: GoogleApiClient? = null
    /**
     * Replaced on each requestGoogleSignIn subscription and completed only by
     * handleActivityResult.
     */
    private var googleSubject: SingleSubject<GoogleSignInResult>? = null
    private var authStateListener: FirebaseAuth.AuthStateListener? = null
    /**
     * Set by startGoogleLogin and run when the Firebase sign-in begins, after the Google step
     * succeeded.
     */
    private var showProgressView: Runnable? = null

    /**
     * Deferred so that the listener registration, the progress callback and the Firebase call
     * happen on subscription. The listeners are scoped to the activity, so the Tasks API drops
     * them when that activity stops.
     */
    private fun firebaseSignIn(activity: AppCompatActivity, result: SocialInternalResult): Single<SocialIntegrationUser> {
        return Single.defer {
            registerAuthListener()
            showProgressView?.run()
            val subject = SingleSubject.create<SocialIntegrationUser>()
            FirebaseAuth.getInstance().signInWithCredential(result.credential)
                .addOnCompleteListener(activity, OnCompleteListener<AuthResult> { task ->
                    if (task.isSuccessful && result.email != null && task.result != null
                    ) {
                        // Reached only with a non-null email and task.result; name and token may
                        // still be null. The email comes from the Google account.
                        subject.onSuccess(
                            SocialIntegrationUser(
                                task.result?.user?.displayName,
                                result.email,
                                task.result?.user?.getIdToken(false)?.result?.token
                            )
                        )
                    } else {
                        // Falls back to an IllegalStateException when task.exception is null, so
                        // subject.onError never receives null.
                        subject.onError(task.exception ?: IllegalStateException("Empty exception"))
                        // Recorded after the error is emitted, only on the completion-listener
                        // path.
                        analyticsUtil.trackSignInFailure()
                    }
                }).addOnFailureListener(activity, SignInFailureListener(subject))
            // Returned right away; it emits once the Firebase task completes.
            subject
        }
    }
    /**
     * Fails with a plain Exception when sign-in did not succeed or gave no account; otherwise
     * builds the credential from the account ID token with a null access token.
     */
    private fun buildGoogleCredential(result: GoogleSignInResult): Single<SocialInternalResult> {
        return Single.defer {
            if (result.isSuccess) {
                val account = result.signInAccount
                if (account != null) {
                    val credential =
                        GoogleAuthProvider.getCredential(account.idToken, null)
                    // setLoggedIn(true) happens only when result.isSuccess holds and an account exists;
                    // both other paths set false.
                    analyticsUtil.setLoggedIn(true)
                    Single.just(SocialInternalResult(credential,account.email))
                } else {
                    analyticsUtil.setLoggedIn(false)
                    Single.error(Exception())
                }
            } else {
                analyticsUtil.setLoggedIn(false)
                Single.error(Exception())
            }
        }
    }
    /**
     * ensureGoogleClient runs eagerly here, before requestGoogleSignIn dereferences
     * googleApiClient with !!. The sign-in activity starts only when the returned Single is
     * subscribed.
     */
    fun startGoogleLogin(activity: AppCompatActivity, showProgressView: Runnable): Single<SocialIntegrationUser> {
        this.showProgressView = showProgressView
        ensureGoogleClient(activity)
        return requestGoogleSignIn(activity)
            .flatMap { result -> buildGoogleCredential(result) }
            .flatMap { firebaseCredential -> firebaseSignIn(activity, firebaseCredential) }
    }
    /**
     * The null check keeps repeated sign-ins from adding the listener twice until signOut resets
     * the field.
     */
    private fun registerAuthListener() {
        if (authStateListener == null) {
            authStateListener = NoOpAuthListener
            FirebaseAuth.getInstance()
                .addAuthStateListener(authStateListener ?: throw IllegalArgumentException("Required value was null."))
        }
    }
    private fun ensureGoogleClient(activity: AppCompatActivity) {
        if (googleApiClient == null) {
            buildGoogleClient(activity)
        }
    }
    /**
     * Ignores other request codes and results arriving with no client or pending subject, for
     * example after signOut. A null intent or result is only logged, so the pending Single never
     * emits.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE && googleApiClient != null && googleSubject != null) {
            val res = data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            if (res != null) {
                googleSubject?.onSuccess(res)
            } else {
                Timber.e("null result from google sign in")
            }
        }
    }
    /**
     * The client is released first; the Firebase user stays signed in.
     */
    fun signOut(activity: AppCompatActivity) {
        releaseGoogleClient(activity)
        authStateListener?.let { FirebaseAuth.getInstance().removeAuthStateListener(it) }
        authStateListener = null
    }
    /**
     * Each subscription makes a new subject, so only the latest sign-in attempt can be completed
     * by handleActivityResult.
     */
    private fun requestGoogleSignIn(activity: AppCompatActivity): Single<GoogleSignInResult> {
        return Single.defer {
            googleSubject = SingleSubject.create()
            // When the sign-in API is already connected, the remembered default account is cleared
            // before the sign-in intent is built.
            if (googleApiClient?.hasConnectedApi(Auth.GOOGLE_SIGN_IN_API) == true) {
                googleApiClient?.clearDefaultAccountAndReconnect()
            }
            val signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient!!)
            activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
            googleSubject
        }
    }
    fun signOutFirebase() {
        com.google.firebase.auth.FirebaseAuth.getInstance().signOut()
    }
    /**
     * The ID token request is what gives buildGoogleCredential an idToken to pass to
     * GoogleAuthProvider. enableAutoManage ties connect and disconnect to the activity lifecycle
     * and reports failures to this manager.
     */
    private fun buildGoogleClient(activity: AppCompatActivity) {
        val gso =
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .build()
        googleApiClient = GoogleApiClient.Builder(activity)
            .enableAutoManage(activity, this)
            .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
            .build()
    }
    /**
     * stopAutoManage lets a later buildGoogleClient auto-manage a new client on the same activity;
     * clearing the subject makes handleActivityResult ignore late results.
     */
    private fun releaseGoogleClient(activity: AppCompatActivity) {
        googleApiClient?.stopAutoManage(activity)
        googleApiClient?.disconnect()
        googleApiClient = null
        googleSubject = null
        showProgressView = null
    }
    /**
     * Needed because enableAutoManage registers this manager as its failure listener.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        // No implementation
    }

    companion object {
        /**
         * Passed to startActivityForResult and checked in handleActivityResult.
         */
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 101
    }
}
