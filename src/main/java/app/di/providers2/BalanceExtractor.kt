/*
 * Unwraps a user-balance response to its UserBalance for an RxJava map step.
 */
package app.di.providers2

import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import com.minotra.sdk.contracts.model.UserBalance
import io.reactivex.functions.Function

/** Function object to extract [UserBalance] from [CommunicationUserBalanceResponse]. */
internal object BalanceExtractor : Function<CommunicationUserBalanceResponse, UserBalance> {
    /**
     * A null balance makes this throw, which map turns into onError.
     */
    override fun apply(response: CommunicationUserBalanceResponse): UserBalance = response.balance()!!
}
