/*
 * Wires the reset password screen. provideModel returns a new EmailValidator as the EmailInput
 * model. providePresenter combines it with the application context, response handling, the user
 * service and analytics in a ResetPasswordPresenterImpl. provideFragment hands that presenter,
 * with navigation and an action listener, to a ResetPasswordFragment. The presenter needs the
 * model and the fragment needs the presenter, which fixes the call order.
 */
package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.resetpassword.EmailInput
import app.resetpassword.EmailValidator
import app.resetpassword.ResetPasswordFragment
import app.resetpassword.ResetPasswordPresenter
import app.resetpassword.ResetPasswordPresenterImpl
import app.res.misc.Navigator
import app.ui.callback.ActionListener
import communication.response.ResponseHandler
import communication.service.UserService

class UserAccessScreenModule {

    fun provideFragment(
        presenter: ResetPasswordPresenter,
        screenNavigator: Navigator,
        uxCamWrapper: ActionListener
    ): Fragment {
        return ResetPasswordFragment(presenter, screenNavigator, uxCamWrapper)
    }

    fun provideModel(): EmailInput {
        return EmailValidator()
    }

    fun providePresenter(
        applicationContext: Context,
        communicationHelper: ResponseHandler,
        communicationUserService: UserService,
        model: EmailInput,
        analyticsUtil: AnalyticsTracker
    ): ResetPasswordPresenter {
        return ResetPasswordPresenterImpl(
            applicationContext, communicationHelper, communicationUserService, model, analyticsUtil
        )
    }
}
