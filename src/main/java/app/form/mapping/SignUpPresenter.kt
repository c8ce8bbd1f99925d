/*
 * Contract behind the sign-up screen. The submit methods check one field and return a Boolean,
 * which the fragment negates to decide whether a keyboard action is consumed. signUp and
 * onSocialSignUp start registration using the given activity and LoginView.
 */
package app.form.mapping

import androidx.appcompat.app.AppCompatActivity
import app.auth.social.LoginView
import app.auth.social.LoginView.LoginViewState

interface SignUpPresenter {
    fun attachView(view: SignUpView)
    fun submitEmail(email: String?) : Boolean
    fun submitName(name: String?) : Boolean
    fun submitPassword(password: String?) : Boolean
    fun onBackPressed()
    fun destroy()
    fun signUp(
        email: String?,
        name: String?,
        password: String?,
        termsAccepted: Boolean,
        authenticationMethod: LoginViewState,
        activity: AppCompatActivity,
        loginView: LoginView
    )
    fun onSocialSignUp(requireActivity: AppCompatActivity, fragment: LoginView, accepted: Boolean)
}
