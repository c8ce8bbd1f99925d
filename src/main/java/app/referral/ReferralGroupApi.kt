/*
 * Asynchronous referral-group calls to update name and message, add an order, fetch the group, and
 * unsubscribe.
 */
package app.referral

import io.reactivex.Single

interface ReferralGroupApi {
    fun updateGroup(name: String?, message: String?): Single<out ReferralGroupResponse>
    fun addToGroup(orderId: Int): Single<out ReferralGroupResponse>
    fun getOrderGroup(): Single<out ReferralGroupResponse>
    fun unsubscribe(): Single<out ReferralGroupResponse>
}
