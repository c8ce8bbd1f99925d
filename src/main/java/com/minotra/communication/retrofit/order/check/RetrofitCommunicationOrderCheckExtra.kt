/*
 * Exposes one labelled numeric extra of an order check as a LabelledValue. Label, key and value
 * start null and have no setter here.
 */
package com.minotra.communication.retrofit.order.check

import app.order.LabelledValue

class RetrofitCommunicationOrderCheckExtra : LabelledValue {

    private var label: String? = null

    private var key: String? = null

    private var value: Double? = null

    override fun label(): String? = label

    override fun key(): String? = key

    override fun value(): Double? = value
}
