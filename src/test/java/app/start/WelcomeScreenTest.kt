package app.start

import androidx.fragment.app.FragmentActivity
import app.aggregators.AggregatorsFragment
import auth.welcome.WelcomeFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as the start command does (MyApp, then MainActivity against the replacement back
 * end): the first screen is Welcome, drawn from its own layout; back from it shows Aggregators.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WelcomeScreenTest {

    @Test
    fun startShowsWelcomeAndBackShowsAggregators() {
        val driver = AppDriver()
        try {
            driver.start(File("target/app-run-test"))
            val fragments = (driver.activity() as FragmentActivity).supportFragmentManager
            assertTrue(fragments.findFragmentById(app.R.id.fragmentContainer) is WelcomeFragment)
            assertNotNull(driver.awaits("\"Entrar com Google\""))

            driver.run("back")
            assertTrue(fragments.findFragmentById(app.R.id.fragmentContainer) is AggregatorsFragment)
            assertNotNull(driver.awaits("\"Onde você está?\""))
        } finally {
            driver.stop()
        }
    }
}
