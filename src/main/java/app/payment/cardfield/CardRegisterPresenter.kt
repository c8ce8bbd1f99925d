/*
 * Contract the fragment drives: attachView passes key values and the view, submit raw field text,
 * onCardNumberChanged each card-number edit, dispose on teardown.
 */
package app.payment.cardfield

interface CardRegisterPresenter {
    fun attachView(
        companyId: Int,
        paymentMethodType: String?,
        cardBrandTitle: String?,
        cardBrand: String?,
        view: RegisterCardView,
    )
    fun submit(
        cardHolderName: String?,
        cardNumber: String?,
        expirationRaw: String?,
        birthdayRaw: String?,
        cvv: String?,
    )
    fun onCardNumberChanged(rawCardNumber: String)
    fun dispose()
}
