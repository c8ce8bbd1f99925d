/*
 * Receives user actions from the view. attachView, start, stop and release follow the fragment
 * lifecycle.
 */
package app.ui.text

interface ValidateTelephonePresenter
{
    fun attachView(view: ValidateTelephoneView)

    fun start()

    fun stop()

    fun release()

    fun submitTelephone(telephone: String)

    fun validateCode(code: String)

    fun changeNumber()

    fun resendCode()

    fun navigateBack()
}
