/*
 * Logs every error passed to it through Timber, for use as an Rx error callback.
 */
package app.alvaria

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogger : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }
}
