package app.start

import android.app.NotificationManager
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import app.deeplink.LogConfigurer
import app.startup.CrashReporter
import com.minotra.MyApp
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import timber.log.Timber
import java.io.File
import java.io.IOException

/**
 * The start-up work (J35); push messages, the order service and the notification actions
 * (J31–J33), with the host's part played by the driver: Ana signs in, the group sheet's first poll
 * stores her orders, and the app goes to the background before the pushes come; the balance
 * download that the cart enqueues (J34).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BackgroundTest {
    private val driver = AppDriver()

    private fun go(vararg steps: String) = steps.forEach { driver.run(it) }

    private fun signInAndLeave() {
        driver.start(File("target/app-run-test"))
        go("tap \"Pular\"", "tap main_logo_image", "tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text aurora123",
            "tap \"Entrar\"")
        // The sheet's poll stores the orders, then starts the order service.
        for (i in 1..20) if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() == null) go("wait 500")
        go("home")
    }

    /** The notifications shown, as the driver describes them: title | text [actions]. */
    private fun notifications(): List<String> {
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return manager.activeNotifications.map { it.notification }.map { n ->
            "${n.extras.getCharSequence("android.title")} | ${n.extras.getCharSequence("android.text")}" + (n.actions ?: arrayOf()).joinToString("") { " [${it.title}]" }
        }
    }

    private fun shown(part: String) = notifications().firstOrNull { part in it }

    @After
    fun stop() = driver.stop()

    @Test
    fun theStartSetsUpLoggingTheCrashReporterTheRxErrorHandlerAndTheRemoteConfig() {
        driver.start(File("target/app-run-test"))
        val myApp = RuntimeEnvironment.getApplication() as MyApp
        assertTrue(Timber.forest().any { it is LogConfigurer.CrashlyticsTree })
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is CrashReporter)
        assertEquals(myApp.getString(app.R.string.socialGroupShareButton), myApp.dependencyGraph.remoteConfig.socialGroupShareButton)
        // An error that no stream could take: an I/O one is dropped, a programming error goes on to the thread's handler.
        val caught = mutableListOf<String?>()
        Thread.currentThread().uncaughtExceptionHandler = Thread.UncaughtExceptionHandler { _, e -> caught += e.message }
        try {
            RxJavaPlugins.onError(IOException("connection closed"))
            RxJavaPlugins.onError(IllegalStateException("a fault"))
        } finally {
            Thread.currentThread().uncaughtExceptionHandler = null
        }
        assertEquals(listOf("a fault"), caught)
    }

    @Test
    fun aPushShowsItsMessageAndAnOrderPushStartsTheOrderServiceWhoseRecebiReachesTheBackEnd() {
        signInAndLeave()
        go("push title=Promoção; message=Hoje o café sai pela metade do preço")
        assertEquals("Promoção | Hoje o café sai pela metade do preço", shown("Promoção"))
        go("notification \"café\"")
        assertEquals(Lifecycle.State.RESUMED, (driver.activity() as ComponentActivity).lifecycle.currentState)
        assertEquals(null, shown("Promoção"))

        go("home", "push status=onyo.push.order.pos-received; order=901", "service")
        assertTrue(shown("#A901")!!, shown("#A901")!!.endsWith("[Recebi]"))
        go("notification \"A901\" \"Recebi\"", "wait 1000", "service")
        assertEquals("Pronto (#A901) | Aurora Café", shown("#A901"))
        assertTrue(backEnd("v2/mobile/order/901").second!!.get("received").asBoolean)
    }

    @Test
    fun theOrderServicePollsUntilTheOrderIsReadyAndEntendiSettlesIt() {
        signInAndLeave()
        go("push status=onyo.push.order.pos-received; order=902", "service")
        assertTrue(notifications().toString(), shown("#A902")?.startsWith("Aguardando (#A902) | Aurora Burger") == true)
        go("wait 61s")
        assertEquals("Pronto (#A902) | Aurora Burger [Entendi]", shown("#A902"))
        go("notification \"A902\" \"Entendi\"", "service")
        assertEquals("Pronto (#A902) | Aurora Burger", shown("#A902"))
    }

    @Test
    fun theCartEnqueuesTheBalanceDownloadWhichStoresThePointsEarnedMeanwhile() {
        driver.start(File("target/app-run-test"))
        go("back", "grant", "location on", "fix -23.5615 -46.6560 Rua Augusta, Consolação, São Paulo", "wait 2000", "tap main_logo_image",
            "tap \"Entrar\"", "type email_edit_text ana@example.com", "type password_edit_text aurora123", "tap login_content", "wait 3000")
        assertNotNull(driver.awaits("\"Sair\"", 60_000)) // the signed-in profile menu, which back leaves
        go("back", "tap \"Aurora Burger\"", "wait 3000", "scroll detail_list \"Água\"", "tap \"Água\"", "wait 3000", "tap main_action_button", "back",
            "wait 3000", "tap \"Ver carrinho\"", "wait 3000")
        // Meanwhile Ana rates order 901: 15 points more (420 → 435) on the back end.
        backEnd("v1/mobile/order/901/feedback", body = """{"feedback": {"rating": 5, "comment": "Ótimo"}, "items": []}""")
        // The menu's own refresh fails with the back end down, so it shows the balance that the job stored.
        go("jobs", "backend off", "back", "wait 2000")
        assertTrue(driver.texts().toString(), driver.texts().containsAll(listOf("Não foi possível atualizar seus pontos.", "Seus pontos", "435")))
    }
}
