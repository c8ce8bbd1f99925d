/*
 * Logs each Throwable it receives through Timber as an RxJava error consumer.
 */
package app.cart.cell

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Logs the received error.
 */
internal object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
