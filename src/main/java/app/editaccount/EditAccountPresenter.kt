/*
 * Validates an edited account form, sends the updated user to the server, and turns the outcome
 * into navigation or a message for the screen. saveAccount checks the fields in a fixed order and
 * throws a dedicated exception at the first bad one, before any network call. A valid form is
 * written onto a snapshot of the stored user and sent with updateUser. The reply reaches
 * handleUpdateResult, which stores the returned user and leaves. A failure reaches handleError,
 * which picks a message. Subscriptions are held in one CompositeDisposable until dispose clears
 * it.
 */
package app.editaccount

import android.content.Context
import android.text.TextUtils
import app.document.CpfValidator
import app.phone.PhoneValidator
import app.res.misc.Navigator
import app.util.TextUtils2
import com.minotra.core.communication.CommunicationResponse
import com.minotra.sdk.R
import com.minotra.sdk.contracts.communication.model.CommunicationUpdateUserResponse
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import com.minotra.sdk.exception.EmptyNameException
import com.minotra.sdk.exception.FutureBirthdayException
import com.minotra.sdk.exception.InvalidBirthdayException
import com.minotra.sdk.exception.InvalidCpfException
import com.minotra.sdk.exception.InvalidTelephoneException
import communication.response.ResponseHandler
import communication.service.UserService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import catalog.service.UserSession as PersistenceUserService
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EditAccountPresenter(
    private val context: Context,
    private val persistenceUserService: PersistenceUserService,
    private val communicationUserService: UserService,
    private val communicationHelper: ResponseHandler,
    private val stringUtil: TextUtils2,
    private val cpfValidator: CpfValidator,
    private val telephoneValidator: PhoneValidator,
    private val screenNavigator: Navigator
) {
    // ----- Callback -----
    interface Callback {
        fun showError(error: String)
        fun onSessionExpired()
    }

    /**
     * dispose uses clear rather than dispose, so this container keeps accepting new subscriptions
     * after it has been emptied.
     */
    private val disposables = CompositeDisposable()

    /**
     * A null response, or one with neither a throwable nor error text, gives the generic message.
     * Otherwise a 400 whose error equals the document-in-use code gives the duplicate-document
     * message, and any other 400 gives the invalid-data message. A 403 calls onSessionExpired, and
     * any other code, such as 500, gives the generic message.
     */
    fun handleError(
        callback: Callback,
        response: CommunicationResponse?
    ) {
        if (response == null) {
            val errorMsg = context.getString(R.string.editAccountUnknownError)
            callback.showError(errorMsg)
        } else if (response.throwable() == null && TextUtils.isEmpty(response.error())) {
            val errorMsg = context.getString(R.string.editAccountUnknownError)
            callback.showError(errorMsg)
        } else {
            when (response.responseCode()) {
                400 -> {
                    val error = response.error()
                    if (error != null && error == "onyo.document.in_use") {
                        val errorMsg = context.getString(R.string.duplicatedDocumentMessage)
                        callback.showError(errorMsg)
                    } else {
                        val errorMsg = context.getString(R.string.editAccountInvalidDataError)
                        callback.showError(errorMsg)
                    }
                }
                403 -> {
                    callback.onSessionExpired()
                }
                else -> {
                    val errorMsg = context.getString(R.string.editAccountUnknownError)
                    callback.showError(errorMsg)
                }
            }
        }
    }

    fun handleUpdateResult(
        callback: Callback,
        response: CommunicationUpdateUserResponse?
    ) {
        // A response without a user counts as a failure. With a user, the stored copy is replaced
        // before leaving the screen.
        val user = response?.user()
        if (user != null) {
            persistenceUserService.setUser(user)
            screenNavigator.onRetry()
        } else {
            val errorMsg = context.getString(R.string.editAccountUnknownError)
            callback.showError(errorMsg)
        }
    }

    /**
     * Uses the same navigator call that follows a successful save.
     */
    fun goBack() {
        screenNavigator.onRetry()
    }

    fun dispose() {
        disposables.clear()
    }

    /**
     * Checks run in the order name, CPF, birthday, telephone, and the first failure throws to the
     * caller; gender is never rejected. An empty CPF, birthday or telephone is allowed and stays
     * null.
     */
    fun saveAccount(data: EditAccountForm, callback: Callback) {
        if (TextUtils.isEmpty(data.name)) {
            throw EmptyNameException()
        }

        var cpf: String? = null
        if (!TextUtils.isEmpty(data.cpf)) {
            if (!cpfValidator.isValid(data.cpf!!)) {
                throw InvalidCpfException()
            }
            // The value kept is what stripNonDigits returns, not the text as typed.
            cpf = stringUtil.stripNonDigits(data.cpf)
        }

        var birthday: Date? = null
        if (!TextUtils.isEmpty(data.birthday)) {
            try {
                // Locale.ROOT keeps parsing independent of the device locale. Leniency is turned
                // off, so "31/02/2000" fails instead of rolling over to 2 March 2000.
                val sdf = SimpleDateFormat("dd/MM/yyyy", Locale.ROOT)
                sdf.isLenient = false
                birthday = sdf.parse(data.birthday)!!
                // Dates before 01/01/1900 throw here, and the catch below turns them into
                // InvalidBirthdayException, the same as unparseable text such as "12/13/2000".
                if (birthday.compareTo(sdf.parse("01/01/1900")!!) < 0) {
                    throw IllegalArgumentException()
                }
            } catch (exception: Exception) {
                throw InvalidBirthdayException()
            }

            // Sits outside the try so a future date raises FutureBirthdayException rather than
            // InvalidBirthdayException. Date() is the current moment, so today's date, parsed at
            // midnight, passes.
            if (birthday!!.compareTo(Date()) > 0) {
                throw FutureBirthdayException()
            }
        }

        // Codes other than 1 and 2, negatives included, are saved as 0.
        val gender: Int = when (data.gender) {
            1 -> 1
            2 -> 2
            else -> 0
        }

        var telephone: String? = null
        if (!TextUtils.isEmpty(data.telephone)) {
            if (!telephoneValidator.isValid(data.telephone!!)) {
                throw InvalidTelephoneException()
            }
            telephone = stringUtil.stripNonDigits(data.telephone)
        }

        // Starts from the stored user. The whole typed name then goes into the first name, while
        // full and last name are set to null.
        val userSnapshot = UserSnapshot(persistenceUserService.user)
        userSnapshot.setFullName(null)
        userSnapshot.setFirstName(data.name)
        userSnapshot.setLastName(null)
        userSnapshot.setBirthday(birthday)
        userSnapshot.setGender(gender)
        userSnapshot.setTelephone(telephone)

        // An empty CPF removes the snapshot's documents; otherwise a CPF document with the digits
        // is set.
        if (TextUtils.isEmpty(cpf)) {
            userSnapshot.clearDocuments()
        } else {
            userSnapshot.setUserDocument(
                SimpleUserDocument(
                    cpf,
                    UserDocumentTypeEnum.CPF
                )
            )
        }

        // The request runs on Schedulers.io(), and its result is observed on the Android main
        // thread so both handlers can touch views. A thrown error is first turned into a
        // CommunicationResponse by the helper.
        val disposable =
            communicationUserService.updateUser(userSnapshot.toUser())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    Consumer { response ->
                        this@EditAccountPresenter.handleUpdateResult(callback, response)
                    },
                    Consumer { throwable: Throwable ->
                        val response =
                            this@EditAccountPresenter.communicationHelper.getResponse(throwable)
                        this@EditAccountPresenter.handleError(callback, response)
                    }
                )
        disposables.add(disposable)
    }
}
