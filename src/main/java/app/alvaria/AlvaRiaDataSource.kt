/*
 * Declares what a countdown screen reads and controls: the remaining seconds, countdown start and
 * stop, its flow state, the company and order, and card details.
 */
package app.alvaria

import app.order.flow.OrderFlowState
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.payment.Card

/**
 * Provides data needed for a countdown screen.
 */
interface AlvaRiaDataSource {

    fun setRemainingSeconds(time: Int)

    fun startCountdown()

    fun stopCountdown()

    val countdownState: OrderFlowState

    val company: Company?

    val companyId: Int

    val orderId: Int

    val missingCardNumber: String?

    val securityCode: String?

    fun isOrderValid(order: Order): Boolean

    fun bindOrder(order: Order)

    fun getMaskedCardNumber(card: Card?): String?

    fun setOrderData(companyId: Int, orderId: Int, missingCardNumber: String?, securityCode: String?)
}
