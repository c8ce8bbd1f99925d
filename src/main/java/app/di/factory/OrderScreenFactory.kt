/*
 * Builds the company catalog screen in three layers. createModel gathers twenty-four services into
 * a ProductsScreenModel exposed as CompanyView. createPresenter wraps that view with navigation,
 * preferences and analytics into a RewardsPresenter exposed as CompanyControls. createFragment
 * passes the presenter into a CompanyFragment, so the calls run model, presenter, fragment.
 * Several dependencies, such as MyApplication, ImageProvider and the TextUtils2 string helper, go
 * to both the model and the fragment.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.balance.BalanceStore
import app.card.model.PaymentFormatter
import app.cart.products.ProductCatalog
import app.cart.products.UserSession
import app.catalog.adapter.CompanyControls
import app.catalog.adapter.CompanyFragment
import app.catalog.adapter.CompanyView
import app.catalog.adapter.ProductsScreenModel
import app.catalog.adapter.RewardsPresenter
import app.di.providers2.OrderNotificationSource
import app.location.LocationService
import app.order.OrderStore
import app.order2.OrderStatusFormatter
import app.debug.UserSharedPreferences
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.security.SecurityService
import app.ui.header.ViewStyler
import app.util.TextUtils2
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ProductRepository
import com.minotra.sdk.contracts.model.MyApplication
import communication.response.ResponseHandler
import communication.service.BrandBalanceService
import communication.service.CompanyService
import communication.service.OrderService2
import image.loader.ImageLoader

class OrderScreenFactory {
    /**
     * Two different UserSession types arrive here: userHelper is app.cart.products.UserSession
     * from the imports, while persistenceUserService names catalog.service.UserSession in full
     * because the short name is already taken.
     */
    fun createModel(
        applicationContext: Context,
        application: MyApplication,
        userHelper: UserSession,
        parametersHelper: QuestionValidator,
        productHelper: ProductCatalog,
        cardHelper: PaymentFormatter,
        communicationHelper: ResponseHandler,
        communicationBrandService: BrandBalanceService,
        communicationCompanyService: CompanyService,
        communicationOrderService: OrderService2,
        persistenceBrandService: BalanceStore,
        persistenceProductService: ProductRepository,
        persistenceOrderService: OrderStore,
        persistenceCartService: CompanyRepository,
        persistenceUserService: catalog.service.UserSession,
        persistenceCompanyService: CompanyStore,
        persistenceThemeService: ImageProvider,
        securityService: SecurityService,
        userSharedPreferences: UserSharedPreferences,
        locationHelper: LocationService,
        orderTheme: OrderStatusFormatter,
        stringUtil: TextUtils2,
        analyticsUtil: AnalyticsTracker,
        themeUtil: ViewStyler
    ): CompanyView {
        // Arguments are forwarded positionally in declaration order, so any change to
        // ProductsScreenModel's constructor must be mirrored in this parameter list.
        return ProductsScreenModel(
            applicationContext,
            application,
            userHelper,
            parametersHelper,
            productHelper,
            cardHelper,
            communicationHelper,
            communicationBrandService,
            communicationCompanyService,
            communicationOrderService,
            persistenceBrandService,
            persistenceProductService,
            persistenceOrderService,
            persistenceCartService,
            persistenceUserService,
            persistenceCompanyService,
            persistenceThemeService,
            securityService,
            userSharedPreferences,
            locationHelper,
            orderTheme,
            stringUtil,
            analyticsUtil,
            themeUtil
        )
    }

    fun createPresenter(
        model: CompanyView,
        screenNavigator: Navigator,
        userSharedPreferences: UserSharedPreferences,
        analyticsUtil: AnalyticsTracker
    ): CompanyControls {
        // userSharedPreferences and analyticsUtil are also inputs to createModel, so passing the
        // same instances keeps model and presenter on one preferences store and one tracker.
        return RewardsPresenter(model, screenNavigator, userSharedPreferences, analyticsUtil)
    }

    fun createFragment(
        themeUtil: ViewStyler,
        presenter: CompanyControls,
        screenNavigator: Navigator,
        orderHelper: OrderNotificationSource,
        userHelper: UserSession,
        productHelper: ProductCatalog,
        application: MyApplication,
        persistenceThemeService: ImageProvider,
        stringUtil: TextUtils2,
        imageLoader: ImageLoader
    ): Fragment {
        // orderHelper, of type OrderNotificationSource, reaches only the fragment. The fragment
        // also receives some of the same kinds of references already given to the model, such as
        // application, persistenceThemeService and stringUtil.
        return CompanyFragment(themeUtil, presenter, screenNavigator, orderHelper, userHelper, productHelper, application,
            persistenceThemeService, stringUtil, imageLoader)
    }

}
