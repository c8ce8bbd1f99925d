package app.auth.social

import android.content.Intent
import app.analytics.AnalyticsTracker
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.firebase.auth.FirebaseAuth
import io.reactivex.Single
import j.f.a.c.f.l.d
import j.f.a.c.p.e
import j.f.a.c.p.f
import j.f.b.l.l_2

class GoogleLoginManager(private val analyticsUtil: AnalyticsTracker) :
    d.c {
    class SignInFailureListener(private val subject: n.a.a0.b<SocialIntegrationUser>) : f {
        override fun a(exception: Exception) {
            subject.b(exception)
        }
    }

    object NoOpAuthListener : FirebaseAuth.a {
        override fun a(p0: FirebaseAuth) {}
    }

    data class SocialIntegrationUser(
        val name : String?,
        val email : String?,
        val token : String?
    )

    data class SocialInternalResult (
        val credential: j.f.b.l.c,
        val email: String?
    )

    private var googleApiClient: d? = null
    private var googleSubject: n.a.a0.b<j.f.a.c.b.a.f.d>? = null
    private var authStateListener: FirebaseAuth.a? = null
    private var showProgressView: Runnable? = null

    private fun firebaseSignIn(activity: i.b.k.d, result: SocialInternalResult): Single<SocialIntegrationUser> {
        return Single.g {
            registerAuthListener()
            showProgressView?.run()
            val subject = n.a.a0.b.D<SocialIntegrationUser>()
            FirebaseAuth.getInstance().g(result.credential)
                .c(activity, e<j.f.b.l.d> { task ->
                    if (task.t() && result.email != null && task.p() != null
                    ) {
                        // Reached only with a non-null email and task.p(); name and token may
                        // still be null. The email comes from the Google account.
                        subject.d(
                            SocialIntegrationUser(
                                task.p()?.user?.G1(),
                                result.email,
                                task.p()?.user?.H1(false)?.p()?.c()
                            )
                        )
                    } else {
                        // Falls back to an IllegalStateException when task.o() is null, so
                        // subject.b never receives null.
                        subject.b(task.o() ?: IllegalStateException("Empty exception"))
                        analyticsUtil.trackSignInFailure()
                    }
                }).f(activity, SignInFailureListener(subject))
            subject
        }
    }
    private fun buildGoogleCredential(result: j.f.a.c.b.a.f.d): Single<SocialInternalResult> {
        return Single.g {
            if (result.b()) {
                val account = result.a()
                if (account != null) {
                    val credential =
                        l_2.a(account.L1(), null)
                    // setLoggedIn(true) happens only when result.b() holds and an account exists;
                    // both other paths set false.
                    analyticsUtil.setLoggedIn(true)
                    Single.r(SocialInternalResult(credential,account.H1()))
                } else {
                    analyticsUtil.setLoggedIn(false)
                    Single.m(Exception())
                }
            } else {
                analyticsUtil.setLoggedIn(false)
                Single.m(Exception())
            }
        }
    }
    fun startGoogleLogin(activity: i.b.k.d, showProgressView: Runnable): Single<SocialIntegrationUser> {
        // Stored so firebaseSignIn can run it later; releaseGoogleClient drops it.
        this.showProgressView = showProgressView
        // The client is built once and reused until releaseGoogleClient nulls it.
        ensureGoogleClient(activity)
        return requestGoogleSignIn(activity)
            .o { result -> buildGoogleCredential(result) }
            .o { firebaseCredential -> firebaseSignIn(activity, firebaseCredential) }
    }
    private fun registerAuthListener() {
        // Registers the no-op listener at most once until signOut clears the field.
        if (authStateListener == null) {
            authStateListener = NoOpAuthListener
            FirebaseAuth.getInstance()
                .a(authStateListener ?: throw IllegalArgumentException("Required value was null."))
        }
    }
    private fun ensureGoogleClient(activity: i.b.k.d) {
        if (googleApiClient == null) {
            buildGoogleClient(activity)
        }
    }
    fun handleActivityResult(requestCode: Int, data: Intent?) {
        // Results are dropped when the code differs or after releaseGoogleClient has cleared the
        // client and subject.
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE && googleApiClient != null && googleSubject != null) {
            val res = j.f.a.c.b.a.a.f.b(data)
            if (res != null) {
                googleSubject?.d(res)
            } else {
                w.a.a.b("null result from google sign in")
            }
        }
    }
    fun signOut(activity: i.b.k.d) {
        releaseGoogleClient(activity)
        authStateListener?.let { FirebaseAuth.getInstance().e(it) }
        // Cleared so the next sign-in registers the listener again.
        authStateListener = null
    }
    private fun requestGoogleSignIn(activity: i.b.k.d): Single<j.f.a.c.b.a.f.d> {
        return Single.g {
            // A fresh subject per request replaces any earlier one, so only the latest request
            // receives the activity result.
            googleSubject = n.a.a0.b.D()
            if (googleApiClient?.m(j.f.a.c.b.a.a.e) == true) {
                googleApiClient?.c()
            }
            val signInIntent = j.f.a.c.b.a.a.f.a(googleApiClient)
            activity.startActivityForResult(signInIntent, GOOGLE_SIGN_IN_REQUEST_CODE)
            googleSubject
        }
    }
    fun signOutFirebase() {
        com.google.firebase.auth.FirebaseAuth.getInstance().h()
    }
    private fun buildGoogleClient(activity: i.b.k.d) {
        val gso =
            GoogleSignInOptions.a(GoogleSignInOptions.v)
                .b()
                .d("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                .a()
        googleApiClient = d.a(activity)
            .h(activity, this)
            .b(j.f.a.c.b.a.a.e, gso)
            .e()
    }
    private fun releaseGoogleClient(activity: i.b.k.d) {
        googleApiClient?.t(activity)
        googleApiClient?.f()
        // Nulling the client makes the next startGoogleLogin build a new one and makes
        // handleActivityResult ignore late results.
        googleApiClient = null
        googleSubject = null
        showProgressView = null
    }
    override fun r(connectionResult: j.f.a.c.f.b) {
        // No implementation
    }

    companion object {
        /**
         * Must match between startActivityForResult in requestGoogleSignIn and the check in
         * handleActivityResult, or results are ignored.
         */
        const val GOOGLE_SIGN_IN_REQUEST_CODE = 101
    }
}
