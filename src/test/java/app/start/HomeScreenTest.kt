package app.start

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The home list, as a person reaches it from the start: location allowed, then a fix. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeScreenTest {

    @Test
    fun aLocationFixFillsTheHomeListWithTheNearbyCompanies() {
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            for (step in listOf("back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 3000")) driver.run(step)
            assertNotNull(driver.find("\"Consolação - São Paulo\""))
            assertNotNull(driver.find("\"Aurora Burger\""))
            assertNotNull(driver.find("\"Aurora Padaria\""))
        } finally {
            driver.stop()
        }
    }
}
