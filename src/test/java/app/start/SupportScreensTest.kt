/*
 * Walks the support screens of a running app in company group 1, which is set before each start.
 * The contact actions are checked through the intents the driver records in started(). The debug
 * screen, reached by a long press on the version text, opens only once signed in, and its
 * analytics screen lists the events sent. The survey cell on the home list opens a web view.
 */
package app.start

import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Contact us, the debug and analytics screens and the web view, as a person reaches them (company group 1). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SupportScreensTest {
    private val driver = AppDriver()

    @Before
    fun start() {
        // The default company group, whose home list offers the survey (suggest a company).
        System.setProperty("group", "1")
        driver.start(File("target/app-run-test"))
    }

    @After
    fun stop() {
        driver.stop()
        System.clearProperty("group")
    }

    private fun run(vararg steps: String) = steps.forEach { driver.run(it) }

    private fun startedOne(text: String) = assertTrue(text, driver.started().any { it.contains(text) })

    @Test
    fun contactUsCallsWritesAndOpensTheSiteButKeepsTheDebugScreenFromOthers() {
        // The first back leaves Welcome while signed out; each of the three buttons' intents is
        // looked for in started() below.
        run("back", "tap main_logo_image", "tap \"Fale conosco\"", "tap btnPhone", "tap btnEmail", "tap btnOurWebsite")
        assertNotNull(driver.awaits("\"Versão 1.0 (1)\""))
        startedOne("android.intent.action.DIAL tel:")
        startedOne("mailto:contato@example.com")
        startedOne("android.intent.action.VIEW https://example.com")

        run("longpress versionTextView")
        // Signed out, the long press opens nothing, so the debug screen's button_about is absent.
        assertNull(driver.find("button_about"))
    }

    @Test
    fun debugScreenShowsTheTokenGoesBackAndRestarts() {
        run(*SocialScreensTest.signIn("developer01@mail.example", "davi2026"), "tap \"Fale conosco\"", "longpress versionTextView")
        // Signed in as developer01, the same long press opens the debug screen, which shows the
        // token.
        assertTrue(driver.texts().any { it.startsWith("Token: ") })

        run("tap button_about")
        assertNotNull(driver.awaits("versionTextView"))
        run("longpress versionTextView", "tap button_clear_cache")
        // Clearing the cache ends the app's process, and the driver records that among the started
        // entries, so the app is relaunched to check that it comes back to the home.
        startedOne("the app ended its process")
        run("relaunch", "wait")
        assertNotNull(driver.awaits("main_logo_image"))
    }

    @Test
    fun analyticsScreenListsTheEventsSentAndExpandsOne() {
        run(*SocialScreensTest.signIn("developer01@mail.example", "davi2026"), "tap \"Fale conosco\"", "longpress versionTextView",
            "tap debug_analytics_button", "wait")
        assertTrue(driver.texts().any { it.endsWith(": Sign_In_Opened") })
        // Tapping the first row expands it, and the expanded text carries the event name followed
        // by a newline.
        run("tapchild recyclerView 0")
        assertTrue(driver.texts().any { it.contains(": deslogado_listagem_receber\n") })
    }

    @Test
    fun surveyCellOpensTheWebViewOnItsAddress() {
        // Permission, location and a fixed position give the home list a place to list companies
        // from; in group 1 the survey cell is among them.
        run("back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 3s", "tap \"Sugerir loja\"")
        assertNotNull(driver.awaits("\"Pesquisa\""))
        assertTrue(driver.texts().contains("web page https://pt.surveymonkey.com/r/9F2XSFQ"))
    }
}
