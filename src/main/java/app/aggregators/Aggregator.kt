/*
 * Models aggregator settings as a sealed hierarchy with two cases, so a `when` over an Aggregator
 * can cover both. One case is keyed by an aggregator id, the other by a company group. Both share
 * the sort strategy, delivery-area flag and distance limit through the base properties.
 */
package app.aggregators

import app.schedule.RuleFilter

/**
 * The base properties are open so each subclass can override them with its own types, as
 * AggregatorGroup does by making group id and distance non-null.
 */
internal sealed class Aggregator(
    open val companyGroupId: Int?,
    open val companySortStrategy: RuleFilter,
    open val filterDeliveryArea: Boolean,
    open val maximumDistanceKilometers: Double?,
) {

    /**
     * Here the group id and maximum distance may be null, unlike in AggregatorGroup.
     */
    data class IdentifiedAggregator(
        val aggregatorId: Int,
        override val companyGroupId: Int?,
        override val companySortStrategy: RuleFilter,
        override val filterDeliveryArea: Boolean,
        override val maximumDistanceKilometers: Double?,
    ) : Aggregator(
        companyGroupId = companyGroupId,
        companySortStrategy = companySortStrategy,
        filterDeliveryArea = filterDeliveryArea,
        maximumDistanceKilometers = maximumDistanceKilometers,
    ) {
        /**
         * This replaces the generated data class string and labels the type as Aggregator rather
         * than IdentifiedAggregator.
         */
        override fun toString(): String =
            "Aggregator(aggregatorId=$aggregatorId, companyGroupId=$companyGroupId, " +
                "companySortStrategy=$companySortStrategy, filterDeliveryArea=$filterDeliveryArea, " +
                "maximumDistanceKilometers=$maximumDistanceKilometers)"
    }

    /**
     * The group id and maximum distance must be non-null here, so code matching this case can use
     * them without null checks.
     */
    data class AggregatorGroup(
        override val companyGroupId: Int,
        override val companySortStrategy: RuleFilter,
        override val filterDeliveryArea: Boolean,
        override val maximumDistanceKilometers: Double,
    ) : Aggregator(
        companyGroupId = companyGroupId,
        companySortStrategy = companySortStrategy,
        filterDeliveryArea = filterDeliveryArea,
        maximumDistanceKilometers = maximumDistanceKilometers,
    ) {
        override fun toString(): String =
            "Aggregators(companyGroupId=$companyGroupId, companySortStrategy=$companySortStrategy, " +
                "filterDeliveryArea=$filterDeliveryArea, maximumDistanceKilometers=$maximumDistanceKilometers)"
    }

}
