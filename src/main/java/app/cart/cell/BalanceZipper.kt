package app.cart.cell

import communication.service.CompanyQueryResult
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import io.reactivex.functions.Function3

/**
 * Pairs the company query result with the balance response; the cards result is ignored.
 */
internal object BalanceZipper : Function3<CompanyQueryResult, CommunicationUserBalanceResponse, Unit, Pair<CompanyQueryResult, CommunicationUserBalanceResponse>> {
    /**
     * The third argument only signals that the cards source finished. The pair keeps the company
     * result first and the balance second, matching pairs.first and pairs.second in the presenter.
     */
    override fun apply(
        companyQueryResult: CompanyQueryResult,
        balanceResponse: CommunicationUserBalanceResponse,
        unit: Unit
    ): Pair<CompanyQueryResult, CommunicationUserBalanceResponse> {
        return Pair(companyQueryResult, balanceResponse)
    }
}
