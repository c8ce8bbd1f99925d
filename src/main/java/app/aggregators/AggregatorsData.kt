/*
 * Holds the immutable state of a screen that lists aggregators and their companies: an ordered
 * list of cells plus screen-level flags, an order type group and an optional error. Each Cell
 * subtype answers two separate questions. isItemSame decides whether two cells stand for the same
 * entry, using an id or only the class. isContentSame decides whether a matched entry shows the
 * same data. Because all the state is data-class values, a new screen state is a new
 * AggregatorsData built by the producer rather than a mutation of this one.
 */
package app.aggregators

import app.cart.model.Venue
import app.questionnaire.RuleSet
import app.schedule.Offer
import app.util.isSameClass
import java.time.LocalTime

/**
 * Generated equals covers every property, including the whole cells list, so two states are equal
 * only when every cell is equal too.
 */
data class AggregatorsData(
    val cells: List<Cell>,
    val showBackButton: Boolean,
    val orderTypeGroup: OrderTypeGroup,
    val showExpandButton: Boolean,
    val showAccountBadge: Boolean,
    val showLoading: Boolean,
    val error: AggregatorsError?
) {

    /**
     * Subtypes that are objects or have no id decide identity through isSameClass alone; the rest
     * match on the id of their Venue or Offer.
     */
    sealed class Cell {
        abstract fun isContentSame(other: Any?): Boolean
        abstract fun isItemSame(other: Any?): Boolean

        data class AggregatorCell(
            val aggregator: Venue,
            val distance: String,
            val logoImageUrl: String?,
            val showSeeMore: Boolean
        ) : Cell() {
            /**
             * Compares every constructor property through the generated equals, so a change in
             * distance, logo or showSeeMore alone counts as changed content.
             */
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            /**
             * Only the Venue id decides identity. A cell whose distance moves from "1 km" to "2
             * km" for the same id is the same item with different content.
             */
            override fun isItemSame(other: Any?): Boolean {
                if (this === other) return true
                val otherCell = other as? AggregatorCell ?: return false

                return aggregator.id == otherCell.aggregator.id
            }
        }

        data class AggregatorDividerCell(
            val aggregator: Venue
        ) : Cell() {
            /**
             * Always true, so once two dividers match by id, a change in their Venue is never
             * reported as a content change.
             */
            override fun isContentSame(other: Any?): Boolean {
                return true
            }

            override fun isItemSame(other: Any?): Boolean {
                if (this === other) return true
                // The safe cast means a divider and an AggregatorCell built from the same Venue
                // never match each other, even with equal ids.
                val otherCell = other as? AggregatorDividerCell ?: return false

                return aggregator.id == otherCell.aggregator.id
            }
        }

        data class CompanyCell(
            val simpleCompany: Offer,
            val showBrandLogo: Boolean,
            val preparationTime: PreparationTime?,
            val aggregatorPosition: Int,
            val companyPosition: Int,
            val isShowingOnlyOneAggregator: Boolean,
            val status: CompanyStatus,
            val paymentMethods: List<RuleSet.Rule>
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            /**
             * Identity depends on the Offer id only, while aggregatorPosition and companyPosition
             * are part of equals. A company shifting from position 2 to 3 is the same item with
             * changed content.
             */
            override fun isItemSame(other: Any?): Boolean {
                if (this === other) return true
                val otherCell = other as? CompanyCell ?: return false

                return simpleCompany.id == otherCell.simpleCompany.id
            }

            sealed class CompanyStatus {
                object Busy : CompanyStatus()

                object Unavailable : CompanyStatus()

                object Open : CompanyStatus()

                object Closed : CompanyStatus()

                /**
                 * WillOpen is the only status that carries data; the other statuses are singletons
                 * and compare by identity.
                 */
                data class WillOpen(val openTime: LocalTime) : CompanyStatus()
            }

            sealed class PreparationTime {
                object NoPreparationTime : PreparationTime()
                /**
                 * Nothing here enforces an order between minTime and maxTime; the style in status
                 * is stored alongside them, not derived from them.
                 */
                data class ReceivingOrders(
                    val minTime: Int,
                    val maxTime: Int,
                    val status: ReceivingStatus,
                ) : PreparationTime() {
                    sealed class ReceivingStatus {
                        object HighRatingStyle : ReceivingStatus()
                        object MidRatingStyle : ReceivingStatus()
                        object LowRatingStyle : ReceivingStatus()
                    }
                }
            }
        }

        object FillerCell : Cell() {
            /**
             * Always true, so a filler is only ever inserted or removed, never rebound.
             */
            override fun isContentSame(other: Any?): Boolean {
                return true
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }

        data class ExpandAggregatorCell(
            val aggregator: Venue,
            val simpleCompanies: List<Offer>,
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                // simpleCompanies takes part in equals, so adding or removing one Offer under the
                // same aggregator id reports changed content.
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                if (this === other) return true
                val otherCell = other as? ExpandAggregatorCell ?: return false

                return aggregator.id == otherCell.aggregator.id
            }
        }

        data class GpsLocationCell(
            val subtitle: String
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                // Any two GpsLocationCells match as one item, so a new subtitle shows up as a
                // content change, not as a new entry.
                return isSameClass(this, other)
            }
        }

        data class LoadErrorCell(
            val text: String
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }

        object EmptyCell : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                // Always false, so whenever an EmptyCell is in both old and new lists it is
                // reported as changed on every comparison.
                return false
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }

        data class MgmCell(
            val text: String,
            val showBadge: Boolean
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }

        data class NotificationCell(
            val text: String
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }

        data class SelectPlaceCell(
            val selectPlaceInput: SelectPlaceInput
        ) : Cell() {
            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }

            /**
             * Six of the seven SelectPlaceType values appear as fields here; nothing in this class
             * holds a value of type Place.
             */
            data class SelectPlaceInput(
                val showConfirmButton: Boolean,
                val cep: SelectPlaceData,
                val city: SelectPlaceData,
                val district: SelectPlaceData,
                val street: SelectPlaceData,
                val streetNumber: SelectPlaceData,
                val complement: SelectPlaceData,
            ) {
                data class SelectPlaceData(
                    val type: SelectPlaceType,
                    val value: String,
                    val status: PlaceStatus
                ) {
                    sealed class SelectPlaceType {
                        object Cep : SelectPlaceType()
                        object City : SelectPlaceType()
                        object District : SelectPlaceType()
                        object Street : SelectPlaceType()
                        object StreetNumber : SelectPlaceType()
                        object Complement : SelectPlaceType()
                        object Place : SelectPlaceType()
                    }

                    /**
                     * PlaceStatusSuccess and PlaceStatusError both extend PlaceStatusFailure. A
                     * check for PlaceStatusFailure therefore matches either of them, and only
                     * PlaceStatusEmpty falls outside it.
                     */
                    sealed class PlaceStatus {
                        object PlaceStatusEmpty : PlaceStatus()
                        sealed class PlaceStatusFailure : PlaceStatus() {
                            object PlaceStatusSuccess : PlaceStatusFailure()
                            data class PlaceStatusError(val error: Int) : PlaceStatusFailure()
                        }
                    }
                }
            }
        }

        object HelpCell : Cell() {
            /**
             * Like FillerCell, content is always treated as unchanged, so only its presence or
             * absence matters.
             */
            override fun isContentSame(other: Any?): Boolean {
                return true
            }

            override fun isItemSame(other: Any?): Boolean {
                return isSameClass(this, other)
            }
        }
    }

    sealed class OrderTypeGroup {
        /**
         * Sized subtypes carry a fixed Int: 1 for DeliveryOrderType and 0 for SizedDefault.
         * Standard carries no value, so code reading value must first check for Sized.
         */
        sealed class Sized(val value: Int) : OrderTypeGroup() {
            object DeliveryOrderType : Sized(1)
            object SizedDefault : Sized(0)
        }
        object Standard : OrderTypeGroup() {

        }
    }

    /**
     * The error property is nullable and NoError also exists, so "no error" can arrive as either
     * null or NoError. Matching on ErrorMessage covers both Retryable and NonRetryable.
     */
    sealed class AggregatorsError {
        object NoError : AggregatorsError()
        sealed class ErrorMessage : AggregatorsError() {
            object Retryable : ErrorMessage()
            object NonRetryable : ErrorMessage()
        }
    }
}
