/*
 * Robolectric tests of a company's menu. Each one goes through drive, which joins a home step list
 * (a back, or a sign-in), the burger steps that fix the location and open the company, and
 * optional extra step lists, then hands the driver to a check lambda. drive creates a new driver
 * for every test and stops it in finally, so a failed check still ends the app.
 */
package app.start

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A company's menu from the home list: its products and search, the signed-in extras, the loyalty tutorial, the points history. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CompanyMenuTest {

    /**
     * Builds the sign-in steps as a list for drive to run, with check_box ticked before the form
     * is submitted.
     */
    private fun signIn(email: String, password: String) = listOf("tap \"Entrar\"", "type email_edit_text $email",
        "type password_edit_text $password", "tap check_box", "tap \"Entrar\"", "wait 3000")
    // From the home, where Welcome's back or a sign-in leads.
    private val burger = listOf("grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 4000",
        "tap \"Aurora Burger\"", "wait 4000")

    /**
     * home must end on the home list, because drive waits up to a minute for the logo before it
     * runs the extra step lists in order.
     */
    private fun drive(home: List<String>, vararg steps: List<String>, check: (AppDriver) -> Unit) {
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            home.forEach(driver::run)
            assertNotNull(driver.awaits("main_logo_image", 60_000)) // the home shows once a sign-in's answer closes its screen
            steps.forEach { it.forEach(driver::run) }
            check(driver)
        } finally {
            driver.stop()
        }
    }

    @Test
    fun theMenuShowsItsCategoriesAndProductsAndSearchesThem() = drive(listOf("back"), burger) { driver ->
        assertNotNull(driver.awaits("\"Horário: 10:00 às 23:00\""))
        assertNotNull(driver.awaits("\"Lanches\""))
        assertNotNull(driver.awaits("\"Combo Aurora\""))

        // The search narrows the list: simples keeps the plain burger and drops the combo, and
        // sushi below matches neither of them.
        for (step in listOf("tap \"Buscar\"", "typefocus simples", "wait 1000")) driver.run(step)
        assertNotNull(driver.awaits("\"Hambúrguer simples\""))
        assertNull(driver.find("\"Combo Aurora\""))
        for (step in listOf("typefocus sushi", "wait 1000")) driver.run(step)
        assertNull(driver.find("\"Hambúrguer simples\""))
    }

    @Test
    fun signedInTheMenuShowsTheBalanceTheLastOrderAndOrderAgain() = drive(signIn("bruno@example.com", "bruno2026"), burger) { driver ->
        assertNotNull(driver.awaits("\"80\""))
        assertNotNull(driver.awaits("\"Entregue\""))
        driver.run("scroll detail_list \"Porção grande\"")
        val texts = driver.texts()
        // The product right after the last Peça de novo label must be the large fries. If there is
        // no such label, lastIndexOf gives -1, and index 0 reads the first text on screen instead.
        assertEquals("Batata grande", texts[texts.lastIndexOf("Peça de novo") + 1])
    }

    @Test
    fun theSecondVisitShowsTheLoyaltyTutorialAndBackLeavesIt() = drive(listOf("back"), burger, listOf("back", "wait 3000", "tap \"Aurora Burger\"", "wait 3000")) { driver ->
        assertNotNull(driver.awaits("\"Ganhe pontos\""))
        assertNotNull(driver.awaits("\"Cada pedido pago soma pontos no seu saldo.\""))
        // The button shows on the last page only.
        driver.run("swipe tutorial_view_pager left")
        // Entendi shows only after the swipe to the last page.
        assertNotNull(driver.awaits("\"Entendi\""))
        // Back closes the tutorial without the button, and the menu under it shows Seus pontos.
        driver.run("back")
        assertNull(driver.find("\"Ganhe pontos\""))
        assertNotNull(driver.awaits("\"Seus pontos\""))
    }

    @Test
    fun thePointsHistoryShowsTheStatementAndItsSecondPage() = drive(signIn("ana@example.com", "aurora123"), burger, listOf("tap detailProgressView", "wait 3000")) { driver ->
        assertNotNull(driver.awaits("\"PONTOS RECEBIDOS\""))
        // The statement header shows the balance of 420 points.
        assertNotNull(driver.awaits("\"SALDO: 420 PONTOS\""))
        // Scrolling down and waiting loads the later pages before the oldest order is looked for.
        for (step in listOf("scroll list 3", "wait 3000")) driver.run(step)
        // The oldest order, on the third page.
        driver.run("scroll list \"PEDIDO#A005\"")
    }
}
