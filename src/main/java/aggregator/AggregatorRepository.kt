/*
 * Fetches aggregator data from a GraphQL server through the Apollo client and returns it as RxJava
 * Singles of AggregatorQueryResult. Both methods follow the same path. They build a query from
 * location, distance and paging arguments and add the delivery-area filter only when asked. They
 * run the query through Rx2Apollo and hand the response data to GraphqlAggregator's Factory for
 * mapping. The injected client is the only state kept between calls.
 */
package aggregator

import app.schedule.RuleFilter
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.rx2.Rx2Apollo
import communication.service.AggregatorQueryResult
import communication.service.AggregatorService
import io.reactivex.Single
import type.AggregatorFilterOption as AggregatorFilterBy
import unnamed.AggregatorQuery
import unnamed.AggregatorsQuery

class AggregatorRepository(private val apolloClient: ApolloClient) : AggregatorService {

    override fun queryAggregators(
        companyGroupId: Int,
        latitude: Double,
        longitude: Double,
        maximumDistanceKilometers: Double,
        deliveryArea: Boolean,
        companySortStrategy: RuleFilter,
        first: Int,
        after: String,
    ): Single<AggregatorQueryResult> {
        val queryBuilder = AggregatorsQuery.builder()
            .companyGroupId(companyGroupId)
            .latitude(latitude)
            .longitude(longitude)
            .maximumDistanceKilometers(maximumDistanceKilometers)
            .first(first)
            .after(after)

        // When deliveryArea is false no filter is set on the query at all, so results are not
        // limited to the delivery area.
        if (deliveryArea) {
            queryBuilder.filterBy(AggregatorFilterBy.DELIVERY_AREA)
        }
        val call = apolloClient.query(queryBuilder.build())
        // singleOrError turns the call's stream into a Single, so a stream that ends without a
        // response, or emits more than one, surfaces as an error instead of a value.
        return Rx2Apollo.from(call).singleOrError()
            .map { response -> GraphqlAggregator.Factory.fromListResponse(response.data, companySortStrategy) }
    }

    override fun queryAggregatesById(
        companyGroupId: Int?,
        aggregatorId: Int,
        latitude: Double,
        longitude: Double,
        maximumDistanceKilometers: Double?,
        deliveryArea: Boolean,
        companySortStrategy: RuleFilter,
        first: Int,
        after: String,
    ): Single<AggregatorQueryResult> {
        // companyGroupId and maximumDistanceKilometers are nullable here and are handed to the
        // builder unchanged.
        val queryBuilder = AggregatorQuery.newBuilder()
            .companyGroupId(companyGroupId)
            .aggregatorId(aggregatorId)
            .latitude(latitude)
            .longitude(longitude)
            .maximumDistanceKilometers(maximumDistanceKilometers)
            .first(first)
            .after(after)

        if (deliveryArea) {
            queryBuilder.filterBy(AggregatorFilterBy.DELIVERY_AREA)
        }
        val call = apolloClient.query(queryBuilder.build())
        // A null from fromDetailResponse is replaced with an empty result, with no aggregators, no
        // strings, no next page and no cursor, so subscribers get a value rather than an error.
        return Rx2Apollo.from(call).singleOrError()
            .map { response -> GraphqlAggregator.Factory.fromDetailResponse(response.data, companySortStrategy)
                ?: AggregatorQueryResult(listOf(), listOf(), false, null) }
    }
}
