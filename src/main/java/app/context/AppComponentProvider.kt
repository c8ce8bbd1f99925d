/*
 * Gets the dependency component by casting the application context to the startup provider type,
 * so any other application class throws ClassCastException.
 */
package app.context

import android.content.Context
import app.startup.AppComponentProvider as SdkApplication
import app.di.providers.AppComponent

class AppComponentProvider {
    fun getComponent(context: Context): AppComponent =
        (context.applicationContext as SdkApplication).getAppComponent()

    companion object {
        fun provider(): AppComponentProvider {
            return AppComponentProvider()
        }
    }
}
