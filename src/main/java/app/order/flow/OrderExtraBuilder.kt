/*
 * Builds one order extra, a key paired with a numeric value, through chained setters that each
 * return the builder itself.
 */
package app.order.flow

import com.minotra.sdk.contracts.model.OrderInputExtra

internal class OrderExtraBuilder {
    private var key: String? = null
    private var value: Double? = null

    fun setKey(key: String?): OrderExtraBuilder {
        this.key = key
        return this
    }

    fun setValue(value: Double?): OrderExtraBuilder {
        this.value = value
        return this
    }

    /**
     * The returned extra reads the builder's fields on every call, so setter calls made after
     * build still change it.
     */
    fun build(): OrderInputExtra {
        return object : OrderInputExtra {
            override fun key(): String? {
                return this@OrderExtraBuilder.key
            }

            override fun value(): Double? {
                return this@OrderExtraBuilder.value
            }
        }
    }
}
