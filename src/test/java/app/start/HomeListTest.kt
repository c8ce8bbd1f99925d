/*
 * Robolectric tests of the home list. Both tests reach the home with a live fix through nearby.
 * Each creates its own driver and stops it in finally, and the chooser test also clears the pickup
 * property there.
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

/** The home list past its first page, pulled to refresh, and the company chooser of the group build. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeListTest {

    /**
     * Leaves the Welcome screen with back, then gives permission, location and a fix, and waits
     * for the list.
     */
    private val nearby = listOf("back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 4000")

    @Test
    fun theListLoadsItsSecondPageAtItsEndAndAPullLoadsItAgain() {
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            nearby.forEach(driver::run)
            // Scrolling to position 10 reaches the end of the first page and loads the second,
            // where the last company is then looked for.
            for (step in listOf("scroll list_view 10", "wait 3000", "scroll list_view \"Aurora Doces\"")) driver.run(step)
            // WORKING_SHEDULE reads as busy in this query as in the others; a HIGH kitchen still takes orders.
            assertEquals("Ocupado", driver.texts().let { it[it.indexOf("Aurora Café") + 1] })
            // The text just before a company's name is its time range, 15-25 min here.
            assertEquals("15-25 min", driver.texts().let { it[it.indexOf("Aurora Doces") - 1] })

            // The pull empties the list, and the list fills again only after a new fix, when the
            // first page's company shows.
            for (step in listOf("refresh main_refresh_layout", "wait 1000")) driver.run(step)
            assertNull(driver.find("\"Aurora Doces\""))
            for (step in listOf("fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 4000")) driver.run(step)
            assertNotNull(driver.awaits("\"Aurora Burger\""))
        } finally {
            driver.stop()
        }
    }

    @Test
    fun theChooserOffersTheBrandsOtherCompaniesAndOpensTheChosenMenu() {
        // Set before the driver starts and cleared in finally.
        System.setProperty("pickup", "-1")
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            nearby.forEach(driver::run)
            driver.run("tap \"Aurora Burger\"")
            // Tapping the company opens the chooser with the group's other stores instead of its
            // menu.
            assertNotNull(driver.awaits("\"Outras lojas Casa Aurora\""))

            for (step in listOf("tap \"Aurora Sushi\"", "wait 4000")) driver.run(step)
            // The chosen company's phone and a product show that its menu opened.
            assertNotNull(driver.awaits("\"Telefone: +55 11 4000-1104\""))
            assertNotNull(driver.awaits("\"Água\""))
        } finally {
            System.clearProperty("pickup")
            driver.stop()
        }
    }
}
