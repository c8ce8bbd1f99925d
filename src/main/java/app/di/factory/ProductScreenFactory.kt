/*
 * Builds the cart screen in three steps. createModel creates an OrderPresenter exposed as
 * CartViewModel, createPresenter wraps that model in a CartPresenter2 exposed as CartPresenter,
 * and createFragment hands the presenter to a CartFragment. Each step consumes the previous step's
 * result, so the calls run model, presenter, fragment. Card repository, product and cart
 * persistence and both UserSession types go to both model and presenter, so the caller decides
 * whether the two layers share instances.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.balance.BalanceStore
import app.card.model.CardRepository
import app.card.model.PaymentFormatter
import app.cart.cell.CartFragment
import app.cart.cell.CartPresenter
import app.cart.cell.CartPresenter2
import app.cart.cell.CartViewModel
import app.cart.cell.OrderPresenter
import app.cart.products.ProductCatalog
import app.cart.products.UserSession
import app.cart.products.WebsiteIntentFactory
import app.di.providers2.OrderFlow
import app.document.CpfValidator
import app.phone.PhoneValidator
import app.debug.UserSharedPreferences
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.security.SecurityService
import app.ui.callback.ActionListener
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
import communication.service.UserService
import image.loader.ImageLoader

class ProductScreenFactory {

    /**
     * userHelper is app.cart.products.UserSession, while persistenceUserService is the separate
     * catalog.service.UserSession type written in full. The CPF and phone validators go only to
     * the model, not to the presenter.
     */
    fun createModel(
        context: Context,
        application: MyApplication,
        cardHelper: PaymentFormatter,
        cardRepository: CardRepository,
        productHelper: ProductCatalog,
        parametersHelper: QuestionValidator,
        userHelper: UserSession,
        userSharedPreferences: UserSharedPreferences,
        persistenceCompanyService: CompanyStore,
        persistenceCartService: CompanyRepository,
        persistenceUserService: catalog.service.UserSession,
        persistenceProductService: ProductRepository,
        persistenceThemeService: ImageProvider,
        stringUtil: TextUtils2,
        cpfValidator: CpfValidator,
        telephoneValidator: PhoneValidator
    ): CartViewModel {
        // Although named OrderPresenter, this object is returned as the CartViewModel that
        // createPresenter expects. Kotlin allows the comma after the last argument, and it changes
        // nothing.
        return OrderPresenter(
            context,
            application,
            cardHelper,
            cardRepository,
            productHelper,
            parametersHelper,
            userHelper,
            userSharedPreferences,
            persistenceCompanyService,
            persistenceCartService,
            persistenceUserService,
            persistenceProductService,
            persistenceThemeService,
            stringUtil,
            cpfValidator,
            telephoneValidator,
        )
    }

    /**
     * Only the presenter receives the communication services, OrderFlow, SecurityService,
     * BalanceStore and the analytics tracker; the model built by createModel gets none of them.
     */
    fun createPresenter(
        context: Context,
        model: CartViewModel,
        screenNavigator: Navigator,
        securityService: SecurityService,
        persistenceBrandService: BalanceStore,
        persistenceCompanyService: CompanyStore,
        persistenceCartService: CompanyRepository,
        persistenceProductService: ProductRepository,
        persistenceUserService: catalog.service.UserSession,
        userHelper: UserSession,
        cardHelper: PaymentFormatter,
        cardRepository: CardRepository,
        parametersHelper: QuestionValidator,
        orderPostHelper: OrderFlow,
        communicationHelper: ResponseHandler,
        communicationBrandService: BrandBalanceService,
        communicationCompanyService: CompanyService,
        communicationOrderService: OrderService2,
        communicationUserService: UserService,
        analyticsUtil: AnalyticsTracker
    ): CartPresenter {
        // All twenty parameters are forwarded positionally in declaration order, so changes to
        // CartPresenter2's constructor must be mirrored here.
        return CartPresenter2(
            context,
            model,
            screenNavigator,
            securityService,
            persistenceBrandService,
            persistenceCompanyService,
            persistenceCartService,
            persistenceProductService,
            persistenceUserService,
            userHelper,
            cardHelper,
            cardRepository,
            parametersHelper,
            orderPostHelper,
            communicationHelper,
            communicationBrandService,
            communicationCompanyService,
            communicationOrderService,
            communicationUserService,
            analyticsUtil
        )
    }

    fun createFragment(
        screenNavigator: Navigator,
        userHelper: UserSession,
        stringUtil: TextUtils2,
        presenter: CartPresenter,
        imageLoader: ImageLoader,
        goToBrowserHelper: WebsiteIntentFactory,
        uxCamWrapper: ActionListener
    ): Fragment {
        // The fragment talks to the rest of the screen only through presenter and never receives
        // the model directly. WebsiteIntentFactory is passed only here.
        return CartFragment(screenNavigator, userHelper, stringUtil, presenter, imageLoader, goToBrowserHelper, uxCamWrapper)
    }
}
