package com.minotra.sdk.contracts.model

/**
 * Points given for a feedback, read by Gson from the feedback response; absent parts count 0.
 */
class Reward {
    private val base: Int = 0
    private val company: Int = 0
    private val bonus: Int = 0

    fun base() = base
    fun company() = company
    fun bonus() = bonus
}
