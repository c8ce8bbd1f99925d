package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.login.mapping.SignInFragment
import app.login.mapping.SignInModel
import app.login.mapping.SignInModelImpl
import app.login.mapping.SignInPresenter
import app.login.mapping.SignInPresenter2
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import app.security.SecurityService
import app.ui.callback.ActionListener
import app.user.UserCartService
import catalog.service.UserSession
import communication.response.ResponseHandler
import communication.service.UserService
import com.minotra.communication.retrofit.brand.RetrofitBrandService
import com.minotra.sdk.contracts.model.MyApplication

/**
 * Builds the sign-in screen. GoogleLoginManager is passed to both the fragment and the presenter.
 */
class SignInScreenModule {

    fun provideFragment(
        presenter: SignInPresenter,
        socialIntegrationHelper: GoogleLoginManager,
        screenNavigator: Navigator,
        uxCamWrapper: ActionListener
    ): Fragment {
        return SignInFragment(
            presenter, socialIntegrationHelper, screenNavigator, uxCamWrapper
        )
    }

    fun provideModel(): SignInModel {
        // The model has no dependencies, and a new one is created on every call.
        return SignInModelImpl()
    }

    /**
     * Thirteen dependencies, including the model from provideModel. The result is also a
     * dependency of the sign-up presenter in SocialSignInScreenModule.
     */
    fun providePresenter(
        application: MyApplication,
        applicationContext: Context,
        screenNavigator: Navigator,
        securityService: SecurityService,
        communicationHelper: ResponseHandler,
        communicationUserService: UserService,
        retrofitBrandService: RetrofitBrandService,
        persistenceUserService: UserSession,
        userSharedPreferences: UserSharedPreferences,
        userHelper: UserCartService,
        model: SignInModel,
        socialIntegrationHelper: GoogleLoginManager,
        analyticsUtil: AnalyticsTracker
    ): SignInPresenter {
        // Arguments are passed by position. Context and MyApplication are passed as separate
        // arguments.
        return SignInPresenter2(
            application, applicationContext, screenNavigator, securityService,
            communicationHelper, communicationUserService, retrofitBrandService, persistenceUserService,
            userSharedPreferences, userHelper, model, socialIntegrationHelper, analyticsUtil
        )
    }
}
