/*
 * Wires the order timeout screen. provideModel returns a new OrderTimeoutModelImpl with no inputs.
 * providePresenter combines that model with navigation and the order service into an
 * OrderTimeoutPresenterImpl. provideFragment pairs the presenter with a view styler in an
 * OrderTimeoutFragment. The calls run model, presenter, fragment, since each consumes the previous
 * result.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.order.timeout.OrderTimeoutFragment
import app.order.timeout.OrderTimeoutModel
import app.order.timeout.OrderTimeoutModelImpl
import app.order.timeout.OrderTimeoutPresenter
import app.order.timeout.OrderTimeoutPresenterImpl
import app.res.misc.Navigator
import app.ui.header.ViewStyler
import communication.service.OrderService2

class ThemeScreenModule {

    fun provideFragment(presenter: OrderTimeoutPresenter, themeUtil: ViewStyler): Fragment {
        return OrderTimeoutFragment(presenter, themeUtil)
    }

    fun provideModel(): OrderTimeoutModel {
        return OrderTimeoutModelImpl()
    }

    fun providePresenter(
        model: OrderTimeoutModel,
        screenNavigator: Navigator,
        communicationOrderService: OrderService2
    ): OrderTimeoutPresenter {
        return OrderTimeoutPresenterImpl(model, screenNavigator, communicationOrderService)
    }
}
