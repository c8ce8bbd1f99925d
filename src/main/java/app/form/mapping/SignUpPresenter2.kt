/*
 * Drives an email sign-up form. It validates email, name and password into a form model and
 * reports the first failing field to the attached view. On a connected device it then runs a
 * background chain: make sure a brand reference is stored, register the user, fetch the brand
 * balance with the new token, and store the resulting session. The social path is handed to a
 * sign-in presenter instead. The view is attached in attachView and released in destroy, which
 * also disposes the pending chain so neither of its callbacks runs afterwards.
 */
package app.form.mapping

import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.auth.social.LoginView
import app.auth.social.LoginView.LoginViewState
import app.auth.social.UserProfile
import app.cart.products.UserSession
import app.debug.UserSharedPreferences
import app.login.mapping.SignInPresenter
import app.login.mapping.SignInPresenter2
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.security.SecurityCategory
import app.security.SecurityService
import app.util.DimensionUtils
import app.form.mapping.SignUpForm as SignUpModel
import catalog.service.UserSession as PersistenceUserService
import communication.response.ResponseHandler
import communication.service.UserService
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import com.minotra.sdk.contracts.model.MyApplication
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Keeps no sign-up state of its own beyond the view reference and subscriptions; form values live
 * in the injected model, and results are written through the security service, persistence service
 * and shared preferences.
 */
class SignUpPresenter2(
    private val application: MyApplication,
    private val applicationContext: Context,
    private val screenNavigator: Navigator,
    private val retrofitBrandService: RetrofitBrandService,
    private val communicationHelper: ResponseHandler,
    private val communicationUserService: UserService,
    private val persistenceUserService: PersistenceUserService,
    private val userSharedPreferences: UserSharedPreferences,
    private val securityService: SecurityService,
    private val userHelper: UserSession,
    private val model: SignUpModel,
    private val signInPresenter: SignInPresenter,
    private val analyticsUtil: AnalyticsTracker) : SignUpPresenter {

    /**
     * Collects the sign-up chain so destroy can dispose it; clear rather than dispose leaves the
     * container usable if a view is attached again.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set by attachView and nulled by destroy; every use goes through a safe call, so validation
     * errors and messages raised while no view is attached are dropped without failing.
     */
    private var formView: SignUpView? = null

    /**
     * Push analytics is turned on after a successful sign-up and off after a failed one.
     */
    private fun setAnalyticsEnabled(enabled: Boolean)
    {
        analyticsUtil.setPushEnabled(enabled)
    }

    override fun signUp(
        email: String?,
        name: String?,
        password: String?,
        proceed: Boolean,
        authenticationMethod: LoginViewState,
        activity: AppCompatActivity,
        view: LoginView
    ) {
        // IdleState is rejected with an IllegalStateException, ContentState runs the email form
        // and ProgressState starts the social sign-up.
        when (authenticationMethod) {
            LoginViewState.IdleState -> error("SignUpPresenter cannot handle SignIn authentication method")
            LoginViewState.ContentState -> {
                // Fields are checked in the order email, name, password, and the first failure
                // returns, so at most one validation error is shown per attempt; an empty email
                // together with an empty name reports only the email.
                if (!submitEmail(email))
                    return

                if (!submitName(name))
                    return

                if (!submitPassword(password))
                    return

                // Validation runs before the connectivity check, so field errors still appear when
                // offline.
                if (DimensionUtils.isNetworkAvailable(applicationContext)) {
                    // With proceed false the validated values stay in the model but no request is
                    // sent; the view just returns to ContentState. With proceed true the success
                    // state is shown before the chain starts, not after it finishes.
                    if (proceed) {
                        view.showSuccess()
                        signUpAndSignIn()
                    } else {
                        view.setViewState(LoginViewState.ContentState)
                    }
                } else {
                    val message = applicationContext.getString(StringResources2.noConnectionError)
                    view.showMessage(message)
                }
            }
            LoginViewState.ProgressState -> onSocialSignUp(activity, view, proceed)
        }
    }

    /**
     * Returns true once the model accepts the email; only empty and invalid values are caught, so
     * any other exception from the model propagates to signUp's caller.
     */
    override fun submitEmail(email: String?): Boolean
    {
        return try {
            model.setEmail(email)
            true
        } catch (exception: EmptyValueException) {
            // Show empty email error
            formView?.showValidationError(SignUpView.ValidationError(
                SignUpView.ValidationError.ErrorField.EMAIL,
                applicationContext.getString(StringResources2.emptyEmailError)
            ))
            false
        } catch (exception: InvalidValueException) {
            // Show invalid email error
            formView?.showValidationError(SignUpView.ValidationError(
                SignUpView.ValidationError.ErrorField.EMAIL,
                applicationContext.getString(StringResources2.invalidEmailError)
            ))
            false
        }
    }

    /**
     * Only an empty name counts as a validation failure; other exceptions from the model are not
     * caught here.
     */
    override fun submitName(name: String?): Boolean
    {
        return try {
            // Try set the name
            model.setName(name)
            true
        } catch (exception: EmptyValueException) {
            // Show empty name error
            formView?.showValidationError(SignUpView.ValidationError(
                SignUpView.ValidationError.ErrorField.NAME,
                applicationContext.getString(StringResources2.emptyNameError)
            ))
            false
        }
    }

    /**
     * Catches every exception from the model and reports them all with the same invalid-password
     * message.
     */
    override fun submitPassword(password: String?): Boolean {
        return try {
            // Try set the password
            model.setPassword(password)
            true
        } catch (exception: Exception) {
            // Show password error
            formView?.showValidationError(SignUpView.ValidationError(
                SignUpView.ValidationError.ErrorField.PASSWORD,
                applicationContext.getString(StringResources2.invalidPasswordError)
            ))
            false
        }
    }

    override fun onSocialSignUp(
        activity: AppCompatActivity,
        view: LoginView,
        accepted: Boolean
    ) {
        // The accepted flag is forwarded unchanged; the Google flow and its outcome belong to the
        // sign-in presenter.
        signInPresenter.signInWithGoogle(activity, view, accepted)
    }

    /**
     * Each call flips the stored terms flag, so two presses restore the original value; progress
     * visibility follows the new value, and only when the view also implements LoginView.
     */
    override fun onBackPressed() {
        // Reverse the terms accepted flag
        model.setTermsAccepted(!model.isTermsAccepted())

        // Pass the new terms accepted state to the view
        val view = (formView as? LoginView)
        view?.setProgressVisible(model.isTermsAccepted())
    }

    override fun destroy() {
        // The view is released first; the subscriptions and the sign-in presenter are torn down
        // after it.
        formView = null

        // Detach SignIn presenter
        disposables.clear()
        // Detached here as well, since social sign-up is delegated to it.
        signInPresenter.detach()
    }

    override fun attachView(view: SignUpView) {
        formView = view

        // Runs on every attach, so reattaching a view records the event again.
        analyticsUtil.trackTutorialDone()
    }

    private fun fetchBrandBalance(token: String): Single<CommunicationUserBalanceResponse> {
        // Authorizes with the form's email and the token just returned by sign-up; a null
        // authorization is replaced by an empty string rather than stopping the request.
        val credentials = userHelper.authorizeWith(this.model.buildCredentials().email(), token)
        return retrofitBrandService
            .getBrandBalance(this.application.numericalId(), credentials ?: "")
    }

    /**
     * Called inside the chain's flatMap, so the user, and with it the brand-processed password, is
     * built only after ensureBrandRegistered has completed.
     */
    private fun requestSignUpToken(): Single<String> {
        return this
            .communicationUserService
                .signUp(this.buildSignUpUser())
                    .map { response -> response.token() }
    }

    /**
     * Precondition: a BRAND entry for this application must be held by the security service,
     * because the form password is passed through retrieve for that entry before being sent. The
     * same profile object is returned as the sign-up body.
     */
    private fun buildSignUpUser(): CommunicationUser {
        val credentials: UserProfile = model.buildCredentials()

        // Replaces the password with the value the security service returns for it.
        credentials.setPassword(
            this.securityService.retrieve(
                SecurityCategory.BRAND, this.application.numericalId(), credentials.password()
            )
        )

        return credentials
    }

    private fun ensureBrandRegistered(): Completable {
        // The contains check runs when signUpAndSignIn assembles the chain, not when it is
        // subscribed, so the branch is fixed for that attempt.
        return if (this.securityService.contains(SecurityCategory.BRAND, this.application.numericalId())) {
            Completable.defer { Completable.complete() }
        } else {
            // The reference is stored under the id from the response, not the application id
            // checked above; ignoreElement drops the body so callers see only completion or error.
            this.retrofitBrandService
                .getBrand(this.application.numericalId())
                    .doOnSuccess { response ->
                        this.securityService
                            .store(
                                SecurityCategory.BRAND,
                                response.numericalId(),
                                response.reference()
                            )
                    }.ignoreElement()
        }
    }

    /**
     * Each step starts only after the previous one succeeds: brand reference, then sign-up token,
     * then the balance fetched with that token and paired with it. Any failure skips the remaining
     * steps and reaches the error callback. Network work is subscribed on the io scheduler and
     * both callbacks run on the main thread.
     */
    private fun signUpAndSignIn(): Unit {
        disposables.add(
            this.ensureBrandRegistered()
                .toSingle { Any() }
                    .flatMap { response -> this.requestSignUpToken() }
                        .flatMap { token ->
                            Single.zip(
                                Single.just(token),
                                this.fetchBrandBalance(token),
                                BiFunction<String, CommunicationUserBalanceResponse, SignInPresenter2.SignInResult> { signUpToken, balanceResponse ->
                                    SignInPresenter2.SignInResult(signUpToken, balanceResponse)
                                }
                            )
                        }.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(
                                    { result ->
                                        this.userHelper.clearSession()
                                        // The previous session is cleared first, then the new
                                        // user, token and user reference are written; a null
                                        // balance leaves both the user and the reference null.
                                        this.persistenceUserService.setUser(result.balanceResponse.balance()?.user())
                                        this.userSharedPreferences.setToken(result.token)
                                        securityService.store(
                                            SecurityCategory.USER,
                                            application.numericalId(),
                                            result.balanceResponse.balance()?.reference()
                                        )

                                        setAnalyticsEnabled(true)
                                        analyticsUtil.setUserProperties(result.balanceResponse.balance()?.user())

                                        // Input is cleared and navigation to the profile happens
                                        // only after all values have been stored.
                                        val view = (formView as? LoginView)
                                        view?.clearInput()
                                        screenNavigator.goToProfile()
                                    },
                                    { error ->
                                        Timber.e(error)

                                        // On every failure, push analytics is disabled and input
                                        // cleared before the error is classified.
                                        setAnalyticsEnabled(false)

                                        val view = (formView as? LoginView)
                                        view?.clearInput()

                                        // Maps the response from the communication error.
                                        val communicationResponse: CommunicationResponse? = this.communicationHelper.getResponse(error)
                                        // When no response can be derived from the error, the
                                        // generic message is shown.
                                        if (null != communicationResponse) {
                                            // A response with no throwable and an empty error code
                                            // shows the generic message. One carrying a throwable
                                            // but an empty code falls through to the when and ends
                                            // in its else branch, which shows the same generic
                                            // message.
                                            if (null == communicationResponse.throwable() && TextUtils.isEmpty(communicationResponse.error())) {
                                                val message = applicationContext.getString(StringResources2.genericAccessError)
                                                formView?.showMessage(message)
                                            } else {
                                                // Known server codes map to specific messages. Only
                                                // the duplicated-email code uses showCredentialError
                                                // with a title and subtitle, and the invalid-data
                                                // code shares the generic text with unknown codes.
                                                when(communicationResponse.error()) {
                                                    "onyo.user.email-duplicated" -> {
                                                        val title = applicationContext.getString(StringResources2.emailDuplicatedError)
                                                        val message = applicationContext.getString(StringResources2.emailDuplicatedErrorSubtitle)
                                                        formView?.showCredentialError(title, message)
                                                    }
                                                    "onyo.user.email-undeliverable" -> {
                                                        val message = applicationContext.getString(StringResources2.invalidEmail)
                                                        formView?.showMessage(message)
                                                    }
                                                    "onyo.user.invalid-data" -> {
                                                        val message = applicationContext.getString(StringResources2.genericAccessError)
                                                        formView?.showMessage(message)
                                                    }
                                                    "onyo.user.invalid-password" -> {
                                                        val message = applicationContext.getString(StringResources2.invalidPasswordError)
                                                        formView?.showMessage(message)
                                                    }
                                                    else -> {
                                                        val message = applicationContext.getString(StringResources2.genericAccessError)
                                                        formView?.showMessage(message)
                                                    }
                                                }
                                            }
                                        } else {
                                            val message = applicationContext.getString(StringResources2.genericAccessError)
                                            formView?.showMessage(message)
                                        }
                                    }
                                )
        )
    }
}
