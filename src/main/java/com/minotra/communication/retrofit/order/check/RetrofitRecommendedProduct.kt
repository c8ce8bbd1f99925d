/*
 * Carries a recommended product's numericalId as an Identifiable. It defaults to 0 and has no
 * setter here.
 */
package com.minotra.communication.retrofit.order.check

import app.cart.model.Identifiable

class RetrofitRecommendedProduct : Identifiable {

    private var numericalId: Int = 0

    override fun numericalId(): Int = numericalId
}
