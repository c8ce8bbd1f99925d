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

    /**
     * Signs in (Ana by default) and puts the products (Ana's large fries and water: R$ 14,50, less her R$ 10 coupon) in Aurora
     * Burger's cart, to pick up at the counter; the loyalty tutorial that the first one opens is closed.
     */
    private fun cartOf(email: String = "ana@example.com", password: String = "aurora123", products: List<String> = listOf("Batata grande", "Água")) {
        driver.start(File("target/app-run-test"))
        for (step in listOf(
            "back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 2000",
            "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text $email", "type password_edit_text $password",
            "tap login_content", "wait 3000",
        )) driver.run(step)
        awaits("Sair") // the signed-in profile menu, which back leaves
        for (step in listOf(
            "back", "tap \"Aurora Burger\"", "wait 3000",
        ) + products.flatMapIndexed { i, product ->
            listOf("scroll detail_list \"$product\"", "tap \"$product\"", "wait 3000", "tap main_action_button", "wait 2000") +
                if (i == 0) listOf("back", "wait 1000") else listOf()
        } + listOf(
            "tap \"Ver carrinho\"", "wait 3000", "scroll itemsList \"Escolha como receber\"", "tap spinner", "tap \"Balcão\"", "wait 3000",
        )) driver.run(step)
    }

    private fun payOffline() {
        for (step in listOf("scroll itemsList \"Alterar\"", "tap \"Alterar\"", "wait 2000", "tap \"Pagar na entrega\"", "wait 1000",
            "tap \"Dinheiro\"", "tap \"Confirmar\"", "wait 3000")) driver.run(step)
    }

    /** Waits (up to a minute) until the text, or the view of that id, shows. */
    private fun awaits(text: String, what: String = "\"$text\"") = assertNotNull(text, driver.awaits(what, 60_000))

    @After
    fun stop() = driver.stop()

    @Test
    fun anOrderPaidOnPickupIsPlacedAndItsReceiptFollows() {
        cartOf()
        payOffline()
        driver.run("tap retryButton")
        awaits("Pedido pronto")
        awaits("R\$\u00a04,50")
    }

    @Test
    fun aSavedCardIsChargedWithItsSecurityCodeAndTheReceiptFollows() {
        cartOf()
        for (step in listOf("tap retryButton", "wait 2000", "typefocus 123", "tap \"Confirmar\"")) driver.run(step)
        awaits("Aguardando pagamento")
        awaits("Pedido pronto")
    }

    @Test
    fun aNewCardPaysTheOrderAndTheBackEndKeepsTheCard() {
        cartOf()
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
        cartOf()
        for (step in listOf("tap retryButton", "wait 2000", "typefocus 999", "tap \"Confirmar\"")) driver.run(step)
        awaits("Código de segurança incorreto")
        // Back in the cart, the retry is priced again by the back end, with the coupon that the declined order had spent.
        driver.run("tap \"OK\"")
        awaits("Cupom BEMVINDO10")
        awaits("R\$\u00a04,50")
    }

    @Test
    fun aSavedCardThatTheGatewayLacksAsksForItsNumberAndAWrongOneIsRefused() {
        cartOf("carla@example.com", "carla2026", listOf("Água"))
        for (step in listOf("scroll itemsList 8", "type text_input_field#1 111.444.777-35", "type text_input_field#2 (11) 97654-3210",
            "tap retryButton", "wait 2000", "typefocus 321", "tap \"Confirmar\"", "wait 2000", "typefocus 2334 3011", "tap \"Confirmar\"", "wait 1000")) driver.run(step)
        assertNotNull(driver.awaits("\"2334 3011\""))
        for (step in listOf("typefocus 2334 3010", "tap \"Confirmar\"")) driver.run(step)
        awaits("Aguardando pagamento")
        awaits("Pedido pronto")
    }

    @Test
    fun anOrderThatCouldNotBeSentIsLookedForThenTheCartComesBack() {
        cartOf()
        payOffline()
        driver.run("backend off")
        driver.run("tap retryButton")
        awaits("the timeout screen's retry", "tryAgainButton")
        driver.run("backend on")
        awaits("Confirmar pedido")
    }
}
