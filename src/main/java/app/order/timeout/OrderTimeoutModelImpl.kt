/*
 * Counts failed order fetches and waits 2^attempts seconds between them: failures one to six give
 * 2, 4, 8, 16, 32 and 64 seconds, and the seventh failure or any success finishes.
 */
package app.order.timeout

import kotlin.math.pow

internal class OrderTimeoutModelImpl : OrderTimeoutModel {

    override var isPending = false
        private set

    override var isFinished = false
        private set

    private var attemptCount = 0

    private var backoffSeconds = 0

    override fun markPending() {
        isPending = true
    }

    override fun tick() {
        backoffSeconds--
    }

    override fun canRetry(): Boolean {
        // No fetch outstanding and the backoff counted down to zero.
        return !isPending && backoffSeconds <= 0
    }

    override fun onAttemptFinished(success: Boolean) {
        isPending = false

        attemptCount++

        if (success) {
            isFinished = true
        } else if (attemptCount >= OrderTimeoutPresenterImpl.OUT_AFTER_ATTEMPTS) {
            isFinished = true
        } else {
            val exp = 2.0.pow(attemptCount.toDouble())
            backoffSeconds = exp.toInt()
        }
    }

    override fun reset() {
        attemptCount = 0

        backoffSeconds = 0

        isFinished = false

        isPending = false
    }

    override val data: TimeoutData
        get() = TimeoutData(backoffSeconds + 1, isPending)

}
