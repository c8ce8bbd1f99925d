/*
 * Page of venues with default strings, a next-page flag and nullable cursor.
 */
package communication.service

import app.cart.model.Venue
import card.theme.ReferralCard

data class AggregatorQueryResult(

	val aggregators: List<Venue>,

	val defaultStrings: List<ReferralCard>,

	val hasNextPage: Boolean,

	val endCursor: String?
)
