/*
 * Maps GraphQL aggregator query data into Venue objects and paged AggregatorQueryResult values.
 * The data class answers Venue's location, description and category properties from its own
 * fields. The companion Factory has two paths. List responses are mapped edge by edge through
 * fromEdge, and a detail response is mapped through fromDetailData. Each path also gathers theme
 * strings and page info from the same response to fill in the result.
 */
package aggregator

import app.cart.model.Venue
import app.graphql.GraphqlThemeString
import app.schedule.Offer
import app.schedule.RuleFilter
import card.theme.ReferralCard
import card.theme.ThemeText.TextKey
import card.theme.ThemeKey
import communication.service.AggregatorQueryResult
import unnamed.AggregatorQuery
import unnamed.AggregatorsQuery

data class GraphqlAggregator(
    override val id: Int,
    override val name: String,
    val lat: Double?,
    val lng: Double?,
    val navigationImageUrl: String?,
    val simpleCompanies: List<Offer>,
) : Venue {

    override val latitude: Double?
        get() = lat

    override val longitude: Double?
        get() = lng

    override val description: String?
        get() = navigationImageUrl

    override val categories: List<Offer>
        get() = simpleCompanies

    companion object Factory {

        /**
         * Returns null when the edge has no node, numeric id or name, so fromListResponse drops
         * incomplete entries instead of failing the whole list. Coordinates and logo URL may stay
         * null.
         */
        fun fromEdge(edge: AggregatorsQuery.AggregatorEdge, companySortStrategy: RuleFilter): GraphqlAggregator? {
            val node = edge.node() ?: return null
            val numericalId = node.numericalId() ?: return null
            val name = node.name() ?: return null
            val lat = node.address()?.geoLat()
            val lng = node.address()?.geoLon()
            // The logo is the first image whose context equals the navigation-logo key. With no
            // such image, or no images, the URL is null.
            val navigationImageUrl =
                node.images()?.firstOrNull { it.context() == ThemeKey.LogoKey.NavigationLogoKey.key }?.url()
            val simpleCompanies = SimpleCompany.mapEdgeCompanies(node.companies(), companySortStrategy)
            // Aggregators without any companies are left out of the list
            if (simpleCompanies.isEmpty()) return null
            return GraphqlAggregator(numericalId, name, lat, lng, navigationImageUrl, simpleCompanies)
        }

        fun fromDetailResponse(
            response: AggregatorQuery.Data?,
            companySortStrategy: RuleFilter,
        ): AggregatorQueryResult? {
            // A missing aggregator, id or name makes the whole result null, and the repository
            // turns that into an empty result.
            val aggregator = fromDetailData(response, companySortStrategy) ?: return null
            val singleAggregatorList = arrayListOf(aggregator)
            // Paging info is read from the aggregator's companies connection, so the cursor pages
            // through that one aggregator's companies. hasNextPage falls back to false when any
            // level is null.
            val hasNextPage = response?.aggregator()?.companies()?.pageInfo()?.hasNextPage() ?: false
            val endCursor = response?.aggregator()?.companies()?.pageInfo()?.endCursor()
            val aggregatorQueryResult = AggregatorQueryResult(
                aggregators = singleAggregatorList,
                defaultStrings = parseDetailFields(response),
                hasNextPage = hasNextPage,
                endCursor = endCursor
            )
            return aggregatorQueryResult
        }

        fun fromListResponse(
            response: AggregatorsQuery.Data?,
            companySortStrategy: RuleFilter,
        ): AggregatorQueryResult {
            // For example, three edges where one lacks a name and one has no companies give a list
            // of one aggregator. Page info still comes from the aggregators connection, whatever
            // was dropped.
            val aggregators = ArrayList<GraphqlAggregator>()
            (response?.aggregators()?.edges() ?: emptyList()).forEach { edge ->
                fromEdge(edge, companySortStrategy)?.let { aggregators.add(it) }
            }
            val hasNextPage = response?.aggregators()?.pageInfo()?.hasNextPage() ?: false
            val endCursor = response?.aggregators()?.pageInfo()?.endCursor()
            return AggregatorQueryResult(
                aggregators = aggregators,
                defaultStrings = parseListFields(response),
                hasNextPage = hasNextPage,
                endCursor = endCursor
            )
        }

        /**
         * Unlike fromEdge, an aggregator with an empty company list is still returned here.
         */
        fun fromDetailData(data: AggregatorQuery.Data?, companySortStrategy: RuleFilter): GraphqlAggregator? {
            val aggregator = data?.aggregator() ?: return null
            val numericalId = aggregator.numericalId() ?: return null
            val name = aggregator.name() ?: return null
            val lat = aggregator.address()?.geoLat()
            val lng = aggregator.address()?.geoLon()
            val img = aggregator.images()?.find { it.context() == ThemeKey.LogoKey.NavigationLogoKey.key }
            val navigationImageUrl: String? = img?.url()
            val simpleCompanies = SimpleCompany.mapNodeCompanies(aggregator.companies(), companySortStrategy)
            return GraphqlAggregator(
                id = numericalId,
                name = name,
                lat = lat,
                lng = lng,
                navigationImageUrl = navigationImageUrl,
                simpleCompanies = simpleCompanies
            )
        }

        /**
         * Keeps only messages with a non-null key and value whose key TextKey.matches accepts, and
         * drops the rest silently. A null response or a missing theme gives an empty list.
         */
        fun parseDetailFields(response: AggregatorQuery.Data?): List<ReferralCard> {
            val themeMessages =
                response?.defaultBrandTheme()?.brandThemeMessages() ?: emptyList<AggregatorQuery.BrandThemeMessage>()
            val messagesList = ArrayList<ReferralCard>()
            // Matching messages keep the order the server sent them in.
            themeMessages.forEach {
                val key = it.key()
                val value = it.value()
                if (key != null && value != null && TextKey.matches(key)) {
                    messagesList.add(
                        GraphqlThemeString(
                            id = key,
                            message = value
                        )
                    )
                }
            }
            return messagesList
        }

        /**
         * Does the same filtering as parseDetailFields but for the list query. The two are
         * separate because each query has its own BrandThemeMessage type.
         */
        fun parseListFields(response: AggregatorsQuery.Data?): List<ReferralCard> {
            val themeMessages =
                response?.defaultBrandTheme()?.brandThemeMessages() ?: emptyList<AggregatorsQuery.BrandThemeMessage>()
            val messagesList = ArrayList<ReferralCard>()
            themeMessages.forEach {
                val key = it.key()
                val value = it.value()
                if (key != null && value != null && TextKey.matches(key)) {
                    messagesList.add(
                        GraphqlThemeString(
                            id = key,
                            message = value
                        )
                    )
                }
            }
            return messagesList
        }
    }
}
