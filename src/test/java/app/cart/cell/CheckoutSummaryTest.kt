/*
 * Builds a CheckoutSummary over a three-line cart and checks its subtotal, its total and the
 * payment it builds for a saved card. Prices come from the cartStore proxy's priceOf answer, fees
 * and discounts from the adjustments list, and the card from the CardRepository selection that
 * buildOrderPayment reads. Collaborators the summary should not touch are proxies that throw, so
 * any extra call fails the test.
 */
package app.cart.cell

import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.cart.model.CartItem
import app.cart.model.OrderGroup
import app.order.LabelledValue
import app.questionnaire.QuestionValidator
import app.util.TextUtils2
import catalog.service.CompanyRepository
import com.minotra.communication.retrofit.card.RetrofitCardService
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.core.payment.Card
import com.minotra.core.product.Product
import com.minotra.sdk.contracts.model.MyApplication
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The amount charged at checkout and the payment sent with the order. */
@RunWith(RobolectricTestRunner::class)
class CheckoutSummaryTest {

    /**
     * A one-unit cart line whose price is read back through the cartStore proxy; isAvailable
     * carries the redeem flag, and lines answering true are left out of the money total.
     */
    private class Line(private val price: Double, private val redeem: Boolean) : CartItem {
        val unitPrice get() = price
        override fun getProduct(): Product? = null
        override fun product(): Product? = null
        override fun getChildren(): List<CartItem> = emptyList()
        override fun isAvailable() = redeem
        override fun quantity() = 1
        override fun numericalId() = 0
    }

    /**
     * A fee or discount added to the total; a null value adds nothing, as the expected 45.0 shows.
     */
    private class Adjustment(private val amount: Double?) : LabelledValue {
        override fun key(): String? = null
        override fun value() = amount
        override fun label(): String? = null
    }

    /** Answers only the calls the summary makes; anything else fails the test. */
    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray())
        } as T

    private val cart = object : OrderGroup {
        override fun orderType() = "to-go"
        override fun getItems(): List<CartItem> =
            listOf(Line(30.0, redeem = false), Line(20.0, redeem = false), Line(99.0, redeem = true))
    }

    /**
     * Serves the cart and each line's price, answers 0 for sizeOf, and throws on any other call.
     */
    private val cartStore: CompanyRepository = fake { name, args ->
        when (name) {
            "findCompanyPayment" -> cart
            "priceOf" -> (args[0] as Line).unitPrice
            "sizeOf" -> 0
            else -> throw UnsupportedOperationException(name)
        }
    }

    /**
     * A real repository whose network layer sits on an application proxy that throws on every
     * call, so selecting a card must not reach that layer.
     */
    private val cards = CardRepository(
        RetrofitCardService(
            RetrofitServiceFactory(
                fake<MyApplication> { name, _ -> throw UnsupportedOperationException(name) },
                OkHttpClient(),
                Interceptor { it.proceed(it.request()) }
            )
        )
    )

    private val summary = CheckoutSummary(
        RuntimeEnvironment.getApplication(),
        TextUtils2(),
        fake<PaymentFormatter> { name, _ -> throw UnsupportedOperationException(name) },
        cards,
        fake<QuestionValidator> { name, _ -> throw UnsupportedOperationException(name) },
        cartStore
    )

    @Test
    fun totalIsThePricedItemsPlusFeesPlusDiscountsAndTheSavedCardPaysIt() {
        summary.adjustments = listOf(Adjustment(5.0), Adjustment(-10.0), Adjustment(null))
        // The value set as the order note comes back as the payment's cvv.
        summary.orderNote = "encrypted-cvv"
        val card = Card("card-7", 7, null, null, "**** 1111", null, null, "visa", null)
        cards.selectExistingCard(card)

        // Redeemed items cost points, not money: 30 + 20, then +5 fee and -10 discount.
        assertEquals(50.0, summary.subtotal, 0.0)
        assertEquals(45.0, summary.total, 0.0)

        // A saved card was chosen, so the payment carries its id, no new card and no offline
        // payment.
        val payment = summary.buildOrderPayment()!!
        assertEquals("card-7", payment.cardId())
        assertEquals("encrypted-cvv", payment.cvv())
        assertEquals(45.0, payment.amount(), 0.0)
        assertNull(payment.newCard())
        assertNull(payment.offline())
    }

    @Test
    fun nothingToChargeSendsNoPayment() {
        // The single -50 discount cancels the 50 subtotal exactly, leaving 0.
        summary.adjustments = listOf(Adjustment(-50.0))
        cards.selectExistingCard(Card("card-7", 7, null, null, null, null, null, "visa", null))

        assertEquals(0.0, summary.total, 0.0)
        // With nothing to charge, buildOrderPayment returns null even though a card is selected.
        assertNull(summary.buildOrderPayment())
    }
}
