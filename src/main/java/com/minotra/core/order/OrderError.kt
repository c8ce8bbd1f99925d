/*
 * Error with optional type, title and message, extensible through its companion.
 */
package com.minotra.core.order

interface OrderError {
    fun type(): String?
    fun title(): String?
    fun message(): String?

    companion object
}
