/*
 * Creates the orders list screen. provideViewModel builds an OrderListPresenter from the order
 * notification source and policy, response handling, the referral group API, order storage and
 * both user sessions. provideFragment places that presenter into an OrdersFragment together with
 * image loading, the cart user session and navigation. The fragment needs the presenter, so
 * provideViewModel runs first. Neither method caches, so every call yields a fresh object.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.providers2.OrderNotificationSource
import app.order.OrderStore
import app.order.cell2.OrderListPresenter
import app.order.cell2.OrdersFragment
import app.order2.OrderNotificationPolicy
import app.referral.ReferralGroupApi
import app.res.misc.Navigator
import app.cart.products.UserSession as UserCartService
import catalog.service.UserSession
import communication.response.ResponseHandler
import image.loader.ImageLoader

class OrderPullScreenModule {

    fun provideFragment(
        viewModel: OrderListPresenter,
        imageLoader: ImageLoader,
        userHelper: UserCartService,
        screenNavigator: Navigator
    ): Fragment {
        return OrdersFragment(viewModel, imageLoader, userHelper, screenNavigator)
    }

    fun provideViewModel(
        context: Context,
        userHelper: UserCartService,
        orderHelper: OrderNotificationSource,
        orderPullingManager: OrderNotificationPolicy,
        communicationHelper: ResponseHandler,
        communicationOrderGroupService: ReferralGroupApi,
        persistenceOrderService: OrderStore,
        persistenceUserService: UserSession
    ): OrderListPresenter {
        return OrderListPresenter(
            context, userHelper, orderHelper, orderPullingManager, communicationHelper,
            communicationOrderGroupService, persistenceOrderService, persistenceUserService
        )
    }
}
