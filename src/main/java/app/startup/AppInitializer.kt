/*
 * Starts the app's libraries in a fixed order through initialize: it sets up Realm, builds the
 * Dagger component, and then configures logging, Gander storage, crash reporting, Realm's default
 * configuration, remote config, Places and a process-wide RxJava error handler. initDagger fills
 * the lateinit fields by injecting this object, so each later step depends on that call.
 * CrashReporter reads appComponent back from this object. The nested ErrorHandler sorts errors
 * that RxJava could not deliver to a subscriber.
 */
package app.startup

import android.app.Application
import app.remoteconfig.RemoteConfig
import app.deeplink.LogConfigurer
import app.di.providers.ApiModule
import app.di.providers.AppComponent
import app.di.providers.AppComponent2
import app.di.providers.CompanyProxy
import com.ashokvarma.gander.Gander
import com.ashokvarma.gander.persistence.GanderPersistence
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.android.libraries.places.api.Places
import com.minotra.sdk.contracts.model.MyApplication
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.functions.Consumer
import io.reactivex.plugins.RxJavaPlugins
import io.realm.Realm
import io.realm.RealmConfiguration
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import timber.log.Timber

class AppInitializer(
    private val application: Application
) {
    /**
     * This field and the three below are filled by appComponent.injectAppEvent in initDagger;
     * reading any of them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var remoteConfig: RemoteConfig

    @Inject
    lateinit var logHelper: LogConfigurer

    @Inject
    lateinit var onyoApplication: MyApplication

    @Inject
    lateinit var realmConfiguration: RealmConfiguration

    /**
     * Assigned only in initDagger and read by CrashReporter's constructor, so a CrashReporter must
     * not be created before initDagger runs.
     */
    lateinit var appComponent: AppComponent

    fun initialize(
        majorVersion: Int,
        minorVersion: Int,
        diskCacheSize: Int,
        memoryCacheSizedAsPercentage: Int
    ) {
        // Realm.init has to run before a RealmConfiguration is built, and the Dagger graph built
        // next provides realmConfiguration.
        initRealmLibrary()
        initDagger(
            majorVersion = majorVersion,
            minorVersion = minorVersion,
            diskCacheSize = diskCacheSize,
            memoryCacheSizedAsPercentage = memoryCacheSizedAsPercentage
        )
        // Each step from here on reads injected fields or appComponent, so all of them must follow
        // initDagger.
        initLogHelper()
        initGander()
        initCrashHandler()
        // Makes the injected configuration the one that Realm.getDefaultInstance() opens.
        applyRealmConfiguration()
        initRemoteConfig()
        initPlaces()
        initRxErrorHandler()
        initExtras()
    }

    fun initDagger(
        majorVersion: Int,
        minorVersion: Int,
        diskCacheSize: Int,
        memoryCacheSizedAsPercentage: Int
    ) {
        appComponent = AppComponent2.builder()
            .setContextModule(
                CompanyProxy(
                    context = application,
                    majorVersion = majorVersion,
                    minorVersion = minorVersion,
                    retryCount = diskCacheSize,
                    cacheSize = memoryCacheSizedAsPercentage
                )
            )
            .setAppModule(ApiModule(majorVersion))
            .build()
        // Fills remoteConfig, logHelper, onyoApplication and realmConfiguration on this object.
        appComponent.injectAppEvent(this)
    }

    fun initGander() {
        // Only debug builds give Gander persistent storage.
        if (onyoApplication.isDebug) {
            Gander.setGanderStorage(GanderPersistence.getInstance(application))
        }
    }

    fun initCrashHandler() {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        // CrashReporter records the handler that is already installed when it is built and
        // forwards to it after tracking, so handlers set up before this point still run.
        Thread.setDefaultUncaughtExceptionHandler(CrashReporter(this))
    }

    fun initLogHelper() {
        logHelper.setupLogging(isDebug = false)
    }

    fun applyRealmConfiguration() {
        Realm.setDefaultConfiguration(realmConfiguration)
    }

    fun initPlaces() {
        Places.initialize(application, "YOUR_PLACES_API_KEY")
    }

    fun initRealmLibrary() = Realm.init(application)

    fun initRemoteConfig() {
        remoteConfig.fetch()
    }

    /**
     * Replaces any earlier global RxJava error handler with the shared instance. Without a
     * handler, RxJava passes undeliverable errors to the thread's uncaught-exception handler.
     */
    fun initRxErrorHandler() = RxJavaPlugins.setErrorHandler(ErrorHandler.instance)

    fun initExtras() {

    }

    // Handles errors RxJava could not deliver: I/O and interruption errors are ignored,
    // programming errors go to the current thread's handler, the rest are logged.
    class ErrorHandler : Consumer<Throwable> {
        /**
         * Runs for errors that RxJava could not deliver, for example an error raised after a
         * subscriber has disposed.
         */
        override fun accept(t: Throwable) {
            // Unwraps the real error. If an UndeliverableException has no cause, throwable is
            // null, matches none of the type checks and is logged by the else branch.
            val throwable =
                when (t) {
                    is UndeliverableException -> t.cause
                    else -> t
                }
            when {
                // These are dropped with no log at all.
                throwable is IOException ||
                    throwable is SocketException ||
                    throwable is InterruptedException ->
                    Unit
                // The thread's handler is its own handler or, when none is set, its thread group,
                // which hands the error to the default handler installed by initCrashHandler.
                throwable is NullPointerException ||
                    throwable is IllegalArgumentException ->
                    Thread.currentThread()
                        .uncaughtExceptionHandler
                        ?.uncaughtException(
                            Thread.currentThread(),
                            throwable
                        )
                // Receives the same treatment as the branch above.
                throwable is IllegalStateException ->
                    Thread.currentThread()
                        .uncaughtExceptionHandler
                        ?.uncaughtException(
                            Thread.currentThread(),
                            throwable
                        )
                else ->
                    Timber.w(
                        throwable,
                        "Undeliverable exception received, not sure what to do"
                    )
            }
        }

        companion object {
            /**
             * The single shared handler that initRxErrorHandler installs.
             */
            val instance = ErrorHandler()
        }
    }
}
