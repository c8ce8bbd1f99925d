/*
 * Declares the calls a presenter uses to update the screen.
 */
package app.document.mapping

interface OrderTypeFieldsView {
  fun notifyDataChanged()

  fun renderData(data: OrderTypeModel.OrderTypeFieldData)

  fun showMessage(messageRes: Int)
}
