/*
 * Drives the whole app through AppDriver from a fresh start, one user journey per test. Each test
 * starts the app on the target/app-run-test directory, feeds it text steps such as tap, type,
 * back, wait, rotate and relaunch, then asserts on what the screen shows. A quoted step target
 * matches shown text, and a bare one matches a view id. stop() tears the driver down after each
 * test and clears the group system property, which only the last test sets, to 190, before
 * starting.
 */
package app.start

import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Welcome, sign-in, Google sign-in, sign-up, password reset and terms (J1–J6), each from the start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignInScreenTest {
    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own driver.
     */
    private val driver = AppDriver()

    private fun start() = driver.start(File("target/app-run-test"))

    private fun go(vararg steps: String) = steps.forEach { driver.run(it) }

    /**
     * True when awaits finds the quoted text; the quotes make the driver look for shown text
     * instead of a view id.
     */
    private fun shows(text: String) = driver.awaits("\"$text\"") != null

    @After
    fun stop() {
        driver.stop()
        // Cleared so that the 190 group set by one test does not reach a later test in the same
        // JVM.
        System.clearProperty("group")
    }

    @Test
    fun welcomeShowsTheTermsAndLeadsToSignUp() {
        start()
        go("tap \"Ver termos\"", "wait 1000")
        assertTrue(shows("Termos de uso"))
        go("back", "tap \"Criar conta\"")
        assertTrue(shows("Criar conta com Google"))
    }

    @Test
    fun aWrongPasswordIsRefusedAndTheRightOneSignsIn() {
        start()
        go("tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text errada123", "tap \"Entrar\"", "wait 2000")
        assertTrue(shows("Não foi possível entrar."))
        go("back", "type password_edit_text aurora123")
        // The password is typed hidden; the eye shows it as a text field still.
        val password = driver.find("password_edit_text") as TextView
        assertTrue(password.transformationMethod is PasswordTransformationMethod)
        go("tap toolbar_nav_button")
        assertFalse(password.transformationMethod is PasswordTransformationMethod)
        // Masking keeps only the class bits, so any text variation passes: a visible password at
        // 0x91, masked with 0x0F, gives 1, which is TYPE_CLASS_TEXT.
        assertEquals(InputType.TYPE_CLASS_TEXT, password.inputType and InputType.TYPE_MASK_CLASS)
        go("tap \"Entrar\"", "wait 2000", "tap main_logo_image")
        assertTrue(shows("Ana"))
        assertTrue(shows("Sair"))
    }

    @Test
    fun googleSignsUpANewAccountWithItsName() {
        start()
        // A cancelled Google result leaves the user on Welcome, so the same button is still shown.
        go("tap \"Entrar com Google\"", "tap \"Confirmar\"", "result cancel")
        assertTrue(shows("Entrar com Google"))
        go("tap \"Entrar com Google\"", "tap \"Confirmar\"", "result google email=dora@example.com; name=Dora Reis; token=sig",
            "wait 2000", "tap main_logo_image", "tap \"Minha conta\"")
        assertTrue(shows("Nome: Dora Reis"))
    }

    @Test
    fun signUpRefusesAKnownEmailThenMakesTheAccountWithTheTermsAccepted() {
        start()
        go("tap \"Criar conta\"", "type email_edit_text ana@example.com", "type password_edit_text Elisa Prado",
            "type register_password_edit_text elisa2026", "tap \"Criar conta\"", "tap \"Aceitar\"", "wait 2000")
        assertTrue(shows("E-mail já cadastrado"))
        // Only the e-mail is retyped; the name and password typed before stay in their fields.
        go("back", "type email_edit_text elisa@example.com", "tap \"Criar conta\"", "tap \"Aceitar\"", "wait 2000",
            "tap main_logo_image", "tap \"Minha conta\"")
        assertTrue(shows("Nome: Elisa Prado"))
        go("relaunch", "wait 500")
        // Because the terms were accepted while signing up, the next start shows no prompt for
        // them.
        assertNull(driver.find("\"Para continuar, aceite os termos de uso.\""))
    }

    @Test
    fun passwordResetRefusesAnUnknownEmailThenSendsTheMail() {
        start()
        go("tap \"Entrar\"", "type email_edit_text nobody@example.com", "tap \"Esqueci minha senha\"", "tap \"Redefinir senha\"", "wait 1500")
        assertTrue(shows("Não foi possível enviar o e-mail."))
        // The reset screen has its own e-mail field, emailInput, so the known address is typed
        // there.
        go("back", "type emailInput ana@example.com", "tap \"Redefinir senha\"", "wait 1500")
        assertTrue(shows("E-mail enviado"))
    }

    @Test
    fun termsShowAfterARotationAreAcceptedOnTheNextStartAndTheCouponTermsShow() {
        // Set before start() so that the group is in place when the app starts; in this group a
        // signed-in user is asked for the terms on the next start.
        System.setProperty("group", "190")
        start()
        go("tap \"Ver termos\"", "wait 1000", "rotate", "wait 1000")
        assertTrue(shows("Termos de uso"))
        go("back", "tap \"Entrar\"", "type email_edit_text bruno@example.com", "type password_edit_text bruno2026", "tap \"Entrar\"",
            "wait 2000")
        assertTrue(driver.awaits("main_logo_image", 60_000) != null) // the home, once the sign-in's answer closes its screen
        go("relaunch", "wait 500")
        // Signing in did not accept the terms, so the relaunch asks for them.
        assertTrue(shows("Para continuar, aceite os termos de uso."))
        go("tap \"Aceitar\"", "wait 1000", "relaunch", "wait 500")
        assertNull(driver.find("\"Para continuar, aceite os termos de uso.\""))
        go("tap main_logo_image", "tap \"Descontos\"", "wait 1000", "tap \"Ver regras dos cupons\"", "wait 1000")
        assertTrue(shows("Regras dos cupons"))
    }
}
