/*
 * Assembles the product configurator screen from four calls whose results feed one another.
 * createChoosableTree makes an OptionTreeSelector from the product catalog. createModel takes that
 * selector plus persistence services and returns a ProductDetailPresenter typed as
 * ConfiguratorScreen. createPresenter wraps that model with network and analytics services into a
 * ConfiguratorListener. createFragment gives that listener to the ProductDetailFragment, so the
 * order is tree, model, presenter, fragment.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.cart.products.ProductCatalog
import app.configurator.ConfiguratorListener
import app.configurator.ConfiguratorScreen
import app.configurator.tree.OptionSelector
import app.configurator.tree.OptionTreeSelector
import app.configurator.tree.ProductDetailPresenter
import app.analytics.AnalyticsTracker
import app.menu.cell.ProductDetailFragment
import app.product.detail.presenter.ProductDetailPresenterImpl
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.database.migration.DeveloperAccessChecker
import app.ui.header.ViewStyler
import app.util.TextUtils2
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ProductRepository
import communication.service.ProductService
import catalog.service.UserSession
import communication.response.ResponseHandler
import image.loader.ImageLoader

class ChoosableTreeScreenFactory {
    fun createModel(
        parametersHelper: QuestionValidator,
        productHelper: ProductCatalog,
        userRoleHelper: DeveloperAccessChecker,
        persistenceUserService: UserSession,
        persistenceCompanyService: CompanyStore,
        persistenceProductService: ProductRepository,
        persistenceCartService: CompanyRepository,
        choosableTree: OptionSelector,
        persistenceThemeService: ImageProvider
    ): ConfiguratorScreen {
        // Despite its class name, the object built here is returned as the screen's model type,
        // ConfiguratorScreen, and is what createPresenter later receives as model.
        return ProductDetailPresenter(
            parametersHelper,
            productHelper,
            userRoleHelper,
            persistenceUserService,
            persistenceCompanyService,
            persistenceProductService,
            persistenceCartService,
            choosableTree,
            persistenceThemeService
        )
    }
    fun createPresenter(
        screenNavigator: Navigator,
        communicationProductService: ProductService,
        communicationHelper: ResponseHandler,
        persistenceProductService: ProductRepository,
        persistenceCartService: CompanyRepository,
        model: ConfiguratorScreen,
        analyticsUtil: AnalyticsTracker
    ): ConfiguratorListener {
        // persistenceProductService and persistenceCartService are also inputs to createModel, so
        // model and presenter share the same instances only if the caller passes the same objects
        // to both calls.
        return ProductDetailPresenterImpl(
            screenNavigator,
            communicationProductService,
            communicationHelper,
            persistenceProductService,
            persistenceCartService,
            model,
            analyticsUtil
        )
    }

    fun createFragment(
        presenter: ConfiguratorListener,
        screenNavigator: Navigator,
        themeUtil: ViewStyler,
        stringUtil: TextUtils2,
        imageLoader: ImageLoader
    ): Fragment {
        // The fragment reaches the model only through presenter, and uses its own navigator,
        // styler, string helper and image loader for display.
        return ProductDetailFragment(presenter, screenNavigator, themeUtil, stringUtil, imageLoader)
    }

    /**
     * Each call creates a fresh OptionTreeSelector over the given catalog; its result is meant as
     * the choosableTree argument of createModel.
     */
    fun createChoosableTree(productHelper: ProductCatalog): OptionSelector {
        return OptionTreeSelector(productHelper)
    }
}
