/*
 * Contract the sign-in fragment calls: attach and detach a LoginView, validate email and password
 * as booleans, and start Google or email sign-in with the host activity.
 */
package app.login.mapping

import androidx.appcompat.app.AppCompatActivity
import app.auth.social.LoginView

interface SignInPresenter {

    fun onContinueClicked()

    fun signInWithGoogle(activity: AppCompatActivity, view: LoginView, isChecked: Boolean)

    fun signInWithEmail(userEmail: String?, userPass: String?, isRemember: Boolean, authenticationMethod: LoginView.LoginViewState, activity: AppCompatActivity, view: LoginView)

    fun detach()

    fun attachView(view: LoginView)

    fun validateEmail(email: String?): Boolean

    fun validatePassword(password: String?): Boolean
}
