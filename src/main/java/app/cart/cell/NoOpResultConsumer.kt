package app.cart.cell

import app.util.Result
import com.minotra.core.payment.Card
import io.reactivex.functions.Function

/**
 * Discards a card fetch result, mapping it to Unit.
 */
internal object NoOpResultConsumer : Function<Result<List<Card>>, Unit> {
    /**
     * The result is discarded whether or not the fetch succeeded, so a failed fetch never fails
     * the zip it feeds.
     */
    override fun apply(result: Result<List<Card>>) = Unit
}
