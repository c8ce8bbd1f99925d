/*
 * Signs a user in by email and password or through a Google account, then loads the user's brand
 * balance and stores the resulting session. Both entry points end in performSignIn, which reads
 * the credentials held in SignInModel. It makes sure a brand key is stored, exchanges the
 * credentials for a token and fetches the balance with that token. Success clears the old session,
 * saves the user, token and reference, and opens the profile screen; failure maps the server error
 * code to a message. The view is held only between attachView and detach, and detach drops any
 * pending requests.
 */
package app.login.mapping

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.R
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.auth.social.LoginView
import app.auth.social.LoginView.LoginViewState
import app.res.misc.Navigator
import app.security.SecurityCategory
import app.security.SecurityService
import app.debug.UserSharedPreferences
import app.cart.products.UserSession as UserSession2
import app.util.DimensionUtils
import catalog.service.UserSession
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import com.minotra.sdk.contracts.model.MyApplication
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException
import communication.response.ResponseHandler
import communication.service.UserService
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import androidx.appcompat.app.AppCompatActivity
import timber.log.Timber

class SignInPresenter2(
        private val application: MyApplication,
        private val context: Context,
        private val screenNavigator: Navigator,
        private val securityService: SecurityService,
        private val communicationHelper: ResponseHandler,
        private val communicationUserService: UserService,
        private val retrofitBrandService: RetrofitBrandService,
        private val persistenceUserService: UserSession,
        private val userSharedPreferences: UserSharedPreferences,
        private val userHelper: UserSession2,
        private val model: SignInModel,
        private val socialIntegrationHelper: GoogleLoginManager,
        private val analyticsUtil: AnalyticsTracker
) : app.login.mapping.SignInPresenter {

    /**
     * Nullable so that results arriving after detach reach no view; every callback uses safe calls
     * on it.
     */
    private var view: LoginView? = null
    /**
     * Holds every in-flight subscription so detach can cancel them together.
     */
    private val disposables = CompositeDisposable()

    override fun attachView(view: LoginView) {
        this.view = view
        analyticsUtil.trackCartCleared()
    }

    override fun detach() {
        this.view = null
        // clear() disposes pending requests but keeps the container usable, so the presenter can
        // be attached again.
        this.disposables.clear()
    }

    /**
     * Validation is done by the model's setter: an empty value and a malformed value throw
     * different exceptions, each reported to the view against the EMAIL field. Returns true only
     * when the setter accepts the value.
     */
    override fun validateEmail(email: String?): Boolean {
        return try {
            model.setEmail(email)
            true
        } catch (e: EmptyValueException) {
            view?.setProviderListener(ValidationError(InputField.EMAIL, context.getString(R.string.emptyEmailError)))
            false
        } catch (e: InvalidValueException) {
            view?.setProviderListener(ValidationError(InputField.EMAIL, context.getString(R.string.invalidEmailError)))
            false
        }
    }

    /**
     * Only EmptyValueException is caught here, so any other exception from setPassword reaches the
     * caller.
     */
    override fun validatePassword(password: String?): Boolean {
        return try {
            model.setPassword(password)
            true
        } catch (e: EmptyValueException) {
            view?.setProviderListener(ValidationError(InputField.PASSWORD, context.getString(R.string.invalidPasswordError)))
            false
        }
    }

    override fun onContinueClicked() {
        // Flips the flag and shows progress exactly when the new value is true.
        model.isRememberMe = !model.isRememberMe
        view?.setProgressVisible(model.isRememberMe)
    }

    private fun signInWithCredentials(name: String?, email: String?, token: String?) {
        // The credentials go into the model first because performSignIn builds its request from
        // the model, not from these arguments.
        model.setFirebaseCredentials(email, name, token)

        if (!DimensionUtils.isNetworkAvailable(context)) {
            view?.clearInput()
            view?.showMessage(context.getString(R.string.noConnectionError))
        } else {
            performSignIn()
        }
    }

    /**
     * Runs the whole sign-in on the io scheduler and handles the outcome on the main thread, so
     * the view may be touched in both callbacks.
     */
    private fun performSignIn() {
        val disposable = ensureBrandLoaded()
                .toSingle { Any() }
                .flatMap { signInForToken() }
                .flatMap { token ->
                    Single.zip(
                            Single.just(token),
                            requestBrandBalance(token),
                            BiFunction {
                              brandToken: String,
                              communicationBalanceResponse: CommunicationUserBalanceResponse
                                -> SignInResult(brandToken, communicationBalanceResponse)
                            }
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    brandResponse ->
                    userHelper.clearSession()
                    persistenceUserService.setUser(brandResponse.balanceResponse.balance()?.user())
                    userSharedPreferences.setToken(brandResponse.token)

                    // If the balance is null, the stored reference is null as well.
                    securityService.store(SecurityCategory.USER,
                                          application.brandId(),
                                          brandResponse.balanceResponse.balance()?.reference())

                analyticsUtil.setUserProperties(brandResponse.balanceResponse.balance()?.user())

                    // Analytic event
                    setSessionActive(true)

                    view?.clearInput()
                     screenNavigator.goToProfile()
                },
                {
                    Timber.e(it)

                    setSessionActive(false)
                    view?.clearInput()

                    // Each path shows a message. Only a response with a non-empty error code
                    // reaches the when: for example "onyo.user.max-login-attempts" shows
                    // multipleAccessesError, and any unknown code, a null response or a response
                    // with only a throwable shows genericError.
                    val errorResponse = communicationHelper.getResponse(it)
                    if (errorResponse != null) {
                        if (errorResponse.throwable() != null || !TextUtils.isEmpty(errorResponse.error())) {
                            if (errorResponse.error() != null) {
                                when (errorResponse.error()) {
                                    "onyo.user.invalid-data" -> view?.showMessage(context.getString(R.string.genericAccessError))
                                    "onyo.user.max-login-attempts" -> view?.showMessage(context.getString(R.string.multipleAccessesError))
                                    else -> view?.showMessage(context.getString(R.string.genericError))
                                }
                            } else {
                                view?.showMessage(context.getString(R.string.genericError))
                            }
                        } else {
                            view?.showMessage(context.getString(R.string.genericError))
                        }
                    }
                    else {
                        view?.showMessage(context.getString(R.string.genericError))
                    }


                }
                )

        // Registered so that detach cancels the chain if the screen leaves mid-request.
        disposables.add(disposable)
    }

    // Fetches the brand and stores its key only when no brand key is stored yet
    private fun ensureBrandLoaded(): Completable {
        return if (!securityService.contains(SecurityCategory.BRAND, application.brandId())) {
            retrofitBrandService.getBrand(application.brandId())
                    .doOnSuccess { brand ->
                        securityService.store(SecurityCategory.BRAND, brand.numericalId(), brand.reference())
                    }
                    .ignoreElement()
        } else {
            // The key is already stored, so this completes at once with no network call.
            Completable.defer { Completable.complete() }
        }
    }

    /**
     * Builds the request from the model's current credentials and keeps only the token from the
     * reply.
     */
    private fun signInForToken(): Single<String> =
            communicationUserService.signIn(buildSignInUser())
                    .map { it.token() }

    private fun requestBrandBalance(token: String): Single<CommunicationUserBalanceResponse> {
        val authorizedToken = userHelper.authorizeWith(model.result.email(), token)
        // If authorizeWith returns null, an empty string is sent in its place.
        return retrofitBrandService.getBrandBalance(application.brandId(), authorizedToken ?: "")
    }


    /**
     * Carries the token and the balance from the zipped requests to the success handler.
     */
    class SignInResult(val token: String, val balanceResponse: CommunicationUserBalanceResponse)

    override fun signInWithEmail(email: String?,
                                 password: String?,
                                 googleFlow: Boolean,
                                 authenticationMethod: LoginView.LoginViewState,
                                 activity: AppCompatActivity,
                                 view: LoginView) {
        /**
         * The state chooses the route: ContentState is rejected, ProgressState starts the Google
         * flow and IdleState runs the email path.
         */
        when (authenticationMethod) {
            LoginViewState.ContentState -> throw IllegalStateException("SignInPresenter cannot handle SignUp authentication method")
            LoginViewState.ProgressState -> signInWithGoogle(activity, view, googleFlow)
            LoginViewState.IdleState -> {
                // The email is checked first, so a bad email stops the call before the password is
                // looked at.
                if (!validateEmail(email)) return
                if (!validatePassword(password)) return

                if (!DimensionUtils.isNetworkAvailable(context)) {
                    view.showMessage(context.getString(R.string.noConnectionError))
                } else {
                    // showSuccess is called before the request starts, not after it succeeds.
                    view.showSuccess()
                    performSignIn()
                }
            }
        }
    }

    override fun signInWithGoogle(activity: AppCompatActivity, view: LoginView, googleFlow: Boolean) {
        // When googleFlow is false, the view only moves to ProgressState; a later signInWithEmail
        // call in that state comes back here.
        if (googleFlow) {
            val disposable = socialIntegrationHelper.startGoogleLogin(activity,
                    Runnable { hideLoadingOnMainThread() })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ socialUser ->
                        view.getLoginButton().isEnabled = true
                        signInWithCredentials(socialUser.name, socialUser.email, socialUser.token)
                    },
                    { error ->
                        view.getLoginButton().isEnabled = true
                        handleError(error)
                    })

            disposables.add(disposable)
        } else
            view.setViewState(LoginViewState.ProgressState)
    }

    private fun hideLoadingOnMainThread() {
        // Posting to the main looper makes the view call safe from whatever thread the Google
        // login calls back on.
        Handler(Looper.getMainLooper()).post { view?.showSuccess() }
    }

    private fun setSessionActive(isAlive: Boolean) {
        analyticsUtil.setOrderConfirmed(isAlive)
    }

    /**
     * Google login failures always show genericAccessError, whatever the cause.
     */
    private fun handleError(error: Throwable) {
        Timber.e(error)
        view?.clearInput()
        view?.showMessage(context.getString(R.string.genericAccessError))
    }

    /**
     * Replaces the token and password in the model with what securityService returns for them
     * under the BRAND category and the application's brand id. A field that is null in the model
     * stays null. Returns the model's result, which performSignIn sends.
     */
    private fun buildSignInUser(): CommunicationUser {
        // check if token is not null
        var signInToken: String? = null
        if (model.credentials()?.token() != null) {
            signInToken = securityService.retrieve(SecurityCategory.BRAND, application.brandId(), model.credentials()?.token())
        }
        // Check if password is not null
        var signInPassword: String? = null
        if (model.credentials()?.password() != null) {
            signInPassword = securityService.retrieve(SecurityCategory.BRAND, application.brandId(), model.credentials()?.password())
        }
        model.setCredentials(signInToken, signInPassword)
        return model.result
    }

}
