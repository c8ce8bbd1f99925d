/*
 * Plants one Timber tree per call: logcat output when isDebug is true, otherwise a tree sending
 * messages and throwables to Crashlytics; each further call adds another tree.
 */
package app.deeplink

import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class LogConfigurer{


    fun setupLogging(isDebug: Boolean) {
        if (isDebug) {
            Timber.plant(Timber.DebugTree())
        } else {
            Timber.plant(CrashlyticsTree())
        }
    }

    class CrashlyticsTree : Timber.Tree() {
        protected override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
            FirebaseCrashlytics.getInstance().log(message)
            if (t != null) {
                FirebaseCrashlytics.getInstance().recordException(t)
            }
        }
    }
}
