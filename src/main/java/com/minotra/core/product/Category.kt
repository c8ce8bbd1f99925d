/*
 * Category with an optional name and a non-null integer order.
 */
package com.minotra.core.product

interface Category {
    fun name(): String?
    fun order(): Int
}
