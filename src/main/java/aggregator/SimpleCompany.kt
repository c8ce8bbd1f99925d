/*
 * Turns company nodes from two GraphQL query shapes into Offer values and filters the resulting
 * lists. SimpleCompany holds the mapped data, and each Offer property is bound to one constructor
 * parameter, so equals and hashCode read the Offer names but cover the same values. The Factory
 * companion drives the flow: mapNodeCompanies or mapEdgeCompanies walks the edges, calls the
 * matching per-edge mapper, drops edges that map to null, then hands the list to the given
 * RuleFilter. Each per-edge mapper needs a node, a numericalId and a displayName, while every
 * other field stays null when the query leaves it out.
 */
package aggregator

import app.graphql.mapping.GraphqlModuleParameters
import app.graphql.mapping.GraphqlPaymentParameters
import app.graphql.mapping.ScheduleMapper
import card.theme.ThemeKey.CompanyListKey
import card.theme.ThemeKey.CompanyListThumbnailKey
import app.questionnaire.RuleSet
import app.schedule.Offer
import app.schedule.Offer.Restriction
import app.schedule.RuleFilter
import app.schedule.RuleKind
import app.schedule.TimeRule
import unnamed.AggregatorQuery
import unnamed.AggregatorsQuery
import type.ConnectionState
import type.OnlineStatus
import type.PreparationStatus

/**
 * Immutable value holder with hand-written equals, hashCode and toString over all sixteen
 * constructor values.
 */
class SimpleCompany(
    override val id: Int,
    override val name: String,
    val onlineStatus: RuleKind,
    val timeRule: TimeRule,
    val lat: Double?,
    val lng: Double?,
    val brandId: Int?,
    val brandName: String?,
    val imageUrl: String?,
    val brandImageUrl: String?,
    val promotionTopText: String?,
    val promotionCenterText: String?,
    val promotionBottomText: String?,
    val paymentParameter: RuleSet?,
    val preparationTime: Restriction?,
    val hasLoyalty: Boolean
) : Offer {
    /**
     * Each Offer property below is assigned from exactly one constructor parameter, in declaration
     * order, so for example discount carries lat and price carries lng; changing a parameter means
     * changing its alias too.
     */
    override val pricing = onlineStatus
    override val schedule = timeRule
    override val discount = lat
    override val price = lng
    override val quantity = brandId
    override val categoryName = brandName
    override val brand = imageUrl
    override val label = brandImageUrl
    override val code = promotionTopText
    override val sku = promotionCenterText
    override val summary = promotionBottomText
    override val config = paymentParameter
    override val restriction = preparationTime
    override val isActive = hasLoyalty

    /**
     * Because the class is final, the type check admits only SimpleCompany, and two instances are
     * equal exactly when all sixteen aliased values match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SimpleCompany) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (pricing != other.pricing) return false
        if (schedule != other.schedule) return false
        if (discount != other.discount) return false
        if (price != other.price) return false
        if (quantity != other.quantity) return false
        if (categoryName != other.categoryName) return false
        if (brand != other.brand) return false
        if (label != other.label) return false
        if (code != other.code) return false
        if (sku != other.sku) return false
        if (summary != other.summary) return false
        if (config != other.config) return false
        if (restriction != other.restriction) return false
        if (isActive != other.isActive) return false

        return true
    }

    /**
     * Seeds with id and folds in each field by multiplying by 31. A null field contributes 0 and
     * isActive contributes 1 or 0. Int overflow wraps silently. The fields match the set compared
     * in equals, so equal objects hash equally.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + pricing.hashCode()
        result = 31 * result + schedule.hashCode()
        result = 31 * result + (discount?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (quantity?.hashCode() ?: 0)
        result = 31 * result + (categoryName?.hashCode() ?: 0)
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (code?.hashCode() ?: 0)
        result = 31 * result + (sku?.hashCode() ?: 0)
        result = 31 * result + (summary?.hashCode() ?: 0)
        result = 31 * result + (config?.hashCode() ?: 0)
        result = 31 * result + (restriction?.hashCode() ?: 0)
        result = 31 * result + (if (isActive) 1 else 0)
        return result
    }

    /**
     * Prints the constructor parameter names rather than the Offer property names.
     */
    override fun toString(): String =
        "GraphqlSimpleCompany(id=$id, name=$name, onlineStatus=$onlineStatus, timeRule=$timeRule, lat=$lat, " +
            "lng=$lng, brandId=$brandId, brandName=$brandName, imageUrl=$imageUrl, brandImageUrl=$brandImageUrl, " +
            "promotionTopText=$promotionTopText, promotionCenterText=$promotionCenterText, " +
            "promotionBottomText=$promotionBottomText, paymentParameter=$paymentParameter, " +
            "preparationTime=$preparationTime, hasLoyalty=$hasLoyalty)"

    /**
     * When built by the factory mappers, min and max already include the additional time.
     */
    class PreparationTime(
        override val min: Int,
        override val max: Int,
        override val isLimited: Boolean
    ) : Restriction {
        /**
         * Equal when min, max and isLimited all match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is PreparationTime) return false

            if (min != other.min) return false
            if (max != other.max) return false
            if (isLimited != other.isLimited) return false

            return true
        }

        /**
         * Same 31-multiplier scheme as the outer hashCode, with isLimited contributing 1 or 0.
         */
        override fun hashCode(): Int {
            var result = min
            result = 31 * result + max
            result = 31 * result + (if (isLimited) 1 else 0)
            return result
        }

        /**
         * Labels isLimited as isBlocked; the mappers set it to true only when the status is
         * BLOCKED.
         */
        override fun toString(): String =
            "GraphqlPreparationTime(min=$min, max=$max, isBlocked=$isLimited)"
    }

    /**
     * Mapping helpers shared by both query shapes; they keep no state between calls.
     */
    companion object Factory {

        /**
         * Returns null when the edge has no node, or the node lacks numericalId or displayName;
         * such edges are dropped by mapNodeCompanies.
         */
        fun toSimpleCompany(edge: AggregatorQuery.Edge): Offer? {
            val node = edge.node() ?: return null
            val numericalId = node.numericalId() ?: return null
            val displayName = node.displayName() ?: return null
            val lat = node.address()?.geoLat()
            // Both coordinates become null when the address is missing, and each is also null on
            // its own if absent.
            val lng = node.address()?.geoLon()
            // Any status other than ONLINE or OFFLINE, including null, becomes Special.
            val onlineStatus = when (node.onlineStatus()) {
                OnlineStatus.ONLINE -> RuleKind.Regular
                OnlineStatus.OFFLINE -> RuleKind.Holiday
                else -> RuleKind.Special
            }
            // The schedule is taken from the node's time-rule fragment with no null check here, so
            // its value depends entirely on ScheduleMapper.
            val timeRule = ScheduleMapper.fromFragment(node.fragments().timeRuleFragment())
            val brandId = node.brand()?.numericalId()
            val brandName = node.brand()?.name()
            // Takes the first image whose context matches the list-thumbnail key. The result is
            // null when images is null or nothing matches.
            val imageUrl = node.images()
                ?.find { it.context() == CompanyListThumbnailKey.AggregatorListKey.key }
                ?.url()
            // The brand image uses a different key than the company thumbnail.
            val brandImageUrl = node.brand()?.images()
                ?.find { it.context() == CompanyListKey.AggregatorCompanyListKey.key }
                ?.url()
            val highlight = node.highlight()
            // This shape reads paymentParameters through fromPaymentParameters; the other mapper
            // reads paymentParameter through fromLegacyParameters.
            val paymentParameter = GraphqlPaymentParameters.fromPaymentParameters(list = node.parameter()?.paymentParameters())
            val preparationTime = mapPreparationTime(node.preparationTime())
            // Loyalty is the isValid result of module parameters built from the modules and home
            // JSON, and either input may be null.
            val hasLoyalty = GraphqlModuleParameters.create(moduleJson = node.parameter()?.mobileModules(), homeJson = node.parameter()?.mobileHome()).isValid
            // Arguments are positional, and neighbouring parameters share types (several String?
            // and Int?), so their order must match the constructor exactly or values land in the
            // wrong field silently.
            return SimpleCompany(
                numericalId,
                displayName,
                onlineStatus,
                timeRule,
                lat,
                lng,
                brandId,
                brandName,
                imageUrl,
                brandImageUrl,
                highlight?.topLabel(),
                highlight?.centerLabel(),
                highlight?.bottomLabel(),
                paymentParameter,
                preparationTime,
                hasLoyalty
            )
        }

        /**
         * Same steps as toSimpleCompany for the AggregatorsQuery shape, using ConnectionState, the
         * legacy payment parameters and mapPreparationTimeFragment. Missing node, numericalId or
         * displayName gives null.
         */
        fun toSimpleCompanyFromEdge(edge: AggregatorsQuery.CompanyEdge): Offer? {
            val node = edge.node() ?: return null
            val numericalId = node.numericalId() ?: return null
            val displayName = node.displayName() ?: return null
            val lat = node.address()?.geoLat()
            val lng = node.address()?.geoLon()
            // As above, any value other than ONLINE or OFFLINE, including null, becomes Special.
            val onlineStatus = when (node.onlineStatus()) {
                ConnectionState.ONLINE -> RuleKind.Regular
                ConnectionState.OFFLINE -> RuleKind.Holiday
                else -> RuleKind.Special
            }
            val timeRule = ScheduleMapper.fromFragment(node.fragments().timeRuleFragment())
            val brandId = node.brand()?.numericalId()
            val brandName = node.brand()?.name()
            val imageUrl = node.images()?.find { it.context() == CompanyListThumbnailKey.AggregatorListKey.key }?.url()
            val brandImageUrl = node.brand()?.images()?.find { it.context() == CompanyListKey.AggregatorCompanyListKey.key }?.url()
            val highlight = node.highlight()
            // The legacy reader takes the singular paymentParameter field.
            val paymentParameter = GraphqlPaymentParameters.fromLegacyParameters(list = node.parameter()?.paymentParameter())
            val preparationTime = mapPreparationTimeFragment(node.preparationTime())
            val hasLoyalty = GraphqlModuleParameters.create(moduleJson = node.parameter()?.mobileModules(), homeJson = node.parameter()?.mobileHome()).isValid
            return SimpleCompany(
                numericalId,
                displayName,
                onlineStatus,
                timeRule,
                lat,
                lng,
                brandId,
                brandName,
                imageUrl,
                brandImageUrl,
                highlight?.topLabel(),
                highlight?.centerLabel(),
                highlight?.bottomLabel(),
                paymentParameter,
                preparationTime,
                hasLoyalty
            )
        }

        // The additional time is added to both bounds of the preparation window.
        fun mapPreparationTime(preparationTime: AggregatorQuery.PreparationTime?): PreparationTime? = preparationTime?.let { time ->
            PreparationTime(
                min = time.minTime()?.plus(time.additionalTime() ?: 0) ?: return null,
                max = time.maxTime()?.plus(time.additionalTime() ?: 0) ?: return null,
                isLimited = time.status() == PreparationStatus.BLOCKED
            )
        }

        /**
         * Same arithmetic as mapPreparationTime. For example, minTime 10, maxTime 20 and additionalTime 5
         * give 15..25; a null additionalTime adds 0. If either bound is null, the whole result is
         * null.
         */
        fun mapPreparationTimeFragment(preparationTime: AggregatorsQuery.PreparationTime?): PreparationTime? = preparationTime?.let { time ->
            PreparationTime(
                min = time.minTime()?.plus(time.additionalTime() ?: 0) ?: return null,
                max = time.maxTime()?.plus(time.additionalTime() ?: 0) ?: return null,
                isLimited = time.status() == PreparationStatus.BLOCKED
            )
        }

        /**
         * A null companies object or null edge list yields an empty list, which is still passed to
         * the filter. Mapped offers keep edge order before filtering.
         */
        fun mapNodeCompanies(companies: AggregatorQuery.Companies?, companySortStrategy: RuleFilter): List<Offer> {
            return companies?.edges().orEmpty().mapNotNull { companyNode -> toSimpleCompany(companyNode) }.let { originalCompanies -> companySortStrategy.filter(originalCompanies) }
        }

        /**
         * Mirrors mapNodeCompanies for the AggregatorsQuery shape, dropping edges for which
         * toSimpleCompanyFromEdge returns null.
         */
        fun mapEdgeCompanies(companies: AggregatorsQuery.Companies?, companySortStrategy: RuleFilter): List<Offer> {
            return companies?.edges().orEmpty().mapNotNull { companyNode -> toSimpleCompanyFromEdge(companyNode) }.let { originalCompanies -> companySortStrategy.filter(originalCompanies) }
        }
    }
}
