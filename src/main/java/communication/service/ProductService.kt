package communication.service

import com.minotra.sdk.contracts.communication.model.CommunicationProductsResponse
import io.reactivex.Single

interface ProductService {

    /**
     * Paged by page number and size rather than by cursor.
     */
    fun getProductList(page: Int, size: Int): Single<CommunicationProductsResponse>
}
