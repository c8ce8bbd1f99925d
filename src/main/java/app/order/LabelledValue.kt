/*
 * Keyed numeric value with a display label, where every part may be null.
 */
package app.order

interface LabelledValue {
    fun key(): String?
    fun value(): Double?
    fun label(): String?
}
