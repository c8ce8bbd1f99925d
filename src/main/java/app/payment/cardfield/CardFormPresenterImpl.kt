/*
 * Drives the card form. attachView sets up the model and shows the first state, and
 * onCardNumberChanged looks up the brand from the first six digits on an IO thread and redraws on
 * the main thread. submit runs every model validator and then shows the errors, updates the user's
 * birthday remotely, or hands the card to the model and switches tab. dispose cancels pending
 * requests and forgets the cached prefix.
 */
package app.payment.cardfield

import android.content.Context
import app.core.card.R
import app.payment.cardfield.RegisterCardModel.ValidationError
import app.util.TextUtils2
import app.res.misc.Navigator
import communication.service.CardBrandService
import communication.service.UserService
import catalog.service.UserSession
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class CardFormPresenterImpl(
    private val context: Context,
    private val screenNavigator: Navigator,
    private val communicationCardService: CardBrandService,
    private val model: RegisterCardModel,
    private val communicationUserService: UserService,
    private val persistenceUserService: UserSession,
    private val stringHelper: TextUtils2
) : CardRegisterPresenter {

    /**
     * Set by attachView; every use goes through ?., so callbacks that arrive without a view do
     * nothing on screen.
     */
    private var view: RegisterCardView? = null
    private val disposables = CompositeDisposable()
    /**
     * Non-null only while a brand lookup is in flight, because both callbacks null it.
     * cachedBrandPrefix is the last six digits sent for lookup.
     */
    private var brandSubscription: Disposable? = null
    private var cachedBrandPrefix: String? = null

    /**
     * clear rather than dispose keeps the composite usable for later updateUser calls.
     */
    override fun dispose() {
        disposables.clear()
        brandSubscription?.dispose()
        brandSubscription = null
        cachedBrandPrefix = null
    }

    /**
     * All five validators run even after a failure, so every error is shown together and each
     * valid value is still stored in the model.
     */
    override fun submit(cardholderName: String?, cardNumber: String?, expirationDate: String?, birthday: String?, cvv: String?) {
        val allErrors = mutableListOf<ValidationError>()
        model.validateCardHolderName(cardholderName)?.let { allErrors.add(it) }
        model.validateCardNumber(cardNumber)?.let { allErrors.add(it) }
        model.validateExpirationDate(expirationDate)?.let { allErrors.add(it) }
        model.validateBirthday(birthday)?.let { allErrors.add(it) }
        model.validateCvv(cvv)?.let { allErrors.add(it) }

        when {
            allErrors.isNotEmpty() -> view?.showValidationErrors(allErrors)
            // Errors take priority; otherwise a ticket birthday that needs saving goes through
            // updateUser, which finishes the same way as the else branch. The company id falls
            // back to -1.
            model.isValid() -> updateUser()
            else -> {
                model.reset()
                screenNavigator.onTabSelected(model.company?.id ?: -1)
            }
        }
    }

    override fun onCardNumberChanged(newCardNumber: String) {
        val cardNumber = stringHelper.stripNonDigits(newCardNumber)
        // If "4000 12" strips to "400012", a repeat of that prefix only redraws, and only when no
        // lookup is pending.
        if (cardNumber.length >= 6) {
            val checkPrefix = cardNumber.substring(0, 6)
            if (cachedBrandPrefix != null && cachedBrandPrefix == checkPrefix) {
                if (brandSubscription == null) {
                    view?.showCardData(model.getCardData(setupView = false))
                }
            } else {
                // The old brand is cleared and any earlier lookup is cancelled so that its late
                // result cannot overwrite the new prefix's brand.
                model.setCardBrand(null, null)
                brandSubscription?.dispose()
                brandSubscription = null

                cachedBrandPrefix = checkPrefix
                brandSubscription = communicationCardService.getCardBrand(checkPrefix)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        { card ->
                            model.setCardBrand(card.code, card.name)
                            view?.showCardData(model.getCardData(setupView = false))
                            brandSubscription = null
                        },{ error ->
                            Timber.e(error)
                            // A failed lookup leaves the form with no brand, so the defaults from
                            // saveCard apply.
                            model.setCardBrand(null, null)
                            view?.showCardData(model.getCardData(setupView = false))
                            brandSubscription = null
                        })
            }
        } else {
            // Forgetting the prefix means typing the same six digits again starts a fresh lookup.
            model.setCardBrand(null, null)
            brandSubscription?.dispose()
            brandSubscription = null
            cachedBrandPrefix = null
            view?.showCardData(model.getCardData(setupView = false))
        }
    }

    override fun attachView(companyId: Int, cardType: String?, defaultBrandName: String?, defaultBrandCode: String?, view: RegisterCardView) {
        // saveCard must come before getCardData so that the company and default brand are set.
        model.saveCard(companyId, cardType, defaultBrandName, defaultBrandCode)
        this.view = view
        view.showContent()
        view.showCardData(model.getCardData(setupView = true))
    }

    private fun updateUser() {
        view?.showProgress()

        val disposable = communicationUserService.updateRegistrationFields(model.user)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    view?.showContent()
                    // A null response or user keeps the stored user as it is; the card is still
                    // handed on and the tab switched.
                    response?.user()?.let { persistenceUserService.setUser(it) }
                    model.reset()
                    screenNavigator.onTabSelected(model.company?.id ?: -1)
                },
                { error ->
                    Timber.e(error)
                    view?.showContent()
                    // On failure the form stays open with its entered values, so the user can
                    // submit again.
                    view?.showError(context.getString(R.string.noConnectionError))
                }
            )
        // Kept in disposables so that dispose cancels an update still in flight.
        disposables.add(disposable)
    }
}
