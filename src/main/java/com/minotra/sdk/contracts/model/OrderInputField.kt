package com.minotra.sdk.contracts.model

/**
 * An answered order field, sent as its position and value.
 */
interface OrderInputField {
    fun position(): Int
    fun value(): String?
}
