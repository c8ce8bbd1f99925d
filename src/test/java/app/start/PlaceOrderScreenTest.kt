package app.start

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Placing an order and paying it, as a signed-in person does from the start: menu, cart, payment, wait, receipt. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaceOrderScreenTest {
    private val driver = AppDriver()

    /** Ana signs in, puts a large fries and a water (R$ 14,50, less her R$ 10 coupon) in Aurora Burger's cart, to pick up at the counter. */
    private fun cartOfAna() {
        driver.start(File("target/app-run-test"))
        for (step in listOf(
            "back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 2000",
            "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text aurora123",
            "tap login_content", "wait 3000", "back", "tap \"Aurora Burger\"", "wait 3000",
            "scroll detail_list \"Batata grande\"", "tap \"Batata grande\"", "wait 3000", "tap main_action_button", "wait 2000", "back", "wait 1000",
            "scroll detail_list \"Água\"", "tap \"Água\"", "wait 3000", "tap main_action_button", "wait 2000",
            "tap \"Ver carrinho\"", "wait 3000", "scroll itemsList \"Escolha como receber\"", "tap spinner", "tap \"Balcão\"", "wait 3000",
        )) driver.run(step)
    }

    private fun payOffline() {
        for (step in listOf("scroll itemsList \"Alterar\"", "tap \"Alterar\"", "wait 2000", "tap \"Pagar na entrega\"", "wait 1000",
            "tap \"Dinheiro\"", "tap \"Confirmar\"", "wait 3000")) driver.run(step)
    }

    /** Waits (up to a minute) until the text, or the view of that id, shows. */
    private fun awaits(text: String, what: String = "\"$text\"") {
        for (i in 0 until 60) if (driver.find(what) == null) driver.run("wait 1000")
        assertNotNull(text, driver.find(what))
    }

    @After
    fun stop() = driver.stop()

    @Test
    fun anOrderPaidOnPickupIsPlacedAndItsReceiptFollows() {
        cartOfAna()
        payOffline()
        driver.run("tap retryButton")
        awaits("Pedido pronto")
        awaits("R\$\u00a04,50")
    }

    @Test
    fun aSavedCardIsChargedWithItsSecurityCodeAndTheReceiptFollows() {
        cartOfAna()
        for (step in listOf("tap retryButton", "wait 2000", "typefocus 123", "tap \"Confirmar\"")) driver.run(step)
        awaits("Aguardando pagamento")
        awaits("Pedido pronto")
    }

    @Test
    fun aNewCardPaysTheOrderAndTheBackEndKeepsTheCard() {
        cartOfAna()
        for (step in listOf("scroll itemsList \"Alterar\"", "tap \"Alterar\"", "wait 2000", "tap \"Cartão de crédito\"", "wait 2000",
            "type emailInput 4012 8888 8888 1881", "wait 1000", "type nameInput ANA SOUZA", "type phoneInput 12/30", "type zipInput 123",
            "tap submitButton", "wait 2000", "tap retryButton")) driver.run(step)
        awaits("Aguardando pagamento")
        awaits("Pedido pronto")
        awaits("R\$\u00a04,50")
        assertTrue(backEnd("v1/mobile/card").second.toString().contains("\"maskedNumber\":\"4012881881\""))
    }

    @Test
    fun aWrongSecurityCodeIsDeclinedWithTheBackEndsMessageAndGivesTheCouponBack() {
        cartOfAna()
        for (step in listOf("tap retryButton", "wait 2000", "typefocus 999", "tap \"Confirmar\"")) driver.run(step)
        awaits("Código de segurança incorreto")
        // Back in the cart, the retry is priced again by the back end, with the coupon that the declined order had spent.
        driver.run("tap \"OK\"")
        awaits("Cupom BEMVINDO10")
        awaits("R\$\u00a04,50")
    }

    @Test
    fun anOrderThatCouldNotBeSentIsLookedForThenTheCartComesBack() {
        cartOfAna()
        payOffline()
        driver.run("backend off")
        driver.run("tap retryButton")
        awaits("the timeout screen's retry", "tryAgainButton")
        driver.run("backend on")
        awaits("Confirmar pedido")
    }
}
