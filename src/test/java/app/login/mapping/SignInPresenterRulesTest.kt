/*
 * Runs SignInPresenter2.signInWithEmail against recording fakes and a real SignInModelImpl, and
 * checks which field errors stop a sign-in and what a valid sign-in sends, stores and shows. setUp
 * swaps the Rx io and main schedulers for trampoline, so the whole chain, balance request
 * included, finishes before signIn returns. The balance request goes through a
 * RetrofitBrandService whose interceptor answers locally, and every proxy call is recorded in
 * calls.
 */
package app.login.mapping

import android.content.Context
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import app.R
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.auth.social.LoginView
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import app.security.SecurityCategory
import app.security.SecurityService
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.communication.model.CommunicationUserResponse
import com.minotra.sdk.contracts.model.MyApplication
import communication.response.ResponseHandler
import communication.service.UserService
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import app.cart.products.UserSession as UserSession2
import catalog.service.UserSession

/**
 * The e-mail sign-in rules of SignInPresenter2 over the real SignInModelImpl: field errors stop the
 * sign-in, and valid input signs in with the encrypted password and lands on the profile.
 */
@RunWith(RobolectricTestRunner::class)
class SignInPresenterRulesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Names of every method called on any proxy made by fake, in call order.
     */
    private val calls = mutableListOf<String>()
    /**
     * The user handed to signIn; null means the presenter never signed in.
     */
    private var signedInUser: CommunicationUser? = null
    private val stored = mutableListOf<String>()
    private val balanceRequests = mutableListOf<String>()

    /**
     * Records each call, then falls back by return type when the answer is null, because a proxy
     * returning null for a primitive boolean or int throws.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name
            answer(method.name, args) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                else -> null
            }
        } as T

    private val application: MyApplication = fake { name, _ ->
        when (name) {
            "brandId" -> 7
            "getBaseUrl" -> "https://api.example.test/"
            else -> null
        }
    }

    /**
     * retrieve returns a string built from its arguments, so a test can see what was encrypted and
     * for which brand; store records category, brand and key.
     */
    private val securityService = object : SecurityService {
        override fun store(category: SecurityCategory, brandId: Int, key: String?) {
            stored += "$category/$brandId/$key"
        }
        override fun sign(key: String?, path: String?, accessKey: String?): String? = null
        override fun retrieve(category: SecurityCategory, brandId: Int, path: String?) = "enc($category,$brandId,$path)"
        override fun clear() = Unit
        override fun contains(category: SecurityCategory, brandId: Int) = true
    }

    /**
     * Collects field errors, messages and view events so tests can compare them in order.
     */
    private val view = object : LoginView {
        val fieldErrors = mutableListOf<Pair<InputField, String>>()
        val messages = mutableListOf<String>()
        val events = mutableListOf<String>()
        override fun setViewState(viewState: LoginView.LoginViewState) { events += "viewState" }
        override fun setProgressVisible(visible: Boolean) = Unit
        override fun clearInput() { events += "clearInput" }
        override fun showSuccess() { events += "showSuccess" }
        override fun showMessage(message: String) { messages += message }
        override fun showCredentialError(error: String, email: String) = Unit
        override fun getLoginButton() = Button(context)
        override fun setProviderListener(listener: ValidationError) { fieldErrors += listener.field to listener.message }
    }

    /** Answers the balance request with a balance holding the user's key, without any network. */
    private val balanceServer = Interceptor { chain ->
        balanceRequests += chain.request().url.encodedPath + " " + chain.request().header("Authorization")
        // Never calls proceed, so no network is used; the JSON reference becomes the key the
        // presenter stores.
        Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
            .body("{\"reference\":\"user-key\"}".toResponseBody("application/json".toMediaType()))
            .build()
    }

    private lateinit var presenter: SignInPresenter2

    @Before
    fun setUp() {
        // Trampoline runs scheduled work on the calling thread, which makes the sign-in
        // synchronous.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
        val analytics: AnalyticsTracker = fake()
        val userService: UserService = fake { name, args ->
            if (name == "signIn") {
                // Keeps the submitted user and answers with a response whose token is token-1;
                // every other user call falls back to null.
                signedInUser = args!![0] as CommunicationUser
                Single.just(fake<CommunicationUserResponse> { n, _ -> if (n == "token") "token-1" else null })
            } else null
        }
        // authorizeWith supplies the Authorization header that the balance request carries.
        val userHelper: UserSession2 = fake { name, _ -> if (name == "authorizeWith") "Bearer token-1" else null }
        presenter = SignInPresenter2(
            application, context, fake<Navigator>(), securityService, fake<ResponseHandler>(), userService,
            RetrofitBrandService(RetrofitServiceFactory(application, OkHttpClient(), balanceServer)),
            fake<UserSession>(), UserSharedPreferences(context, fake(), application), userHelper,
            SignInModelImpl(), GoogleLoginManager(analytics), analytics
        )
        presenter.attachView(view)
    }

    @After
    fun tearDown() {
        // Resets both plugin hooks so later tests get the normal schedulers.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * Every test passes the same flag, idle state, fresh activity and view; only email and
     * password vary.
     */
    private fun signIn(email: String, password: String) = presenter.signInWithEmail(
        email, password, true, LoginView.LoginViewState.IdleState, AppCompatActivity(), view
    )

    @Test
    fun blankEmailShowsTheEmptyEmailErrorAndDoesNotSignIn() {
        signIn("   ", "secret1")
        assertEquals(listOf(InputField.EMAIL to context.getString(R.string.emptyEmailError)), view.fieldErrors)
        assertEquals(null, signedInUser)
        assertTrue(view.events.isEmpty())
    }

    @Test
    fun malformedEmailShowsTheInvalidEmailError() {
        signIn("maria@", "secret1")
        assertEquals(listOf(InputField.EMAIL to context.getString(R.string.invalidEmailError)), view.fieldErrors)
    }

    @Test
    fun passwordShorterThanFourShowsThePasswordError() {
        signIn("maria@example.com", "abc")
        // Three characters are rejected, while the seven-character secret1 passes in the valid
        // case.
        assertEquals(listOf(InputField.PASSWORD to context.getString(R.string.invalidPasswordError)), view.fieldErrors)
        assertEquals(null, signedInUser)
    }

    @Test
    fun validInputSignsInWithTheEncryptedPasswordAndOpensTheProfile() {
        signIn("  Maria@Example.com ", "secret1")

        val user = signedInUser!!
        // The address is trimmed and lowercased before it is sent.
        assertEquals("maria@example.com", user.email())
        // The password sent is retrieve's output for the BRAND category and brand 7, not the typed
        // text.
        assertEquals("enc(BRAND,7,secret1)", user.credentials()?.password())
        assertEquals(null, user.credentials()?.token())
        assertEquals(listOf("/v2/mobile/brand/7/balance Bearer token-1"), balanceRequests)
        // The balance reference is stored under the USER category for brand 7.
        assertEquals(listOf("USER/7/user-key"), stored)
        // A new UserSharedPreferences reads the token back, so it was written to preferences.
        assertEquals("token-1", UserSharedPreferences(context, fake(), application).getToken())
        // Success is shown before the input is cleared.
        assertEquals(listOf("showSuccess", "clearInput"), view.events)
        assertTrue(view.messages.isEmpty())
        // Some proxy received goToProfile; calls gathers the calls of all fakes.
        assertTrue("goToProfile" in calls)
        assertTrue(view.fieldErrors.isEmpty())
    }
}
