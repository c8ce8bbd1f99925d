/*
 * Wraps an optional non-null value, with a throwing getter for callers that expect one.
 */
package app.util

import java.util.NoSuchElementException

class Maybe<M: Any>(private val value: M?) {

    fun getValueOrThrow(): M =
        value ?: throw NoSuchElementException("No value present")

    fun getValue() = value

    fun isEmpty(): Boolean = value == null
}
