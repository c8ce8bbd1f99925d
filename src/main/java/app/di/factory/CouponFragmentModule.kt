/*
 * Builds the discount coupon screen in class RealmModel. provideCouponPresenter creates a
 * DiscountPresenterImpl from the user session, coupon service, response handler, navigator and
 * analytics tracker. provideCouponFragment hands that DiscountPresenter to a new DiscountFragment,
 * so the presenter has to be built first.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import app.discount.DiscountFragment
import app.discount.DiscountPresenter
import app.discount.DiscountPresenterImpl
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import communication.response.ResponseHandler
import communication.service.CouponService

class RealmModel {

    fun provideCouponFragment(
        presenter:DiscountPresenter,
        screenNavigator:Navigator,
        uxCamWrapper:ActionListener
    ):Fragment {

        return DiscountFragment(presenter, screenNavigator, uxCamWrapper)
    }

    fun provideCouponPresenter(
        context:Context,
        userHelper:UserSession,
        communicationCouponService:CouponService,
        communicationHelper:ResponseHandler,
        screenNavigator:Navigator,
        analyticsUtil:AnalyticsTracker
    ):DiscountPresenter {

        return DiscountPresenterImpl(
            context,
            userHelper,
            communicationCouponService,
            communicationHelper,
            screenNavigator,
            analyticsUtil
        )
    }
}
