/*
 * Declares the injection entry points of the app graph. getComponentProvider derives a
 * MainActivityInjector from a CoreModule, and each other method fills in the dependencies of one
 * startup class, service or broadcast receiver.
 */
package app.di.providers

import app.injection.modules.CoreModule
import app.injection.modules.MainActivityInjector
import app.startup.AppInitializer
import app.startup.CrashReporter
import com.minotra.sdk.order.OrderService
import com.minotra.sdk.push.MyFcmListenerService
import com.minotra.sdk.receiver.OrderReceivedUserActionReceiver
import com.minotra.sdk.receiver.OrderUnderstoodUserActionReceiver
import com.minotra.sdk.service.BrandBalanceDownloadService
import com.minotra.sdk.service.LogoutService

interface AppComponent {

    /**
     * Builds a MainActivityInjector from the CoreModule supplied by the caller.
     */
    fun getComponentProvider(coreModule : CoreModule) : MainActivityInjector

    fun injectAppEvent(appInitializer: AppInitializer)

    fun inject(myFcmListenerService: MyFcmListenerService)

    fun injectAppLogger(appLogger : CrashReporter)

    fun inject(service: OrderService)

    fun inject(service: LogoutService)

    fun inject(service: BrandBalanceDownloadService)

    fun inject(receiver : OrderReceivedUserActionReceiver)

    fun inject(receiver : OrderUnderstoodUserActionReceiver)
}
