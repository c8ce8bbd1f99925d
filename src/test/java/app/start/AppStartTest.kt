package app.start

import app.debug.DebugSharedPreferences
import com.minotra.MyApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * MyApp starts (AppInitializer.initialize runs to its end) and a component built after the debug
 * endpoint overrides are stored hands out an app config pointing at that back end.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MyApp::class)
class AppStartTest {

    @Test
    fun appStartsAndItsComponentPointsAtTheConfiguredBackEnd() {
        val app = RuntimeEnvironment.getApplication() as MyApp
        assertSame(app.dependencyGraph.appComponent, app.getAppComponent())

        val backEnd = "http://127.0.0.1:" + server.Main.start(0) + "/"
        val debug = DebugSharedPreferences(app)
        debug.setOverriddenApiEndpoint(backEnd)
        debug.setOverriddenGraphqlEndpoint(backEnd + "graphql")
        // As after the debug screen's restart: the component is built again and reads the overrides.
        app.dependencyGraph.initDagger(1, 137, 473, 1)
        assertSame(app.dependencyGraph.appComponent, app.getAppComponent())

        val config = app.dependencyGraph.onyoApplication
        assertEquals(backEnd, config.baseUrl)
        assertEquals(backEnd, config.newApiBaseUrl)
        assertEquals(backEnd + "graphql", config.graphQlUrl())
        assertEquals(137, config.companyGroupId)
        server.Main.stop()
    }
}
