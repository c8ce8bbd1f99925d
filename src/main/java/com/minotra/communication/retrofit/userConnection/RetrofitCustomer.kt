/*
 * Customer implementation that carries only a nullable name from the response.
 */
package com.minotra.communication.retrofit.userConnection

import com.minotra.core.referral.Customer

internal data class RetrofitCustomer(
    override val name: String?
) : Customer
