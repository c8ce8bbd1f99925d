/*
 * Fetches the user balance for one brand id, emitted once through a Single.
 */
package communication.service

import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import io.reactivex.Single

interface BrandBalanceService {

    fun getBrandBalance(brandId: Int): Single<CommunicationUserBalanceResponse>
}
