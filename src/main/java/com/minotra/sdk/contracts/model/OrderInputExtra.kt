/*
 * An order extra sent as a key and a numeric value, both nullable.
 */
package com.minotra.sdk.contracts.model

interface OrderInputExtra {
    fun key(): String?
    fun value(): Double?
}
