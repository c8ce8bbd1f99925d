/*
 * Receives the timeout data to display after each model change.
 */
package app.order.timeout

interface OrderTimeoutView {

    fun renderData(data: TimeoutData)

}
