/*
 * Values rendered on the timeout screen; expired true shows the spinner.
 */
package app.order.timeout

class TimeoutData(val minutesLeft: Int, val expired: Boolean)
