/*
 * Calls the brand endpoints through Retrofit clients from RetrofitServiceFactory and returns
 * RxJava Singles. Brand information uses the factory's default client. Both balance calls build a
 * Gson with a yyyy-MM-dd date format and fetch the raw balance, one with an Authorization header
 * and one without. Each then maps the raw balance into a RetrofitCommunicationUserBalanceResponse,
 * so callers only see the CommunicationUserBalanceResponse contract.
 */
package com.minotra.communication.retrofit.brand

import com.google.gson.GsonBuilder
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import com.minotra.communication.retrofit.user.RetrofitCommunicationUserBalanceResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUserBalanceResponse
import communication.service.BrandBalanceService
import io.reactivex.Single

class RetrofitBrandService(
    private val retrofitServiceFactory: RetrofitServiceFactory
) : BrandBalanceService {

    fun getBrand(brandId: Int): Single<RetrofitBrand> =
        retrofitServiceFactory.getRetrofit().create(RetrofitCommunicationBrandEndpointInterface::class.java)
                .getBrandInformation(brandId)

    //region BrandBalanceService

    override fun getBrandBalance(brandId: Int): Single<CommunicationUserBalanceResponse> {
        // The date pattern applies to Date fields such as the balance's expiringDate. That is why
        // this call uses getRetrofit(gson) and not the default client.
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
        return retrofitServiceFactory.getRetrofit(gson).create(RetrofitCommunicationBrandEndpointInterface::class.java)
            .getBrandBalance(brandId)
                .map { RetrofitCommunicationUserBalanceResponse(it) }
    }

    /**
     * Overload outside the BrandBalanceService contract. It passes authorizationToken unchanged as
     * the Authorization header, so the caller supplies any scheme prefix.
     */
    fun getBrandBalance(brandId: Int, authorizationToken: String): Single<CommunicationUserBalanceResponse> {
        val gson = GsonBuilder().setDateFormat("yyyy-MM-dd").create()
        return retrofitServiceFactory.getRetrofit(gson).create(RetrofitCommunicationBrandEndpointInterface::class.java)
                .getBrandBalance(brandId, authorizationToken)
                .map { RetrofitCommunicationUserBalanceResponse(it) }
    }

    //endregion BrandBalanceService

}
