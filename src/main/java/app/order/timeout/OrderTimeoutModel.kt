/*
 * Retry state for the timeout screen: pending fetch, finish flag, backoff countdown.
 */
package app.order.timeout

interface OrderTimeoutModel {

    val isPending: Boolean

    val isFinished: Boolean

    val data: TimeoutData

    fun markPending()

    fun tick()

    fun canRetry(): Boolean

    fun onAttemptFinished(success: Boolean)

    fun reset()

}
