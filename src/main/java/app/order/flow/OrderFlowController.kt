/*
 * Keeps the data of one order flow (company, order id, security code and card number) and drives
 * its countdown. setOrderData fills these fields and restarts the countdown, while bindOrder
 * advances the display step through the step resolver and restarts the timeout whenever the step
 * changes. One OrderFlowState instance lasts for the controller's lifetime, so the object from
 * countdownState reflects every later change.
 */
package app.order.flow

import app.card.model.CardSelection
import app.card.model.CardRepository
import app.order2.OrderStepResolver
import app.alvaria.AlvaRiaDataSource
import catalog.service.CompanyStore
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.payment.Card

/**
 * Holds the data of a single order flow and its countdown.
 */
internal class OrderFlowController(
    private val persistenceCompanyService: CompanyStore,
    private val orderStepGenerator: OrderStepResolver,
    private val cardRepository: CardRepository,
    ) : AlvaRiaDataSource {

    private var state: OrderFlowState = OrderFlowState()
    override var orderId: Int = -1
    override var company: Company? = null
    override var securityCode: String? = null
    override var missingCardNumber: String? = null

    override fun setOrderData(companyId: Int, orderId: Int, missingCardNumber: String?, securityCode: String?) {
        this.company = persistenceCompanyService.getCompany(companyId)
        this.orderId = orderId
        val selection = cardRepository.selection
        // When a new card is being registered, its security code and full number replace the
        // passed-in values.
        if(selection is CardSelection.NewCard2) {
            this.securityCode = selection.registerNewCard.cardSecurityCode
            this.missingCardNumber = selection.registerNewCard.completeCardNumber
        } else {
            this.securityCode = securityCode
            this.missingCardNumber = missingCardNumber
        }
        // Runs after the fields are set, so every new order starts with an active 180-second
        // countdown.
        reset()
    }

    override fun getMaskedCardNumber(card: Card?): String? {
        var maskedCardNumber: String?
        val selection = cardRepository.selection
        // For a new card, the registered card's masked number is returned even when a card is
        // given. Otherwise a null card gives null.
        if(selection is CardSelection.NewCard2) {
            maskedCardNumber = selection.registerNewCard.maskedCardNumber
        } else {
            maskedCardNumber = null
            if(card != null) {
                maskedCardNumber = card.printedName
            }
        }
        return maskedCardNumber
    }

    override fun isOrderValid(order: Order): Boolean {
        val url = order.payment()?.paymentCall()?.url()
        // False when the payment, the payment call or its url is null, or when the url is empty.
        return !url.isNullOrEmpty()
    }

    override val companyId: Int get() {
        // Read from the company's configuration, not from the id passed to setOrderData; -1 when
        // no company or configuration is loaded.
        var companyId = -1
        val configuration = company?.configuration
        if (configuration != null) {
            companyId = configuration.id
        }
        return companyId
    }

    override val countdownState: OrderFlowState get() {
        return state
    }

    private fun reset() {
        // Restart to a standard 3 minutes
        state.setTimeout(TIMEOUT)
        state.setActive(true)
    }

    override fun startCountdown() {
        reset()
    }

    override fun setRemainingSeconds(seconds: Int) {
        state.setTimeout(seconds)
    }

    override fun stopCountdown() {
        // Only clears the active flag; the seconds left are kept.
        state.setActive(false)
    }

    override fun bindOrder(order: Order) {
        // The previous step is captured before setStep so it can be compared afterwards; the
        // active flag is left unchanged.
        val step = state.order
        state.setStep(orderStepGenerator.nextStep(order, step))
        if(step != state.order) {
            // step has changed, let's reset the timer
            state.setTimeout(TIMEOUT)
        }
    }

    companion object {
        val TIMEOUT = 3 * 60
    }
}
