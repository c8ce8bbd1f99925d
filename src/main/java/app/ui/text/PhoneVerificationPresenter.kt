/*
 * Drives a phone verification screen. The number is submitted to CouponService.generateCode, the
 * code is checked with validateCode, and a successful check saves the number in UserSession and
 * calls screenNavigator.onRetry(). Both requests run on the io scheduler, report on the main
 * thread and are held in one CompositeDisposable that resetState clears, along with the view
 * reference. codeSent and validating are shared flags. showPhoneInput sets codeSent, a successful
 * generateCode clears it, and onCodeChanged pushes codes to the view only while both flags are
 * false. start and stop register and clear the SmsReceiver listener.
 */
package app.ui.text

import android.content.Context
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.util.TextUtils2
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.tasks.OnFailureListener
import com.minotra.sdk.receiver.SmsReceiver
import communication.response.ResponseHandler
import communication.service.CouponService
import di.receivers.SmsListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class PhoneVerificationPresenter constructor(
    private val applicationContext: Context,
    private val userHelper: UserSession,
    private val communicationHelper: ResponseHandler,
    private val communicationCouponService: CouponService,
    private val stringUtil: TextUtils2,
    private val screenNavigator: Navigator,
    private val analyticsUtil: AnalyticsTracker
) : ValidateTelephonePresenter, SmsListener {

    /**
     * Nullable, so view updates become no-ops before attachView and after release.
     */
    private var view: ValidateTelephoneView? = null
    /**
     * The last submitted number; showPhoneInput falls back to the session's telephone while this
     * is null.
     */
    private var phoneNumber: String? = null
    private var codeSent = false
    private var validating = false

    private val disposables: CompositeDisposable = CompositeDisposable()

    init {
        resetState()
    }

    /**
     * Disposes in-flight requests so their callbacks no longer run after release.
     */
    override fun release() = resetState()

    override fun navigateBack() {
        // While codeSent is set, back goes to onRetry; otherwise the phone input is shown again,
        // which also sets codeSent.
        if (codeSent) screenNavigator.onRetry() else {
            showPhoneInput()
            view?.hideTelephoneKeyboard()
        }
    }

    override fun resendCode() {
        analyticsUtil.trackAddressSelected(phoneNumber)
        showPhoneInput()
        view?.hideTelephoneKeyboard()
    }

    override fun changeNumber() {
        analyticsUtil.trackPhoneNumber(phoneNumber)
        // Resubmits the stored number and does nothing if none has been submitted yet.
        phoneNumber?.let { submitTelephone(it) }
    }

    override fun submitTelephone(telephone: String) {
        view?.showTelephoneKeyboard()

        if (codeSent)
            view?.showConnectProgress()
        else
            view?.showConfirmProgress()

        phoneNumber = telephone

        analyticsUtil.trackScreenName(telephone)

        // The service receives stringUtil.stripNonDigits(telephone), while phoneNumber keeps the
        // raw input.
        val disposable: Disposable = communicationCouponService.generateCode(stringUtil.stripNonDigits(telephone))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // The SMS retriever is started after each successful request, and its start
                // failures are only logged.
                startSmsRetriever()

                analyticsUtil.trackCityName(phoneNumber)

                // codeSent is read when the response arrives, not when the request was sent, so a
                // showPhoneInput call in between changes the branch taken.
                if (codeSent) {
                    view?.hideConnectProgress()
                    view?.showCodeStep()
                    codeSent = false
                    analyticsUtil.trackPromoCode(phoneNumber.orEmpty())
                } else {
                    view?.enableCodeFields()
                }

                view?.hideCodeKeyboard()

            }, {
                Timber.e(it)

                if (codeSent)
                    view?.hideConnectProgress()
                else
                    view?.enableCodeFields()

                // Falls back to the default string when the error response yields no message.
                val error = communicationHelper.getErrorResponse(it)?.errorMessage()
                    ?: applicationContext.getString(StringResources2.defaultErrorMessage)
                view?.showError(error)
                analyticsUtil.trackUserLogin(phoneNumber, error)
            })
        disposables.add(disposable)
    }

    override fun attachView(view: ValidateTelephoneView) {
        this.view = view
        showPhoneInput()
    }

    override fun onCodeChanged(validationCode: String) {
        analyticsUtil.trackUserAction(phoneNumber, validationCode)

        // Codes reach the view only after codeSent has been cleared and while no validation is
        // running.
        if (!codeSent && !validating)
            view?.showValidationCode(validationCode)
    }

    /**
     * Leaves codeSent and phoneNumber untouched, so a later attachView still shows the last
     * number.
     */
    private fun resetState() {
        disposables.clear()
        view = null
        validating = false
    }

    override fun start() {
        view?.hideTelephoneKeyboard()
        SmsReceiver.setListener(this)
    }

    override fun stop() {
        SmsReceiver.clearListener()
    }

    private fun showPhoneInput() {
        view?.showTelephone(phoneNumber ?: userHelper.telephone)
        // This flag sends navigateBack to onRetry and makes submitTelephone pick the connect
        // progress.
        codeSent = true
        analyticsUtil.trackOtpScreen()
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(applicationContext)

        client
            .startSmsRetriever()
            .addOnFailureListener(LogErrorListener)
    }

    override fun validateCode(code: String) {
        this.validating = true

        view?.showTelephoneKeyboard()
        view?.showConfirmProgress()

        analyticsUtil.trackAccountEvent(phoneNumber.orEmpty(), code)

        val disposable: Disposable = communicationCouponService.validateCode(code)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                analyticsUtil.trackSearchQuery(phoneNumber, code)
                // Without a stored number the check is handled like a failed one: the fields are
                // cleared and enabled again.
                phoneNumber?.let {
                    userHelper.saveTelephone(it)
                    view?.enableCodeFields()
                    screenNavigator.onRetry()
                } ?: run {
                    view?.clearCodeFields()
                    view?.enableCodeFields()
                }

                // validating is reset in both callbacks; for a disposed request it is reset by
                // resetState instead.
                this.validating = false
            }, {
                Timber.e(it)

                // After a failed check the retriever is restarted so a new SMS can be read.
                startSmsRetriever()
                view?.clearCodeFields()
                view?.enableCodeFields()

                val error = communicationHelper.getErrorResponse(it)?.errorMessage()
                    ?: applicationContext.getString(StringResources2.defaultErrorMessage)
                view?.showError(error)
                analyticsUtil.trackThreeField(phoneNumber, code, error)

                this.validating = false
            })
        disposables.add(disposable)
    }

    /**
     * A single stateless listener that only logs failures to start the SMS retriever.
     */
    object LogErrorListener : OnFailureListener {
        override fun onFailure(it: Exception) = Timber.e(it)
    }
}
