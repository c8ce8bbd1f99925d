/*
 * Declares the navigation and feedback the cart flow needs from its screen: company info, an order
 * type picker, retry, confirm and alert dialogs, a quantity picker, loading state, keyboard
 * dismissal and going back.
 */
package app.cart.cell

import com.minotra.core.company.Company

interface CartRouter {

  fun openCompanyInfo(company: Company)

  fun openOrderTypePicker(
      summary: CheckoutSummary,
      listener: () -> Unit
  )

  fun showRetryPrompt(
      message: String?,
      listener: (() -> Unit)?
  )

  fun showConfirmDialog(
      message: String?,
      cta: String?,
      listener: (() -> Unit)?
  )

  fun navigateBack()

  fun showQuantityDialog(
      maxQuantity: Int,
      selectedValue: Int
  )

  fun showAlert(
      title: String?,
      message: String?
  )

  fun showLoading()

  fun hideLoading()

  fun dismissKeyboard()

  fun showMessage(message: String)
}
