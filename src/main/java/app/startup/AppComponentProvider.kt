/*
 * Declares the contract for handing out the app's Dagger component.
 */
package app.startup

import app.di.providers.AppComponent

interface AppComponentProvider {
    fun getAppComponent(): AppComponent
}
