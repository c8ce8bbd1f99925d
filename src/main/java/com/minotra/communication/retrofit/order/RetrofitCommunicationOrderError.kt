/*
 * Holds an order error's message, title and type as nullable strings, and each OrderError getter
 * returns its field unchanged.
 */
package com.minotra.communication.retrofit.order

import com.minotra.core.order.OrderError

class RetrofitCommunicationOrderError : OrderError {

    private var message: String? = null
    private var title: String? = null
    private var type: String? = null

    override fun message(): String? {
        return message
    }

    override fun title(): String? {
        return title
    }

    override fun type(): String? {
        return type
    }

}
