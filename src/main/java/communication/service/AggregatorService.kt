package communication.service

import app.schedule.RuleFilter
import io.reactivex.Single

interface AggregatorService {

	/**
	 * Unlike queryAggregators, this takes an optional companyGroupId and a nullable maxDistanceKm; after is
	 * non-null in both.
	 */
	fun queryAggregatesById(
		companyGroupId: Int?, aggregatorId: Int, latitude: Double, longitude: Double, maxDistanceKm: Double?,
		filterDeliveryAreas: Boolean, sortStrategy: RuleFilter, offersPerVenue: Int, after: String
	): Single<AggregatorQueryResult>

	fun queryAggregators(
		companyGroupId: Int, latitude: Double, longitude: Double, maxDistanceKm: Double,
		filterDeliveryAreas: Boolean,  sortStrategy: RuleFilter, offersPerVenue: Int, after: String
	):Single<AggregatorQueryResult>
}
