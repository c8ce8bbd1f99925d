/*
 * Assembles the payment waiting screen around the AlvaRia types. providePaymentModel builds an
 * OrderFlowController as the AlvaRiaDataSource. providePaymentPresenter wraps that data source
 * with order, cart, gateway and analytics services in a PaymentWaitPresenter.
 * providePaymentFragment gives that presenter and a ViewStyler to an AlvaRiaFragment, so
 * resolution runs model, then presenter, then fragment. Each call constructs a new object.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.card.model.CardRepository
import app.merchant.PaymentRequestFactory
import app.order.OrderStore
import app.order.flow.OrderFlowController
import app.order2.OrderStatusParser
import app.order2.OrderStepResolver
import app.alvaria.AlvaRiaDataSource
import app.alvaria.AlvaRiaFragment
import app.alvaria.AlvaRiaPresenter
import app.alvaria.PaymentWaitPresenter
import app.res.misc.Navigator
import app.ui.header.ViewStyler
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import com.minotra.communication.retrofit.paymet.RetrofitGatewayService
import communication.response.ResponseHandler
import communication.service.OrderService2

class PaymentFragmentModule {

    fun providePaymentFragment(
        presenter:AlvaRiaPresenter,
        themeUtil:ViewStyler
    ):Fragment {

        return AlvaRiaFragment(presenter, themeUtil)
    }

    fun providePaymentModel(
        persistenceCompanyService:CompanyStore,
        cardRepository:CardRepository,
        orderStepGenerator:OrderStepResolver
    ):AlvaRiaDataSource {

        // OrderFlowController takes the step resolver before the card repository, the reverse of
        // this method's parameter order, so the arguments are reordered here.
        return OrderFlowController(
            persistenceCompanyService,
            orderStepGenerator,
            cardRepository
        )
    }

    /**
     * The model parameter has the AlvaRiaDataSource type that providePaymentModel returns;
     * the card repository is passed to both.
     */
    fun providePaymentPresenter(
        context:Context,
        screenNavigator:Navigator,
        communicationHelper:ResponseHandler,
        communicationOrderService:OrderService2,
        persistenceCartService:CompanyRepository,
        persistenceOrderService:OrderStore,
        cardRepository:CardRepository,
        model:AlvaRiaDataSource,
        orderStatusParser:OrderStatusParser,
        gatewayService:RetrofitGatewayService,
        paymentGatewayHelper:PaymentRequestFactory,
        analyticsUtil:AnalyticsTracker
    ):AlvaRiaPresenter {

        // Twelve arguments, including the Retrofit gateway service and the PaymentRequestFactory,
        // go by position into PaymentWaitPresenter, so their order must follow the constructor's.
        return PaymentWaitPresenter(
            context,
            screenNavigator,
            communicationHelper,
            communicationOrderService,
            persistenceCartService,
            persistenceOrderService,
            cardRepository,
            model,
            orderStatusParser,
            gatewayService,
            paymentGatewayHelper,
            analyticsUtil
        )
    }
}
