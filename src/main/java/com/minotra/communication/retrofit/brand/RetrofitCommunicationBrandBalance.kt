/*
 * Balance model read from the brand balance endpoint and exposed through the UserBalance contract.
 * Every field is nullable and stays null when the response leaves it out. user() widens the
 * concrete RetrofitCommunicationUser to the User interface.
 */
package com.minotra.communication.retrofit.brand

import com.minotra.communication.retrofit.user.RetrofitCommunicationUser
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserBalance
import java.util.Date

class RetrofitCommunicationBrandBalance : UserBalance {

    private var balancePoints: Int? = null
    private var expiringDate: Date? = null
    private var expiringPoints: Int? = null
    private var reference: String? = null
    private var user: RetrofitCommunicationUser? = null

    override fun balancePoints() = balancePoints
    override fun expiringDate() = expiringDate
    override fun expiringPoints() = expiringPoints
    override fun reference() = reference
    override fun user(): User? = user

}
