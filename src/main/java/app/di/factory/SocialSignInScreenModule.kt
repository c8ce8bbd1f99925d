package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.auth.social.GoogleLoginManager
import app.form.mapping.SignUpFragment
import app.form.mapping.SignUpForm
import app.form.mapping.SignUpFormImpl
import app.form.mapping.SignUpPresenter
import app.form.mapping.SignUpPresenterImpl
import app.login.mapping.SignInPresenter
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
 * Builds the sign-up screen. GoogleLoginManager goes only to the fragment here.
 */
class SocialSignInScreenModule {

    fun provideFragment(
        presenter: SignUpPresenter,
        screenNavigator: Navigator,
        socialIntegrationHelper: GoogleLoginManager,
        uxCamWrapper: ActionListener
    ): Fragment {
        return SignUpFragment(
            presenter, screenNavigator, socialIntegrationHelper, uxCamWrapper
        )
    }

    fun provideModel(): SignUpForm {
        // The form has no dependencies, and a new instance is made on every call.
        return SignUpFormImpl()
    }

    /**
     * Needs a SignInPresenter, so the sign-in presenter must be buildable before this one.
     */
    fun providePresenter(
        application: MyApplication,
        applicationContext: Context,
        screenNavigator: Navigator,
        retrofitBrandService: RetrofitBrandService,
        communicationHelper: ResponseHandler,
        communicationUserService: UserService,
        persistenceUserService: UserSession,
        userSharedPreferences: UserSharedPreferences,
        securityService: SecurityService,
        userHelper: UserCartService,
        model: SignUpForm,
        signInPresenter: SignInPresenter,
        analyticsUtil: AnalyticsTracker
    ): SignUpPresenter {
        // Thirteen positional arguments. The model and signInPresenter come near the end, so
        // reordering constructor parameters means updating this call.
        return SignUpPresenterImpl(
            application, applicationContext, screenNavigator, retrofitBrandService,
            communicationHelper, communicationUserService, persistenceUserService,
            userSharedPreferences, securityService, userHelper, model, signInPresenter,
            analyticsUtil
        )
    }
}
