package communication.service

import app.schedule.RuleFilter
import io.reactivex.Single

interface AggregatorService {

	/**
	 * Unlike queryAggregators, this takes an optional id and a nullable maxDistance; cursor is
	 * non-null in both.
	 */
	fun queryAggregatesById(
		id: Int?, first: Int, latitude: Double, longitude: Double, maxDistance: Double?,
		liveOnly: Boolean, ruleFilter: RuleFilter, size: Int, cursor: String
	): Single<AggregatorQueryResult>

	fun queryAggregators(
		first: Int, latitude: Double, longitude: Double, maxDistance: Double,
		liveOnly: Boolean,  ruleFilter: RuleFilter, size: Int, cursor: String
	):Single<AggregatorQueryResult>
}
