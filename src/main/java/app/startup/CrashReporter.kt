/*
 * Records uncaught exceptions with analytics and then passes them on to the handler that was the
 * default when this reporter was created.
 */
package app.startup

import app.analytics.AnalyticsTracker
import javax.inject.Inject

class CrashReporter(
    onyoAppImpl: AppInitializer
) : Thread.UncaughtExceptionHandler {

    @Inject
    lateinit var analyticsUtil: AnalyticsTracker

    /**
     * Injection must run first so that analyticsUtil is set before any exception arrives.
     */
    init {
        onyoAppImpl.appComponent.injectAppLogger(this)
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        analyticsUtil.trackError(e)
        // With no earlier default handler, the exception is only tracked.
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        /**
         * Lives in the companion, so creating another CrashReporter overwrites the handler that
         * every instance forwards to.
         */
        @JvmStatic
        private var defaultHandler: Thread.UncaughtExceptionHandler? = null
    }
}
