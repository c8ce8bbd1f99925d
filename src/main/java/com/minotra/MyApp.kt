/*
 * Application that builds the dependency graph once, in onCreate, and exposes its component
 * through AppComponentProvider.
 */
package com.minotra

import android.app.Application
import app.di.providers.AppComponent
import app.startup.AppComponentProvider
import app.startup.AppInitializer

class MyApp : Application(), AppComponentProvider {

    /**
     * Created with the application instance. The graph is only filled in later, by initialize.
     */
    @JvmField
    val dependencyGraph = AppInitializer(this)

    /**
     * Returns the component that dependencyGraph built in onCreate.
     */
    override fun getAppComponent(): AppComponent {
        return dependencyGraph.appComponent
    }

    override fun onCreate() {
        super.onCreate()
        // getAppComponent reads the component from this graph, so it is expected to be called
        // after this initialize call has run.
        dependencyGraph.initialize(1, 137, 473, 1)
    }

}
