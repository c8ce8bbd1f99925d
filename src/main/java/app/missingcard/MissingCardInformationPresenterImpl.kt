/*
 * Connects the missing-digits view to the model and the navigator. Each digit change updates the
 * model and the button's valid state. Submit either navigates to sharing with the full card number
 * or refocuses the input.
 */
package app.missingcard

import app.res.misc.Navigator

class MissingCardInformationPresenterImpl(
    private val model: MissingCardInformationModel,
    private val screenNavigator: Navigator
) : MissingCardInformationPresenter {
    private var view: MissingCardInformationView? = null
    /**
     * Set by attachView and read only when navigating on submit.
     */
    private var companyId: Int = -1
    private var orderId: Int = -1
    private var securityCode: String? = null

    override fun onDigitsChanged(missingCardDigits: String) {
        model.setMissingCardDigits(missingCardDigits)
        view?.setValidState(model.isCardNumberValid())
    }

    override fun onCloseClicked() {
        screenNavigator.onCancel()
    }

    override fun onSubmitClicked(missingCardDigits: String) {
        // The submitted text is stored first because validation reads the model's stored digits.
        model.setMissingCardDigits(missingCardDigits)
        if (model.isCardNumberValid()) {
            screenNavigator.goToShare(companyId, orderId, model.getCardNumber(), securityCode)
        } else {
            view?.focusCardNumber()
        }
    }

    override fun attachView(
        view: MissingCardInformationView,
        companyId: Int,
        orderId: Int,
        securityCode: String?
    ) {
        this.view = view
        this.companyId = companyId
        this.orderId = orderId
        this.securityCode = securityCode
        // When no existing card is selected, nothing is shown.
        model.getCard()?.let { card ->
            view.showCard(card, model.isCardNumberValid())
        }
    }
}
