/*
 * Holds the company chooser logic. It picks which aggregator to load from the stored order type
 * group and the configured ids. It works out each company's opening status from its weekly windows
 * and exception days, and merges fresh venue data into existing venues. It also filters card-brand
 * rules and passes place-search calls to the location state controller.
 */
package app.aggregators

import app.cart.model.Venue
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput as PlaceState
import app.aggregators.LocationStateController as ProxyState
import app.debug.UserSharedPreferences
import app.questionnaire.RuleSet
import app.schedule.Offer
import app.schedule.RuleKind
import app.aggregators.AggregatorsData.Cell.CompanyCell.CompanyStatus as OpeningStatus
import app.aggregators.AggregatorsData.OrderTypeGroup
import aggregator.GraphqlAggregator
import card.theme.CardTheme
import com.google.android.libraries.places.api.model.Place
import com.minotra.sdk.contracts.model.MyApplication
import java.time.LocalDateTime
import java.time.LocalTime

/**
 * Model behind the company chooser screen.
 */
class CompanyChooserModel(
    val userSharedPreferences: UserSharedPreferences,
    val application: MyApplication,
    val completeCompanySortStrategy: CompleteCompanySortStrategy,
    val onlineStatusCompanySortStrategy: CompanySorter,
    private val placeModel: ProxyState
) {

    /**
     * filteredRules keeps only rules whose message equals one of these brands' keys.
     */
    private val statusFilters = listOf(
        CardTheme.CardBrand.AleloBrand,
        CardTheme.CardBrand.EloBrand,
        CardTheme.CardBrand.MastercardBrand,
        CardTheme.CardBrand.VisaBrand
    )

    /**
     * There are three cases. Delivery users get the delivery aggregator id, with the delivery-area
     * flag from configuration. Other users get the pickup aggregator id when one is set. Without
     * one, they get the company group with the complete sort strategy.
     */
    internal fun createAggregator(): Aggregator {
        return if (isOnlineUser()) {
            Aggregator.IdentifiedAggregator(
                application.deliveryAggregatorId,
                null,
                onlineStatusCompanySortStrategy,
                application.configuration.enableDeliveryArea,
                null
            )
        } else {
            val aggregatorId = application.pickupAggregatorId
            // -1 marks a missing pickup aggregator; isOfflineNoCompany checks the same value.
            if (aggregatorId != -1) {
                Aggregator.IdentifiedAggregator(
                    aggregatorId,
                    null,
                    onlineStatusCompanySortStrategy,
                    false,
                    20.0
                )
            } else {
                Aggregator.AggregatorGroup(
                    application.companyGroupId,
                    completeCompanySortStrategy,
                    false,
                    20.0
                )
            }
        }
    }

    /**
     * The result has the same venues, in the same order, as existingAggregators. Venues found only
     * in aggregatorsWithNewCompanies are not added.
     */
    fun mergeAggregators(
        existingAggregators: List<Venue>,
        aggregatorsWithNewCompanies: List<Venue>
    ): List<Venue> {
        val newAggregatorList = ArrayList<Venue>(existingAggregators.size)
        existingAggregators.forEach { simpleAggregator ->
            val correspondingNewWellformedAggregator =
                aggregatorsWithNewCompanies.firstOrNull { simpleAggregator.id == it.id }
            if (correspondingNewWellformedAggregator == null) {
                // no newer version of this aggregator, keep the existing one
                newAggregatorList.add(simpleAggregator)
            } else {
                // merge the companies of both versions, dropping duplicates by id
                val mergedCategories = simpleAggregator.categories.toMutableList().apply {
                    // distinctBy keeps the first match, so existing categories win: ids [1, 2]
                    // plus new [2, 3] give [1, 2, 3], with 2 taken from the existing venue.
                    addAll(correspondingNewWellformedAggregator.categories)
                }.distinctBy { it.id}

                // rebuild the existing aggregator with the merged companies
                newAggregatorList.add(
                    GraphqlAggregator(
                        simpleAggregator.id,
                        simpleAggregator.name,
                        simpleAggregator.latitude,
                        simpleAggregator.longitude,
                        simpleAggregator.description,
                        mergedCategories
                    )
                )
            }
        }

        return newAggregatorList
    }

    /**
     * Orders rules by their message only.
     */
    class CompanyNameComparator : Comparator<RuleSet.Rule> {
        override fun compare(
            event1: RuleSet.Rule,
            event2: RuleSet.Rule
        ): Int {
            return compareValues(event1.message, event2.message)
        }
    }

    /**
     * Exception days are checked first, so a listed date is Closed even when the weekly windows
     * would be open. When the company is open, the pricing kind picks Open, Unavailable or Busy.
     */
    fun openingStatus(simpleCompany: Offer, today: LocalDateTime = LocalDateTime.now()): OpeningStatus {
        val potentialHoliday = simpleCompany.schedule.exceptionDays.any { today.toLocalDate() == it }
        if (potentialHoliday) return OpeningStatus.Closed
        val hoursToday = simpleCompany.schedule.weekly[today.dayOfWeek]
        return if (hoursToday.isNullOrEmpty()) OpeningStatus.Closed
            else if (this.isOpenNow(simpleCompany, today)) {
                when (simpleCompany.pricing) {
                    RuleKind.Regular -> OpeningStatus.Open
                    RuleKind.Holiday -> OpeningStatus.Unavailable
                    RuleKind.Special -> OpeningStatus.Busy
                }
            } else {
                // Only today's windows are searched. After the last start of the day, no time is
                // found and the result is Closed.
                val nextOpeningTime = nextOpeningTime(simpleCompany, today)
                if (nextOpeningTime != null) {
                    OpeningStatus.WillOpen(nextOpeningTime)
                } else OpeningStatus.Closed
            }
    }

    /**
     * Takes the earliest start today that is strictly after the given time. A day with no entry
     * gives an empty list and null.
     */
    fun nextOpeningTime(simpleCompany: Offer, time: LocalDateTime): LocalTime? {
        val hoursToday= simpleCompany.schedule.weekly[time.dayOfWeek] ?: emptyList()
        return hoursToday
            .map { it.from }
            .sorted()
            .firstOrNull { it.isAfter(time.toLocalTime()) }
    }

    fun filteredRules(simpleCompany: Offer): List<RuleSet.Rule> {
        // A missing config or rule list gives an empty result.
        val rules = simpleCompany.config?.rules ?: emptyList()
        return rules
            .filter { rule -> statusFilters.any { it.key == rule.message } }
            .sortedWith(CompanyNameComparator())
    }

    fun getPlaceState(): PlaceState {
        return placeModel.state
    }

    /**
     * Both the configuration flag and the stored delivery group must hold; with the flag off,
     * every user counts as not online.
     */
    fun isOnlineUser(): Boolean {
        return application.configuration.isOrderTypeGroupEnabled && userSharedPreferences.getOrderTypeGroup() == OrderTypeGroup.Sized.DeliveryOrderType
    }

    fun isOpenNow(simpleCompany: Offer, time: LocalDateTime): Boolean {
        // A window matches when the time lies between from and to, both ends included.
        val hoursToday = simpleCompany.schedule.weekly[time.dayOfWeek] ?: emptyList()
        return hoursToday.any {
            !time.toLocalTime().isBefore(it.from) && !time.toLocalTime().isAfter(it.to)
        }
    }

    /**
     * The Boolean comes straight from the controller's savePlace(false).
     */
    fun hasPlaces(): Boolean {
        return placeModel.savePlace(false)
    }

    fun isPlaceKnown(place: Place): Boolean {
        // The Boolean comes straight from the controller's onPlaceSelected(place, false).
        return placeModel.onPlaceSelected(place, false)

    }

    fun setPlaceText(type: PlaceState.SelectPlaceData.SelectPlaceType, text: String) {
        placeModel.setCellText(type, text)
    }

    fun resetPlaceSearch() {
        placeModel.refreshState(false)
    }

    /**
     * True exactly when createAggregator falls back to AggregatorGroup.
     */
    fun isOfflineNoCompany(): Boolean {
        return !isOnlineUser() && (application.pickupAggregatorId == -1)
    }

    /**
     * Same condition as isOfflineNoCompany.
     */
    fun isNoCompanyOffline(): Boolean {
        return !isOnlineUser() && (application.pickupAggregatorId == -1)
    }
}
