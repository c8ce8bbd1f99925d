/*
 * Location contract: id, name, optional description and coordinates, and Offer categories.
 */
package app.cart.model

import app.schedule.Offer

interface Venue {

	val categories: List<Offer>

	companion object

	val id: Int

	val name: String

	val description: String?

	val latitude: Double?

	val longitude: Double?
}
