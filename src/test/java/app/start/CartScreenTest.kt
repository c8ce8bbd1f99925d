/*
 * Robolectric UI tests that script the app through AppDriver command strings, covering the combo
 * configurator, cart lines, coupons, payment methods and the CPF check. The helpers stack: signIn
 * starts the app and logs in, menu adds a live location fix and opens the company, and cart adds
 * the combo with two choices and opens the cart. Each test picks the deepest helper it needs and
 * then runs its own steps. Some tests read back-end state through backEnd after the screen checks.
 */
package app.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The product configurator, the cart, coupons and payment methods (J13–J16), signed in as Ana. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CartScreenTest {
    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own driver,
     * which stop() ends after the test.
     */
    private val driver = AppDriver()

    /**
     * Runs the command strings through the driver one by one, in the order given.
     */
    private fun go(vararg steps: String) = steps.forEach { driver.run(it) }

    /**
     * Wraps the text in double quotes, the form the driver's queries use for visible text rather
     * than a bare view id such as main_logo_image. A null answer counts as not shown.
     */
    private fun shows(text: String) = driver.awaits("\"$text\"") != null

    /** An amount as the app writes it (a no-break space after R$). */
    private fun brl(amount: String) = "R$\u00a0$amount"

    /**
     * The defaults sign in the account whose saved cards and BEMVINDO10 coupon the tests below
     * check.
     */
    private fun signIn(email: String = "ana@example.com", password: String = "aurora123") {
        // Every call starts the app afresh from this directory, so a test must reach signIn,
        // directly or through menu or cart, before any other step.
        driver.start(File("target/app-run-test"))
        go("tap \"Pular\"", "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text $email",
            "type password_edit_text $password", "tap \"Entrar\"", "wait 2000")
    }

    /** Signed in, near the companies, on Aurora Burger's menu. */
    private fun menu(email: String = "ana@example.com", password: String = "aurora123") {
        signIn(email, password)
        assertTrue(driver.awaits("\"Sair\"", 60_000) != null) // the signed-in profile menu, which back leaves
        // After back closes the profile menu, permission, location and a fix are given so the home
        // can list nearby companies before one is tapped.
        go("back", "wait 2000", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 3000",
            "tap \"Aurora Burger\"", "wait 3000")
    }

    /** The combo with fries and a soda in the cart, and the cart on screen. */
    private fun cart() {
        menu()
        // The scroll brings the combo into view before the tap. The two taps fill its side and
        // drink groups, and the back after adding returns to the menu, where Ver carrinho shows.
        go("scroll detail_list \"Hambúrguer, acompanhamento e bebida\"", "tap \"Hambúrguer, acompanhamento e bebida\"", "wait 3000", "tap \"Batata frita\"", "tap \"Refrigerante\"",
            "tap main_action_button", "wait 3000", "back", "wait 3000", "tap \"Ver carrinho\"", "wait 3000")
    }

    /**
     * Runs after every test, whether it passes or fails, so the app each test started is stopped.
     */
    @After
    fun stop() = driver.stop()

    @Test
    fun theComboTakesOneChoiceOfEachGroupAndGoesToTheCartWithThem() {
        menu()
        go("scroll detail_list \"Hambúrguer, acompanhamento e bebida\"", "tap \"Hambúrguer, acompanhamento e bebida\"", "wait 3000", "tap main_action_button")
        // Adding before any choice is made must be refused with this prompt.
        assertTrue(shows("Complete a sua escolha."))
        go("tap \"OK\"", "tap \"Batata frita\"", "tap \"Suco natural\"")
        assertNull(driver.find("\"Salada\""))
        assertTrue(shows(brl("33,90")))
        // The loyalty tutorial shows once on the way back to the menu.
        go("tap main_action_button", "wait 3000", "back", "wait 3000", "tap \"Ver carrinho\"", "wait 3000")
        // The cart line shows the combo in capitals, both choices, and the juice's surcharge of +
        // R$ 4,00, which is part of the 33,90 shown above.
        assertTrue(shows("COMBO AURORA") && shows("Batata frita") && shows("Suco natural") && shows("+ " + brl("4,00")))
    }

    @Test
    fun aSuggestionAddsALineTheComboIsEditedAndRemovedAndATableIsAskedFor() {
        cart()
        // The suggested large fries are opened and added from their own screen, which gives the
        // cart a second line.
        go("tap \"Batata grande\"", "wait 3000", "tap main_action_button", "wait 3000")
        assertTrue(shows("BATATA GRANDE"))
        // Tapping a cart line reopens the configurator with its choices, under a Salvar button
        // instead of the add.
        go("tap \"COMBO AURORA\"", "wait 3000")
        assertTrue(shows("Salvar") && shows("Refrigerante"))
        go("tap \"Refrigerante\"", "tap \"Suco natural\"", "tap main_action_button", "wait 3000")
        // Swapping the soda for juice brings the line to the same 33,90 that the first test
        // reached with juice.
        assertTrue(shows("Suco natural") && shows(brl("33,90")))
        // Removing through the line's action menu must take the combo out of the cart.
        go("tap list_action_button", "tap \"Remover\"", "wait 3000")
        assertNull(driver.find("\"COMBO AURORA\""))
        // The table number is typed and confirmed with the toolbar action. The last scroll brings
        // the table row into view before the check.
        go("scroll itemsList \"Escolha como receber\"", "tap \"Escolha como receber\"", "tap \"Mesa\"", "wait 2000",
            "type textInputEditText 12", "tap toolbar_action_button", "wait 3000", "scroll itemsList \"Mesa: 12\"")
        // With the combo gone, the cart must show the table row and R$ 8,50.
        assertTrue(shows("Mesa: 12") && shows(brl("8,50")))
    }

    @Test
    fun theTotalOpensTheCouponsWhereAnUnknownCodeIsRefusedAndAKnownOneAdded() {
        cart()
        go("scroll itemsList \"Adicionar cupom\"")
        // Before any code is typed, the cart already carries BEMVINDO10 and shows R$ 19,90.
        assertTrue(shows("Cupom BEMVINDO10") && shows(brl("19,90")))
        // An unknown code must be refused with a message, not added.
        go("tap \"Adicionar cupom\"", "wait 2000", "type search_edit_text NAOEXISTE", "tap \"Aplicar\"", "wait 2000")
        assertTrue(shows("Este cupom não existe"))
        // The second code goes into the same field. Both codes then show, so a valid code is added
        // next to the one already applied.
        go("type search_edit_text CAFE5", "tap \"Aplicar\"", "wait 2000")
        assertTrue(shows("BEMVINDO10") && shows("CAFE5"))
    }

    @Test
    fun thePaymentRowPicksASavedCardTheOfflineMethodOrANewCard() {
        cart()
        // The last scroll brings the payment row back into view after the picker closes, since the
        // check reads that row.
        go("scroll itemsList \"Alterar\"", "tap \"Alterar\"", "wait 2000", "tap \"Mastercard\"", "wait 2000", "scroll itemsList \"Alterar\"")
        assertTrue(shows("5555 •••• •••• 4444"))
        // Pay on delivery also needs a method, so Dinheiro is picked and confirmed.
        go("tap \"Alterar\"", "wait 2000", "tap \"Pagar na entrega\"", "wait 2000", "tap \"Dinheiro\"", "tap \"Confirmar\"", "wait 2000",
            "scroll itemsList \"Alterar\"")
        assertTrue(shows("Dinheiro"))
        // The fields are used by their ids as they stand: emailInput takes the card number,
        // phoneInput the expiry and zipInput the security code. This number differs from the
        // accepted one below only in its last digit, and it must be refused.
        go("tap \"Alterar\"", "wait 2000", "tap \"Cartão de crédito\"", "wait 2000", "type emailInput 4111 1111 1111 1112", "wait 1000",
            "type nameInput ANA SOUZA", "type phoneInput 12/30", "type zipInput 123", "tap submitButton")
        assertTrue(shows("Número inválido."))
        // The expiry is typed again after a lone /. The corrected number is then saved, and the
        // row shows it masked, with only its first and last four digits.
        go("type emailInput 4111 1111 1111 1111", "wait 1000", "type phoneInput /", "type phoneInput 12/30", "tap submitButton", "wait 2000",
            "scroll itemsList \"Alterar\"")
        assertTrue(shows("4111 •••• •••• 1111"))
    }

    @Test
    fun aSavedCardIsDeletedFromTheListAndTheBackEnd() {
        // Only signIn is needed here, because the saved cards are reached from the profile menu
        // with no location or company.
        signIn()
        go("tap \"Formas de pagamento\"", "wait 2000")
        assertTrue(shows("4111 •••• •••• 1111") && shows("5555 •••• •••• 4444"))
        go("tap leadingIcon", "tap \"Sim\"", "wait 2000")
        assertNull(driver.find("\"4111 •••• •••• 1111\""))
        // backEnd returns a pair whose second value is read as a JSON object, and its data array
        // lists the cards the back end still holds. The !! fails the test at once if that object
        // is null.
        val cards = backEnd("v1/mobile/card").second!!.getAsJsonArray("data")
        // Exactly one card must remain, so a delete that only hid the row would fail here.
        assertEquals(listOf("**** 4444"), cards.map { it.asJsonObject.get("maskedNumber").asString })
    }

    @Test
    fun aUserWithoutCpfGivesAValidOneInTheCartAndTheBackEndKeepsIt() {
        // Signs in with the second account, which the test's name says has no CPF.
        menu("bruno@example.com", "bruno2026")
        // Counter pickup and cash are chosen before the CPF field, so that retryButton reaches the
        // CPF check.
        go("scroll detail_list \"Porção grande\"", "tap \"Porção grande\"", "wait 3000", "tap main_action_button", "wait 3000", "back", "wait 3000", "tap \"Ver carrinho\"",
            "wait 3000", "scroll itemsList \"Escolha como receber\"", "tap \"Escolha como receber\"", "tap \"Balcão\"", "wait 2000",
            "scroll itemsList \"Escolher forma de pagamento\"", "tap \"Escolher forma de pagamento\"", "wait 2000", "tap \"Pagar na entrega\"",
            "wait 2000", "tap \"Dinheiro\"", "tap \"Confirmar\"", "wait 2000", "scroll itemsList 7", "wait 500",
            "type text_input_field 123.456.789-00", "tap retryButton", "wait 1000")
        // The first CPF must be refused in the cart, before any order is placed.
        assertTrue(shows("CPF inválido."))
        go("type text_input_field 111.444.777-35", "tap retryButton", "wait 3000")
        // The back end must keep the CPF as digits only: 111.444.777-35 is stored as 11144477735,
        // in the first entry of the user's document array returned by the balance endpoint for
        // that account.
        assertEquals("11144477735", backEnd("v2/mobile/brand/1/balance", "bruno@example.com").second!!
            .getAsJsonObject("user").getAsJsonArray("document")[0].asJsonObject.get("data").asString)
    }
}
