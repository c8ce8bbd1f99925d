/*
 * Sealed set of five singleton flavors; each MyFeatures preset picks one.
 */
package app.cart.model

sealed class Flavor {

	object Basic: Flavor()

	object Full: Flavor()

	object Demo: Flavor()

	object Lite: Flavor()

	object Pro: Flavor()
}
