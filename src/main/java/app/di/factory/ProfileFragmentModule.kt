/*
 * Builds the phone validation screen. provideProfilePresenter creates a
 * PhoneVerificationPresenter, exposed as ValidateTelephonePresenter, from the app context, user
 * session, response handler, coupon service, text utilities, navigator and analytics tracker.
 * provideProfileFragment passes that presenter, along with formatting, theming and ActionListener
 * helpers, to a ValidateTelephoneFragment. The presenter must exist before the fragment, which
 * takes it as its first argument.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import app.phone.PhoneFormatter
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.ui.header.ViewStyler
import app.ui.text.PhoneVerificationPresenter
import app.ui.text.ValidateTelephoneFragment
import app.ui.text.ValidateTelephonePresenter
import app.util.TextUtils2
import communication.response.ResponseHandler
import communication.service.CouponService

class ProfileFragmentModule {

    fun provideProfileFragment(
        presenter:ValidateTelephonePresenter,
        screenNavigator:Navigator,
        stringUtil:TextUtils2,
        themeUtil:ViewStyler,
        telephoneFormatter:PhoneFormatter,
        uxCamWrapper:ActionListener
    ):Fragment {

        return ValidateTelephoneFragment(
            presenter,
            screenNavigator,
            stringUtil,
            themeUtil,
            telephoneFormatter,
            uxCamWrapper
        )
    }

    /**
     * The presenter gets the CouponService as well as the user session, the same pair of services
     * that provideCouponPresenter passes to DiscountPresenterImpl.
     */
    fun provideProfilePresenter(
        applicationContext:Context,
        userHelper:UserSession,
        communicationHelper:ResponseHandler,
        communicationCouponService:CouponService,
        stringUtil:TextUtils2,
        screenNavigator:Navigator,
        analyticsUtil:AnalyticsTracker
    ):ValidateTelephonePresenter {

        return PhoneVerificationPresenter(
            applicationContext,
            userHelper,
            communicationHelper,
            communicationCouponService,
            stringUtil,
            screenNavigator,
            analyticsUtil
        )
    }
}
