/*
 * Robolectric tests of the orders list, a receipt and feedback. ordersOf starts the app under a
 * group build, signs in, opens a company once and then goes to Meus pedidos. pastOrderOfAna then
 * scrolls to the order to rate. Each test instance has its own driver, which is stopped after
 * every test.
 */
package app.start

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The orders list, an order's receipt and its feedback, as a signed-in person reaches them from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersScreenTest {
    private val driver = AppDriver()

    /** Signs in (Ana, with past orders, by default) in a brand build with feedback on, opens Aurora Burger once, then the orders. */
    private fun ordersOf(email: String = "ana@example.com", password: String = "aurora123") {
        // The property matters only while the app starts. finally clears it even if start throws.
        System.setProperty("group", "437")
        try {
            driver.start(File("target/app-run-test"))
        } finally {
            System.clearProperty("group")
        }
        // The sign-in starts from the home with a live fix, which is reached after back from
        // Welcome.
        for (step in listOf(
            "back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 2000",
            "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text $email", "type password_edit_text $password",
            "tap login_content", "wait 3000",
        )) driver.run(step)
        assertNotNull(driver.awaits("\"Sair\"", 60_000)) // the signed-in profile menu, which back leaves
        // The first back leaves the profile menu. The company is opened and left, and then the
        // orders are reached from the logo's menu.
        for (step in listOf(
            "back", "tap \"Aurora Burger\"", "wait 3000", "back",
            "tap main_logo_image", "tap \"Meus pedidos\"", "wait 3000",
        )) driver.run(step)
    }

    /** Ana's past Aurora Burger order, the one to rate, shows below her active orders: the list is scrolled to it. */
    private fun pastOrderOfAna() {
        ordersOf()
        // Scrolls to the first Avaliar pedido, the rating action of the past order.
        driver.run("scroll itemsList \"Avaliar pedido\"")
    }

    /**
     * Each text is passed as the assertion's message, so a failure names the text that is missing.
     */
    private fun shows(vararg texts: String) = texts.forEach { assertNotNull(it, driver.awaits("\"$it\"")) }

    @After
    fun stop() = driver.stop()

    @Test
    fun theListShowsPastOrdersWithTheirActions() {
        pastOrderOfAna()
        shows("Pedidos recentes", "Aurora Burger (#A005)", "Ver detalhes", "Avaliar pedido")
    }

    @Test
    fun anOverdueActiveOrderIsMarkedReceived() {
        ordersOf("carla@example.com", "carla2026")
        // The third account's order is still active and waiting. Pedido recebido marks it as
        // received, after which it can be rated.
        shows("Pedidos ativos", "Aguardando", "Pedido recebido")
        driver.run("tap \"Pedido recebido\"")
        driver.run("wait 2000")
        shows("Avaliar pedido")
    }

    @Test
    fun theReceiptCaptionsTheOrderNumberAndItsLinesAddUpToThePayable() {
        pastOrderOfAna()
        driver.run("tap \"Ver detalhes\"")
        driver.run("wait 2000")
        // The receipt joins the choices with a semicolon and shows the total with a no-break space
        // after R$.
        shows("A005", "Pedido", "Combo Aurora", "Batata frita; Suco natural", "R\$\u00a033,90")
    }

    @Test
    fun ratedFeedbackWithACommentIsSentAndRewarded() {
        pastOrderOfAna()
        for (step in listOf(
            "tap \"Avaliar pedido\"", "wait 2000", "scroll opsListView 7",
        )) driver.run(step)
        // Before any rating is given, the send button is not found even at position 7.
        assertNull(driver.find("feedbackSendButton"))
        for (step in listOf(
            "scroll opsListView 0", "tapchild headerItemRatingBar 3", "tapchild feedbackItemRatingBar 4",
            "scroll opsListView 5", "type feedbackTextArrivedCommentView Lanche quente e bem montado.",
            "scroll opsListView 7", "tap feedbackSendButton", "wait 2000",
        )) driver.run(step)
        // Sending is rewarded with 15 points in a dialog that OK closes.
        shows("15 pontos")
        driver.run("tap \"OK\"")
        driver.run("wait 2000")
        driver.run("scroll itemsList \"Sua nota: 4\"")
        // The order row then shows the rating as Sua nota: 4.
        shows("Sua nota: 4")
    }

    @Test
    fun feedbackForAnOrderThatDidNotArriveStillNeedsItsItemsRated() {
        pastOrderOfAna()
        for (step in listOf(
            "tap \"Avaliar pedido\"", "wait 2000", "tap \"Meu pedido não chegou\"",
            "type feedbackTextNotArrivedCommentView O pedido não chegou até agora, esperei mais de uma hora no balcão.",
            "tap feedbackSendButtonNotDelivered",
        )) driver.run(step)
        // The not-arrived path still refuses to send until the items are rated.
        shows("Avalie os itens do pedido.")
    }
}
