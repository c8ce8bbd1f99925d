/*
 * An immutable snapshot of the orders screen: the cells to show, the screen state that applies,
 * and an optional one-off toast text.
 */
package app.order.cell2

data class OrdersData(
  val cells: List<DiffCell>,
  val screen: Screen,
  val toastMessage: String?
) {

  sealed class Screen {

    object Loading : Screen()

    object Loaded : Screen()

    sealed class Failure : Screen() {

      object Empty : Failure()

      object NotAvailable : Failure()

      object NoConnection : Failure()
    }
  }
}
