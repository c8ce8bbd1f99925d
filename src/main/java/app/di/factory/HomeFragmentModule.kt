/*
 * Builds a referral connection screen. provideHomeViewModel creates a ReferralConnectionViewModel
 * from the app context, stored preferences, the social and referral group APIs, theme images,
 * response handling, dynamic link building and text utilities. provideHomeFragment then passes
 * that view model straight to the fragment. ReferralConnectionFragment is an import alias for
 * app.referral.connect.ReferralFragment. Each call constructs a new object.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import app.deeplink.DynamicLinkBuilder
import app.debug.UserSharedPreferences
import app.referral.ReferralGroupApi
import app.referral.connect.ReferralFragment as ReferralConnectionFragment
import app.referral.connect.ReferralConnectionViewModel
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import app.util.TextUtils2
import catalog.service.ImageProvider
import communication.response.ResponseHandler
import communication.service.UserSocialService

class HomeFragmentModule {

    /**
     * Unlike the factory-based screens, this fragment takes a concrete
     * ReferralConnectionViewModel, so the view model must be built before the fragment.
     */
    fun provideHomeFragment(
        viewModel:ReferralConnectionViewModel,
        screenNavigator:Navigator,
        userHelper:UserSession,
        analyticsUtil:AnalyticsTracker,
        uxCamWrapper:ActionListener
    ):Fragment {

        return ReferralConnectionFragment(
            viewModel,
            screenNavigator,
            userHelper,
            analyticsUtil,
            uxCamWrapper
        )
    }

    fun provideHomeViewModel(
        applicationContext:Context,
        userSharedPreferences:UserSharedPreferences,
        communicationUserConnectionService:UserSocialService,
        communicationOrderGroupService:ReferralGroupApi,
        persistenceThemeService:ImageProvider,
        communicationHelper:ResponseHandler,
        deepLinkViewFactory:DynamicLinkBuilder,
        stringUtil:TextUtils2
    ):ReferralConnectionViewModel {

        return ReferralConnectionViewModel(
            applicationContext,
            userSharedPreferences,
            communicationUserConnectionService,
            communicationOrderGroupService,
            persistenceThemeService,
            communicationHelper,
            deepLinkViewFactory,
            stringUtil
        )
    }
}
