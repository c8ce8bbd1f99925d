/*
 * Contract for objects that expose an integer identifier through numericalId.
 */
package app.cart.model

interface Identifiable {

	fun numericalId(): Int
}
