/*
 * Contract a login screen implements: a three-state view model plus callbacks for progress, input
 * reset, success, messages and credential errors.
 */
package app.auth.social

import android.widget.Button
import app.login.mapping.ValidationError

interface LoginView {
    /**
     * Sealed, so a when over the states can be exhaustive.
     */
    sealed class LoginViewState {
        object IdleState : LoginViewState()
        object ContentState : LoginViewState()
        object ProgressState : LoginViewState()
    }

    fun setViewState(viewState: LoginViewState)
    fun setProgressVisible(visible: Boolean)
    fun clearInput()
    fun showSuccess()
    fun showMessage(message: String)
    fun showCredentialError(error: String, email: String)
    fun getLoginButton(): Button
    fun setProviderListener(listener: ValidationError)
}
