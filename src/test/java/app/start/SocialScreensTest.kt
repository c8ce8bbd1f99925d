package app.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Referral and the group order sheet, on for the default company group (1), as a person reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SocialScreensTest {
    private val driver = AppDriver()

    @Before
    fun start() {
        System.setProperty("group", "1")
        driver.start(File("target/app-run-test"))
    }

    @After
    fun stop() {
        driver.stop()
        System.clearProperty("group")
    }

    private fun run(vararg steps: String) = steps.forEach { driver.run(it) }

    private fun shows(text: String) = assertNotNull(text, driver.awaits("\"$text\""))

    @Test
    fun referralSharesTheCodeWithItsLinkAndAsksSomeoneNewToConnect() {
        run(*signIn("ana@example.com", "aurora123"), "tap \"Convidar amigos\"", "wait 2s", "tap cardArrowImage")
        shows("REF1")
        assertTrue(driver.started().any { it.contains("REF1") && it.contains("links.example") })

        run("tap \"Buscar\"", "typefocus zzz", "wait 2s")
        shows("Ninguém encontrado.")
        run("typefocus carla", "wait 2s", "tap \"Conectar\"", "wait 2s", "typefocus", "wait 2s")
        // Back on the whole list, the back end has Carla as asked, not yet connected.
        shows("Aguardando confirmação (1)")
        shows("Carla Dias")
    }

    @Test
    fun groupSheetAddsAFriendSharesTheStatusAndLeaves() {
        run(*signIn("developer01@mail.example", "davi2026"))
        assertNotNull(driver.awaits("\"Sair\"", 60_000)) // signed in: back then leaves a home that holds Davi's group sheet
        run("back", "wait 4s", "tap \"+ Ana S.\"", "wait 3s")
        shows("Grupo de Davi")
        shows("Ana S.") // with her order of the day, the seed's open order 902
        // A group needs a name: the back end refuses a blank one and the sheet says so.
        run("tap \"Grupo de Davi\"", "type pubkey_edit_text", "tap xpub_button", "wait 2s")
        assertEquals("Algo deu errado. Tente de novo.", ShadowToast.getTextOfLatestToast())

        run("install com.whatsapp", "tap \"Compartilhar\"", "wait 2s")
        assertTrue(driver.started().any { it.contains("REF4") && it.contains("android.intent.extra.STREAM=content://") })

        run("tap \"Grupo de Davi\"", "tap pubkey_button", "tap \"Sair\"", "wait 2s")
        shows("+ Ana S.")
    }

    companion object {
        /** From Welcome to a signed-in profile menu, near the seeded companies. */
        fun signIn(email: String, password: String) = arrayOf(
            "back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 2s",
            "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text $email", "type password_edit_text $password",
            "tap check_box", "tap login_content", "wait 3s",
        )
    }
}
