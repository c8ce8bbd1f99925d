/*
 * Contract for the missing-digits screen: user events from the view, and attaching the view with
 * its order data.
 */
package app.missingcard

interface MissingCardInformationPresenter {
    fun onDigitsChanged(missingCardDigits: String)
    fun onCloseClicked()
    fun onSubmitClicked(missingCardDigits: String)
    fun attachView(
        view: MissingCardInformationView,
        companyId: Int,
        orderId: Int,
        securityCode: String?
    )
}
