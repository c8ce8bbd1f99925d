/*
 * Declares a single yes-or-no check that implementers answer on demand.
 */
package app.util

interface Availability {

    fun isAvailable(): Boolean
}
