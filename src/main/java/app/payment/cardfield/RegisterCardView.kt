/*
 * Callbacks the presenter uses to switch between progress, content, errors and card data.
 */
package app.payment.cardfield

interface RegisterCardView {
    fun showProgress()
    fun showContent()
    fun showError(message: String)
    fun showValidationErrors(errors: List<RegisterCardModel.ValidationError>)
    fun showCardData(data: CardFormState)
}
