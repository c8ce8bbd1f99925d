package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.remoteconfig.RemoteConfig
import app.deeplink.DynamicLinkBuilder
import app.order.OrderStore
import app.order2.OrderNotificationPolicy
import app.di.providers2.OrderNotificationSource
import app.referral.ReferralGroupApi
import app.referral.share.ReferralShareViewModel
import app.referral.share.SocialGroupShareFragment
import app.res.misc.Navigator
import app.user.UserCartService
import app.util.ImageFileHelper
import catalog.service.UserSession
import communication.response.ResponseHandler
import communication.service.UserSocialService
import com.minotra.sdk.contracts.model.MyApplication
import image.loader.ImageLoader

/**
 * Builds the social group share screen. Both providers use the concrete ReferralShareViewModel
 * type, not the ViewModel base.
 */
class BottomScreenModule {

    /**
     * Takes a ready view model instance, normally the one provideViewModel returns, instead of a
     * factory.
     */
    fun provideFragment(
        bottomViewModel: ReferralShareViewModel,
        fileUtil: ImageFileHelper,
        analyticsUtil: AnalyticsTracker,
        imageLoader: ImageLoader,
        screenNavigator: Navigator
    ): Fragment {
        return SocialGroupShareFragment(bottomViewModel, fileUtil, analyticsUtil, imageLoader, screenNavigator)
    }

    fun provideViewModel(
        context: Context,
        application: MyApplication,
        userHelper: UserCartService,
        orderHelper: OrderNotificationSource,
        orderPullingManager: OrderNotificationPolicy,
        communicationHelper: ResponseHandler,
        communicationOrderGroupService: ReferralGroupApi,
        communicationUserConnectionService: UserSocialService,
        persistenceOrderService: OrderStore,
        persistenceUserService: UserSession,
        deepLinkViewFactory: DynamicLinkBuilder,
        remoteConfig: RemoteConfig

    ): ReferralShareViewModel {
        // The twelve arguments are passed by position. A wrong order fails to compile unless two
        // neighbouring parameters share a type, and then it swaps them silently.
        return ReferralShareViewModel(
                context, application, userHelper, orderHelper, orderPullingManager, communicationHelper,
                communicationOrderGroupService, communicationUserConnectionService, persistenceOrderService,
                persistenceUserService, deepLinkViewFactory, remoteConfig

        )
    }
}
