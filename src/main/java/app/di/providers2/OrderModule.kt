/*
 * Builds the order, payment and notification objects, with one factory method per object. Each
 * method calls a constructor with the dependencies it is given, so every call returns a new
 * instance, and the module holds no state of its own. The caller must call the methods in
 * dependency order. createOrderStatusParser comes first because the state generator, totals
 * resolver, status formatter and payment flow all need a parser. createOrderStateGenerator comes
 * next, since the progress calculator, notification policy and notification source take a state
 * generator. createOrderNotificationSource needs the most earlier results, so it comes after
 * these.
 */
package app.di.providers2

import android.content.Context
import app.analytics.AnalyticsTracker
import app.balance.BalanceStore
import app.cart.products.NotificationSounds
import app.datetime.Clock
import app.datetime.DateFormatter
import app.merchant.PaymentRequestFactory
import app.order.OrderStore
import app.order2.OrderNotificationPolicy
import app.order2.OrderPriceCalculator
import app.order2.OrderProgressCalculator
import app.order2.OrderStateGenerator
import app.order2.OrderStatusFormatter
import app.order2.OrderStatusParser
import app.order2.OrderStepResolver
import app.questionnaire.QuestionValidator
import app.security.SecurityService
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import communication.response.ResponseHandler
import communication.service.OrderService2
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.sdk.contracts.model.MyApplication

class OrderModule {
    /**
     * This method has no dependencies, and its result is the first argument of
     * createOrderTotalsCalculator.
     */
    fun createPriceCalculator(): OrderPriceCalculator =
        OrderPriceCalculator()

    /**
     * Wraps a state generator, a Clock and a DateFormatter. The result goes into
     * createOrderNotificationSource as orderProgressGenerator.
     */
    fun createOrderProgressGenerator(
        orderStateGenerator: OrderStateGenerator,
        dateGenerator: Clock,
        dateFormatter: DateFormatter
    ): OrderProgressCalculator =
        OrderProgressCalculator(orderStateGenerator, dateGenerator, dateFormatter)


    /**
     * The result reaches createOrderNotificationSource as its orderPullingManager argument.
     */
    fun createOrderPullingManager(
        application: MyApplication,
        dateGenerator: Clock,
        orderStateGenerator: OrderStateGenerator
    ): OrderNotificationPolicy =
        OrderNotificationPolicy(application, dateGenerator, orderStateGenerator)

    /**
     * Returns DefaultOrderNotificationSource typed only as OrderNotificationSource. Its thirteen
     * arguments are passed by position in the same order as this method's parameters, so a change
     * to either list must be made to the other as well.
     */
    fun createOrderNotificationSource(
        applicationContext: Context,
        persistenceCompanyService: CompanyStore,
        persistenceThemeService: ImageProvider,
        persistenceOrderService: OrderStore,
        communicationOrderService: OrderService2,
        parametersHelper: QuestionValidator,
        persistenceParametersService: ItemSource,
        applicationHelper: NotificationSounds,
        orderTheme: OrderStatusFormatter,
        orderStateGenerator: OrderStateGenerator,
        orderPullingManager: OrderNotificationPolicy,
        orderProgressGenerator: OrderProgressCalculator,
        analyticsUtil: AnalyticsTracker
    ): OrderNotificationSource =
        DefaultOrderNotificationSource(
            applicationContext,
            persistenceCompanyService,
            persistenceThemeService,
            persistenceOrderService,
            communicationOrderService,
            parametersHelper,
            persistenceParametersService,
            applicationHelper,
            orderTheme,
            orderStateGenerator,
            orderPullingManager,
            orderProgressGenerator,
            analyticsUtil
        )

    /**
     * Callers receive only the OrderFlow interface. OrderPlacer's eleven arguments are
     * positional, so their order must match its constructor.
     */
    fun createPaymentFlow(
        applicationContext: Context,
        paymentGatewayHelper: PaymentRequestFactory,
        securityService: SecurityService,
        retrofitBrandService: RetrofitBrandService,
        communicationHelper: ResponseHandler,
        communicationOrderService: OrderService2,
        persistenceBrandService: BalanceStore,
        persistenceCartService: CompanyRepository,
        persistenceOrderService: OrderStore,
        orderStatusParser: OrderStatusParser,
        analyticsUtil: AnalyticsTracker
    ): OrderFlow =
        OrderPlacer(
            applicationContext,
            paymentGatewayHelper,
            securityService,
            retrofitBrandService,
            communicationHelper,
            communicationOrderService,
            persistenceBrandService,
            persistenceCartService,
            persistenceOrderService,
            orderStatusParser,
            analyticsUtil
        )

    /**
     * Takes the parser, so createOrderStatusParser has to run first. Pass the same generator
     * instance to the progress, notification-policy and notification-source factories if they
     * should share it.
     */
    fun createOrderStateGenerator(
        orderStatusParser: OrderStatusParser
    ): OrderStateGenerator =
        OrderStateGenerator(orderStatusParser)

    /**
     * Every call creates a separate parser, so a caller that wants one parser shared by all
     * consumers must create it once and pass that instance on.
     */
    fun createOrderStatusParser(): OrderStatusParser =
        OrderStatusParser()


    /**
     * Returns an OrderStepResolver built from a price calculator and a parser. Both must exist
     * before this call.
     */
    fun createOrderTotalsCalculator(
        orderPriceCalculator: OrderPriceCalculator,
        orderStatusParser: OrderStatusParser
    ): OrderStepResolver =
        OrderStepResolver(orderPriceCalculator, orderStatusParser)

    /**
     * The formatter needs a Context for its construction, and createOrderNotificationSource takes
     * it as orderTheme.
     */
    fun createOrderTheme(
        context: Context,
        orderStatusParser: OrderStatusParser,
        dateFormatter: DateFormatter
    ): OrderStatusFormatter =
        OrderStatusFormatter(context, orderStatusParser, dateFormatter)
}
