/*
 * Validates the email through EmailInput, checks connectivity, then sends the reset request on an
 * IO thread and reports each outcome to the attached view as a resolved string. The view reference
 * and the CompositeDisposable are shared state: attachView sets the view, and detach clears both.
 * Every callback goes through a null-safe view, so results that arrive after detach are dropped.
 */
package app.resetpassword

import android.content.Context
import android.text.TextUtils
import app.analytics.AnalyticsTracker
import app.util.DimensionUtils
import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.R
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException
import communication.response.ResponseHandler
import communication.service.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ResetPasswordPresenterImpl(
    private val applicationContext: Context,
    private val communicationHelper: ResponseHandler,
    private val communicationUserService: UserService,
    private val model: EmailInput,
    private val analyticsUtil: AnalyticsTracker
) : ResetPasswordPresenter {
    /**
     * Holds in-flight requests; clear in detach cancels them but, unlike dispose, leaves the
     * container usable for later requests.
     */
    private val disposables = CompositeDisposable()
    private var view: ResetPasswordView? = null

    override fun detach() {
        disposables.clear()
        view = null
    }

    /**
     * Returns true only when the model accepts the text; each rejection maps to its own message,
     * shown only if a view is attached.
     */
    override fun validateEmail(email: String): Boolean {
        try {
            model.validateEmail(email)

            return true
        } catch (e: EmptyValueException) {
            view?.let {
                val errorMessage = applicationContext.getString(R.string.emptyEmailError)
                it.showValidationError(
                    ResetPasswordView.ValidationError(
                        ResetPasswordView.FieldType.EMAIL,
                        errorMessage
                    )
                )
            }

            return false
        } catch (e: InvalidValueException) {
            view?.let {
                val errorMessage = applicationContext.getString(R.string.invalidEmailError)
                it.showValidationError(
                    ResetPasswordView.ValidationError(
                        ResetPasswordView.FieldType.EMAIL,
                        errorMessage
                    )
                )
            }

            return false
        }
    }

    override fun attachView(view: ResetPasswordView) {
        this.view = view
        analyticsUtil.trackPermissionDenied()
    }

    override fun resetPassword(email: String) {
        // Invalid input stops here with its validation message already shown; with no connection
        // the request is never sent and the view gets the no-connection message.
        if (validateEmail(email)) {
            if (!DimensionUtils.isConnected(applicationContext)) {
                view?.let {
                    val errorMessage = applicationContext.getString(R.string.noConnectionError)
                    it.showError(errorMessage)
                }
            } else {
                sendResetRequest()
            }
        }
    }

    private fun sendResetRequest() {
        // The non-null assertion relies on validateEmail having stored a value, which
        // resetPassword ensures before calling here.
        val disposable = communicationUserService
            .resetPassword(model.email!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                           analyticsUtil.setDarkMode(true)
                           view?.showResetSuccess()
                       }, { throwable ->
                           analyticsUtil.setDarkMode(false)
                           val response: CommunicationResponse? =
                               communicationHelper.getResponse(throwable)
                           // Only an error code equal to onyo.user.invalid-data, ignoring case,
                           // gets the specific send-failed message; a null response, an empty code
                           // or any other code falls back to the generic error.
                           if (response != null && !TextUtils.isEmpty(response.error()) && response.error()
                                   .equals("onyo.user.invalid-data", ignoreCase = true)
                           ) {
                               view?.let {
                                   val errorMessage = applicationContext.getString(R.string.resetPasswordSendFailed)
                                   it.showError(errorMessage)
                               }
                           } else {
                               view?.let {
                                   val errorMessage = applicationContext.getString(R.string.genericError)
                                   it.showError(errorMessage)
                               }
                           }
                       }
            )
        // Registered with disposables; without it, detach could not stop this request from running
        // its callbacks.
        disposables.add(disposable)
    }

}
