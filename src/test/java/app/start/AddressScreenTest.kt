/*
 * Drives the app through the address flow. The location permission is denied, then granted with
 * location off, and then a place is picked from the search. A second test has the delivery form
 * refuse a place without a street number until one is typed. Each test ends by checking that the
 * saved address and a store name appear.
 */
package app.start

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The address a person gives the home screen: prompts for permission and location, a Places pick, the delivery form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AddressScreenTest {

    /**
     * This result step fails unless the app started a screen for a result. Name, lat and lng fill
     * the Place, and every other key becomes an address component of that type; there is no
     * street_number key.
     */
    private val paulista = "result place name=Avenida Paulista, 1000; lat=-23.5650; lng=-46.6520; postal_code=01310-100; " +
        "route=Avenida Paulista; sublocality=Bela Vista; administrative_area_level_2=São Paulo"

    @Test
    fun afterTheLocationPromptsAPlaceFromTheSearchIsSavedAndListed() {
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            for (step in listOf("back", "deny", "tap \"Escolha um endereço\"", "deny")) driver.run(step)
            assertNotNull(driver.awaits("\"Abrir ajustes\""))
            for (step in listOf("tap \"Agora não\"", "location off", "tap \"Escolha um endereço\"", "grant", "wait 1000")) driver.run(step)
            driver.run("tap \"Ative a localização\"")
            assertNotNull(driver.awaits("\"Sua localização\""))

            for (step in listOf("location on", "tap nameInput", paulista, "tap formSubmitButton", "wait 4000")) driver.run(step)
            assertNotNull(driver.awaits("\"Avenida Paulista, 1000\""))
            assertNotNull(driver.awaits("\"Aurora Padaria\""))
        } finally {
            driver.stop()
        }
    }

    @Test
    fun theDeliveryFormAsksForTheMissingNumberThenSavesTheAddress() {
        System.setProperty("group", "146")
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            for (step in listOf("back", "grant", "tap main_title_text", "tap nameInput", paulista, "tap formSubmitButton")) driver.run(step)
            // The place has no street_number component, so the form is expected to ask for the
            // address before it saves.
            assertNotNull(driver.awaits("\"Digite um endereço.\""))

            for (step in listOf("type phoneInput 1000", "tap formSubmitButton", "wait 4000")) driver.run(step)
            assertNotNull(driver.awaits("\"Avenida Paulista 1000\""))
            assertNotNull(driver.awaits("\"Aurora Pizza\""))
        } finally {
            // Cleared in finally so that a failed step does not leave group 146 set for the next
            // test's start.
            System.clearProperty("group")
            driver.stop()
        }
    }
}
