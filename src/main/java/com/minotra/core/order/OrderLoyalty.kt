/*
 * Optional used, available and needed point counts behind Order.loyalty.
 */
package com.minotra.core.order

interface OrderLoyalty {
    fun usedPoints(): Int?
    fun availablePoints(): Int?
    fun neededPoints(): Int?
}
