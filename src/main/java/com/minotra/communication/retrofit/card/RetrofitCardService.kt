/*
 * Card operations over Retrofit. Listing and deleting are suspend calls wrapped by the factory's
 * apiCall helpers, which turn each Response into an app Result. getCardBrand serves
 * CardBrandService as an RxJava Single, and its map only widens the endpoint's RetrofitCardBrand
 * to CardBrand.
 */
package com.minotra.communication.retrofit.card

import app.util.Result
import communication.service.CardBrandService
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.core.payment.Card
import com.minotra.sdk.contracts.communication.model.CardBrand
import io.reactivex.Single

class RetrofitCardService(
    private val retrofitServiceFactory: RetrofitServiceFactory
) : CardBrandService {

    suspend fun getCards(): Result<RetrofitCardListResponse> =
        retrofitServiceFactory.apiCall {
            // The endpoint proxy is created inside the lambda, so it is built again on every
            // getCards call.
            retrofitServiceFactory.getRetrofit()
                .create(RetrofitCardEndpoint::class.java).getCards()
        }

    /**
     * Only card.numericalId reaches the request. apiCallAny is used here because the delete
     * response body is typed as Any.
     */
    suspend fun deleteCard(card: Card): Result<Any?> =
        retrofitServiceFactory.apiCallAny {
            retrofitServiceFactory.getRetrofit()
                .create(RetrofitCardEndpoint::class.java).deleteCard(card.numericalId)
        }

    //region CardBrandService

    override fun getCardBrand(bin: String): Single<CardBrand> =
        retrofitServiceFactory.getRetrofit()
                .create(RetrofitCardEndpoint::class.java)
                .getCardBrand(bin)
                .map { it }

    //endregion CardBrandService

}
