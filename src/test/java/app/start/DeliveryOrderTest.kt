/*
 * Robolectric tests of placing delivery orders. Each test sets the group system property through
 * signIn before the driver is created and started, and stop clears it, so the property does not
 * outlive a test. pizza and deliveryChosen build the cart. placed waits for the receipt and then
 * reads the newest order from the back end, so the tests can check what was stored: the order
 * type, company, payment step and address fields.
 */
package app.start

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** A delivery order from the delivery tab (J7, J14): its address fields filled from the address given, placed and paid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeliveryOrderTest {
    /**
     * Kotlin throws on reading a lateinit property that was never set, so every test must call
     * signIn before stop() runs.
     */
    private lateinit var driver: AppDriver

    /** Ana signs in under that company group's build. */
    private fun signIn(group: String) {
        // Set before the driver is created and started, so the app starts under that group.
        System.setProperty("group", group)
        driver = AppDriver()
        driver.start(File("target/app-run-test"))
        // The sign-in form is submitted by tapping login_content.
        for (step in listOf("tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text aurora123",
            "tap login_content", "wait 3000")) driver.run(step)
        assertNotNull(driver.awaits("main_logo_image", 60_000)) // the home, once the sign-in's answer closes its screen
        // The permission is granted once the home shows.
        driver.run("grant")
    }

    /** A large pizza (R$ 49,00, less Ana's R$ 10 coupon) in Aurora Cozinha's cart, and the cart on screen. */
    private fun pizza() {
        // Adds one large pizza from the company's menu. The back returns to the menu, where Ver
        // carrinho opens the cart.
        for (step in listOf("tap \"Aurora Cozinha\"", "wait 3000", "scroll detail_list \"Pizza grande\"", "tap \"Pizza grande\"", "wait 3000",
            "tap main_action_button", "wait 2000", "back", "wait 1000", "tap \"Ver carrinho\"", "wait 3000")) driver.run(step)
    }

    /** Near a live location, the pizza in the cart and delivery chosen as its order type. */
    private fun deliveryChosen() {
        // Unlike the typed-address test, this path gives the device a live fix before the cart is
        // built.
        for (step in listOf("location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 3000")) driver.run(step)
        pizza()
        // Entrega is chosen as the order type before the tests fill in the address.
        for (step in listOf("scroll itemsList \"Escolha como receber\"", "tap \"Escolha como receber\"", "tap \"Entrega\"", "wait 2000")) driver.run(step)
    }

    /** Waits (up to a minute) for the receipt of the delivery, then gives Ana's newest order as the back end keeps it. */
    private fun placed(): com.google.gson.JsonObject {
        // The receipt's follow button can take up to a minute to show after payment.
        assertNotNull(driver.awaits("\"Acompanhar pedido\"", 60_000))
        assertNotNull(driver.awaits("\"Entrega\""))
        // R$ 39,00 is the pizza's 49,00 less the 10,00 coupon.
        assertNotNull(driver.awaits("\"R\$\u00a039,00\""))
        // The first element of the data array is taken as the newest order. The !! fails the test
        // if backEnd's second value is null.
        val order = backEnd("v2/mobile/orders").second!!.getAsJsonArray("data")[0].asJsonObject
        // A pair compares both values at once, so a wrong type or company fails this one assertion
        // and shows both.
        assertEquals("delivery" to "Aurora Cozinha", order.get("orderType").asString to order.get("companyName").asString)
        return order
    }

    @After
    fun stop() {
        // Cleared before the driver stops, so the property is gone even if stop() throws.
        System.clearProperty("group")
        driver.stop()
    }

    @Test
    fun anAddressTypedOnTheHomeFillsTheDeliveryAndASavedCardPays() {
        signIn("146")
        // main_title_text opens the address entry, and result place gives the picker a place with
        // these fields. The form is submitted, the number 1000 is typed into phoneInput, and the
        // form is submitted again.
        for (step in listOf("tap main_title_text", "tap nameInput", "result place name=Avenida Paulista, 1000; lat=-23.5650; lng=-46.6520; " +
            "postal_code=01310-100; route=Avenida Paulista; sublocality=Bela Vista; administrative_area_level_2=São Paulo",
            "tap formSubmitButton", "type phoneInput 1000", "tap formSubmitButton", "wait 4000")) driver.run(step)
        pizza()
        // The cart row is built from the place's postal_code, city, sublocality and route, with
        // the typed 1000 as the number.
        assertNotNull(driver.awaits("\"CEP: 01310-100, Cidade: São Paulo, Bairro: Bela Vista, Rua: Avenida Paulista, Número: 1000\""))
        // retryButton places the order, and 123 is typed as the saved card's security code.
        for (step in listOf("tap retryButton", "wait 2000", "typefocus 123", "tap \"Confirmar\"")) driver.run(step)
        val order = placed()
        assertEquals("authorized", order.getAsJsonObject("payment").get("step").asString)
        // The back end keeps the street as the order field at position 3, titled Rua.
        assertTrue(order.get("orderFields").toString().contains("{\"position\":3,\"title\":\"Rua\",\"value\":\"Avenida Paulista\"}"))
    }

    @Test
    fun nearALiveLocationThePlacePickerGivesTheDeliveryAddressAndCashPays() {
        signIn("190")
        deliveryChosen()
        for (step in listOf(
            "tap nameInput", "result place name=Rua Augusta, 500; lat=-23.5535; lng=-46.6520; postal_code=01305-000; route=Rua Augusta; " +
                "street_number=500; sublocality=Consolação; administrative_area_level_2=São Paulo", "tap formSubmitButton", "wait 3000")) driver.run(step)
        // Here the number 500 comes from the place's street_number, with no typed step.
        assertNotNull(driver.awaits("\"CEP: 01305-000, Cidade: São Paulo, Bairro: Consolação, Rua: Rua Augusta, Número: 500\""))
        for (step in listOf("scroll itemsList \"Alterar\"", "tap \"Alterar\"", "wait 2000", "tap \"Pagar na entrega\"", "wait 1000",
            "tap \"Dinheiro\"", "tap \"Confirmar\"", "wait 3000", "tap retryButton")) driver.run(step)
        // Position 4, Número, holds 500 from street_number.
        assertTrue(placed().get("orderFields").toString().contains("{\"position\":4,\"title\":\"Número\",\"value\":\"500\"}"))
    }

    @Test
    fun theOrderTypeScreenRefusesABadPhoneAndKeepsTheAddressTyped() {
        signIn("146")
        deliveryChosen()
        for (step in listOf(
            "scroll list_view 6", "type textInputEditText#1 São Paulo", "type textInputEditText#2 Consolação", "type textInputEditText#3 Rua Augusta",
            "type textInputEditText#4 500", "type textInputEditText#6 (11) 3456-78", "tap \"Confirmar\"", "wait 1000")) driver.run(step)
        assertNotNull(driver.awaits("\"Telefone inválido\""))
        // The full mobile number replaces it, and the list is scrolled back to its top before the
        // postal code is typed.
        for (step in listOf("type textInputEditText#6 (11) 97654-3210", "scroll list_view 0", "type textInputEditText#1 01305-000",
            "tap \"Confirmar\"", "wait 2000")) driver.run(step)
        // The row must keep every field typed before the refusal, along with the corrected phone.
        assertNotNull(driver.awaits("\"CEP: 01305-000, Cidade: São Paulo, Bairro: Consolação, Rua: Rua Augusta, Número: 500, Telefone: (11) 97654-3210\""))
    }
}
