/*
 * Commands the presenter issues to the screen: phone step, code step, progress states, keyboard
 * control and an error dialog.
 */
package app.ui.text

interface ValidateTelephoneView
{
    fun showTelephone(telephone: String?)
    fun showTelephoneKeyboard()
    fun hideTelephoneKeyboard()

    fun showValidationCode(validationCode: String)

    fun showCodeStep()
    fun hideCodeKeyboard()

    fun showConnectProgress()
    fun hideConnectProgress()

    fun showConfirmProgress()
    fun enableCodeFields()
    fun clearCodeFields()

    fun showError(message: String?)
}
