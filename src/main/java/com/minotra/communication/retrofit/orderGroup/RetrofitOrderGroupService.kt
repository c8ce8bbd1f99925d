/*
 * Implements ReferralGroupApi by building a Retrofit proxy of RetrofitOrderGroupEndpoint from the
 * factory's retrofit instance on every call, then forwarding to the matching endpoint method.
 * AddToGroup and updateGroup first wrap their arguments in the request body types. This class
 * caches no proxy, so each call uses whatever retrofit the factory holds at that moment.
 */
package com.minotra.communication.retrofit.orderGroup

import com.minotra.communication.retrofit.service.RetrofitServiceFactory

import io.reactivex.Single

import app.referral.ReferralGroupApi
import app.referral.ReferralGroupResponse

class RetrofitOrderGroupService(

    val retrofitServiceFactory: RetrofitServiceFactory

) : ReferralGroupApi {

    /**
     * The returned Single is cold: Retrofit's RxJava adapter sends the request only on
     * subscription, and again for each further subscription.
     */
    override fun getOrderGroup(): Single<RetrofitOrderGroup> {
        return retrofitServiceFactory.retrofit
            .create(RetrofitOrderGroupEndpoint::class.java)
            .getOrderGroup()
    }

    override fun addToGroup(userId: Int): Single<RetrofitOrderGroup> {
        return retrofitServiceFactory.retrofit
            .create(RetrofitOrderGroupEndpoint::class.java)
            .addToGroup(RetrofitAddUserToGroup(userId))
    }

    override fun unsubscribe(): Single<RetrofitOrderGroup> {
        return retrofitServiceFactory.retrofit
            .create(RetrofitOrderGroupEndpoint::class.java)
            .unsubscribe()
    }

    /**
     * Unlike the other methods, this one is declared as Single<out ReferralGroupResponse>, so
     * callers see only the contract type. Null name or description is passed straight into the
     * body.
     */
    override fun updateGroup(name: String?, description: String?): Single<out ReferralGroupResponse> {
        return retrofitServiceFactory.retrofit
            .create(RetrofitOrderGroupEndpoint::class.java)
            .updateGroup(RetrofitUpdateGroup(name, description))
    }
}
