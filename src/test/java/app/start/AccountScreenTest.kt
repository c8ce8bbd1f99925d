/*
 * Drives the whole app through AppDriver steps for the account area: editing the account with date
 * checks, the profile menu with sign-out, and phone verification by SMS code. Each test starts the
 * app and the replacement back end. It then checks the screen texts and the user record that the
 * back end returns.
 */
package app.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** My account and its editing, the profile menu and logging out, phone verification (J22–J24). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountScreenTest {
    private val driver = AppDriver()

    /**
     * Runs the steps through the driver in the order given; a failing step throws and ends the
     * test.
     */
    private fun go(vararg steps: String) = steps.forEach { driver.run(it) }

    /**
     * Waits up to the driver's default 10 s for a shown view with exactly this text, ignoring
     * case, so a slow screen still passes.
     */
    private fun shows(text: String) = driver.awaits("\"$text\"") != null

    /** Starts the app and signs in from the home logo's profile menu, which shows again after. */
    private fun signIn(email: String, password: String) {
        driver.start(File("target/app-run-test"))
        go("tap \"Pular\"", "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text $email", "type password_edit_text $password",
            "tap \"Entrar\"", "wait 2000")
    }

    @After
    fun stop() {
        driver.stop()
        // The phone test sets the company group; clearing it here lets the next start fall back to
        // the driver's default group.
        System.clearProperty("group")
    }

    @Test
    fun editingTheAccountRefusesAFutureBirthdayThenSavesNameAndPhone() {
        signIn("ana@example.com", "aurora123")
        go("tap \"Minha conta\"", "tap \"Editar\"", "type nameInput Ana Maria Souza", "type emailInput 31/02/2000", "tap submitButton")
        // 31/02 is not a real date, so the invalid-date message is expected first; a date in 2099
        // then brings the future-date message.
        assertTrue(shows("Data de nascimento inválida."))
        go("type emailInput 31/12/2099", "tap submitButton")
        assertTrue(shows("Data de nascimento no futuro."))
        go("type emailInput 12/04/1991", "type phoneInput 11987654321", "tap submitButton", "wait 2000")
        assertTrue(shows("Nome: Ana Maria Souza"))
        assertTrue(shows("Telefone: (11) 98765-4321"))
        // The back end's record is expected to hold everything after the first name as lastName,
        // and to have a terms acceptance time.
        val user = backEnd("v2/mobile/brand/1/balance?user=True").second!!.getAsJsonObject("user")
        assertEquals("Maria Souza", user.get("lastName").asString)
        assertFalse(user.get("acceptedTermsDatetime").isJsonNull)
    }

    @Test
    fun theProfileMenuOpensItsRowsAndSignsOutThroughTheBackEnd() {
        driver.start(File("target/app-run-test"))
        go("tap \"Pular\"", "tap main_logo_image", "tap \"Criar conta\"")
        assertTrue(shows("Criar conta com Google"))
        go("back", "tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text aurora123", "tap \"Entrar\"",
            "wait 2000", "tap \"Minha conta\"")
        assertTrue(shows("E-mail: ana@example.com"))
        val token = storedToken()
        assertEquals(200, backEnd("v2/mobile/brand/1/balance?user=True", token = token).first)
        // The jobs step runs the app's queued job work before the sign-in screen is awaited.
        go("back", "tap \"Sair\"", "jobs", "wait 500")
        assertNotNull(driver.awaits("\"Entrar\""))
        // The same token got 200 before signing out and is expected to be refused with 403 after
        // it.
        assertEquals(403, backEnd("v2/mobile/brand/1/balance?user=True", token = token).first)
    }

    @Test
    fun thePhoneIsVerifiedByTheCodeThatTheSmsBrings() {
        System.setProperty("group", "190")
        signIn("bruno@example.com", "bruno2026")
        go("tap \"Validar telefone\"", "type edit_form_input_seven 11987654321", "tap edit_form_clear_button", "wait 1500")
        // Picks a six-digit code that cannot match the end of the last SMS: if that SMS ends in
        // 000000 the wrong code is 111111, otherwise it is 000000.
        val wrong = if (server.Main.sms.endsWith("000000")) "111111" else "000000"
        // One typefocus step per digit, each typed into the focused field or, if none has focus,
        // into the first shown field.
        wrong.forEach { go("typefocus $it") }
        go("wait 1500")
        assertTrue(shows("Código de verificação inválido"))
        // An sms step with no text delivers the last SMS the back end sent, so the right code
        // arrives this time.
        go("back", "sms", "wait 2000")
        // find looks once without waiting; the wait in the step before gives the screen time to
        // drop the row.
        assertNull(driver.find("\"Validar telefone\""))
        go("tap \"Minha conta\"")
        assertTrue(shows("Telefone: (11) 98765-4321"))
        val user = backEnd("v2/mobile/brand/1/balance?user=True", "bruno@example.com").second!!.getAsJsonObject("user")
        assertEquals("11987654321", user.get("validationCellphone").asString)
    }
}
