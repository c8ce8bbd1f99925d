/*
 * Declares inject, through which an implementation supplies a MainActivity's dependencies.
 */
package app.injection.modules

import com.minotra.sdk.mvp.main.MainActivity

interface MainActivityInjector {
    fun inject(activity:MainActivity)
}
