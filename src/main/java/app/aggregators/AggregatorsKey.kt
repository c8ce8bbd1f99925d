package app.aggregators

/**
 * The navigation key of the aggregators screen.
 */
typealias AggregatorsKey = PlaceListState
