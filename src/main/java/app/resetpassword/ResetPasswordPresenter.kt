/*
 * Operations the reset screen drives, from attachView through validation and sending to detach.
 */
package app.resetpassword

interface ResetPasswordPresenter {
    fun attachView(view: ResetPasswordView)
    fun validateEmail(email: String): Boolean
    fun resetPassword(email: String)
    fun detach()
}
