/*
 * Holds the paged history list and converts raw history events into display rows, with flags that
 * decide what the screen shows. Callers set the flags and page counters first, then call clear2,
 * which derives screenState and hasMore from them, then read the shared HistoryState through
 * getHistory. showItems appends rows and refresh empties them, so a first-page reload must call
 * refresh before showItems or rows would repeat.
 */
package app.dalvito

import app.history.HistoryEvent
import catalog.service.CompanyStore

class HistoryListModel(private val persistenceCompanyService: CompanyStore) : HistoryView {
    private val state = HistoryState()
    /**
     * Set through setLoading; when true, an empty list shows OPS_SCREEN and hasMore is turned off.
     */
    private var hasError = false
    /**
     * Set through setEmptyState while a request runs; it makes an empty list show LOADING and
     * makes isLoading() return false.
     */
    private var isLoading = false
    /**
     * Next page to request: after page 2 loads, currentPage is 2, so pageCount is 3.
     */
    override val pageCount: Int
        get() = currentPage + 1

    // Unknown until the first page is loaded
    private var totalPages = Int.MAX_VALUE
    /**
     * Last page number reported through setSelectedTab.
     */
    private var currentPage = 0

    override fun getHistory(): HistoryState {
        return state
    }

    /**
     * On an empty list an error wins over loading, and hasMore keeps its previous value; only a
     * non-empty list recalculates it.
     */
    override fun clear2() {
        when {
            state.items.isEmpty() -> {
                state.screenState =
                    when {
                        hasError -> HistoryState.ScreenState.OPS_SCREEN
                        isLoading -> HistoryState.ScreenState.LOADING
                        else -> HistoryState.ScreenState.EMPTY_STATE
                    }
            }

            else -> {
                state.screenState = HistoryState.ScreenState.LIST
                // E.g. currentPage 2 of totalPages 3 gives true and 3 of 3 gives false; a response
                // without pagination sets totalPages to 0, which gives false.
                state.hasMore =
                    !hasError && currentPage < totalPages
            }
        }
    }

    override fun setLoading(isError: Boolean) {
        hasError = isError
    }

    /**
     * Answers whether another page may be requested: true only when more pages remain and no
     * request is running, which keeps loadNextPage from starting a second load.
     */
    override fun isLoading(): Boolean {
        return state.hasMore &&
            !isLoading
    }

    override fun setEmptyState(isEmptyState: Boolean) {
        isLoading = isEmptyState
    }

    override fun setPage(currentPage: Int) {
        totalPages = currentPage
    }

    override fun refresh() {
        state.items.clear()
    }

    /**
     * Rows are appended in input order after the existing ones; events whose type string is not
     * recognised are skipped, and fields a type does not set keep the HistoryItem defaults.
     */
    override fun showItems(events: List<HistoryEvent>) {
        for (item in events) {
            val itemType = item.itemType ?: continue
            val historyItem = HistoryState.HistoryItem(itemType, item.datetime)
            when (itemType) {
                HistoryState.HistoryItem.ItemType.ORDER -> {
                    historyItem.price = item.payableValue
                    // E.g. usedPoints 200 gives POINTS_PRICE with points 200 alongside the price;
                    // usedPoints 0 gives PRICE alone.
                    if (item.usedPoints > 0) {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.POINTS_PRICE
                        historyItem.points = item.usedPoints
                        historyItem.balance = item.data?.balance ?: 0
                    } else {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.PRICE
                    }
                    historyItem.companyName = getCompanyName(item)
                    historyItem.displayCode = item.data?.displayCode
                }

                HistoryState.HistoryItem.ItemType.REDEEM -> {
                    // Redeems carry no price; they show points only when some were used.
                    if (item.usedPoints > 0) {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.POINTS
                        historyItem.points = item.usedPoints
                        historyItem.balance = item.data?.balance ?: 0
                    } else {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.NONE
                    }
                    historyItem.companyName = getCompanyName(item)
                    historyItem.displayCode = item.data?.displayCode
                }

                HistoryState.HistoryItem.ItemType.ORDER_CANCELED -> {
                    historyItem.price = item.payableValue
                    if (item.usedPoints > 0) {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.POINTS_PRICE
                        historyItem.points = item.usedPoints
                        historyItem.balance = item.data?.balance ?: 0
                    } else {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.PRICE
                    }
                    historyItem.companyName = getCompanyName(item)
                    historyItem.displayCode = item.data?.displayCode
                }

                HistoryState.HistoryItem.ItemType.REDEEM_CANCELED -> {
                    if (item.usedPoints > 0) {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.POINTS
                        historyItem.points = item.usedPoints
                        historyItem.balance = item.data?.balance ?: 0
                    } else {
                        historyItem.valueType = HistoryState.HistoryItem.ValueType.NONE
                    }
                    historyItem.companyName = getCompanyName(item)
                    historyItem.displayCode = item.data?.displayCode
                }

                // From here on valueType stays NONE; only POINTS_CLAIMED, REWARD_UPDATED and
                // FEEDBACK rows look up a company name.
                HistoryState.HistoryItem.ItemType.POINTS_CLAIMED -> {
                    historyItem.companyName = getCompanyName(item)
                    historyItem.points = item.data?.totalPoints ?: 0
                    historyItem.balance = item.data?.balance ?: 0
                }

                HistoryState.HistoryItem.ItemType.POINTS_RECEIVED -> {
                    historyItem.points = item.data?.totalPoints ?: 0
                    historyItem.balance = item.data?.balance ?: 0
                }

                HistoryState.HistoryItem.ItemType.BONUS -> {
                    historyItem.points = item.data?.totalPoints ?: 0
                    historyItem.balance = item.data?.balance ?: 0
                }

                HistoryState.HistoryItem.ItemType.REWARD_UPDATED -> {
                    historyItem.companyName = getCompanyName(item)
                    historyItem.toPrice = item.data?.toPrice ?: 0.0
                    // E.g. totalPoints 150 and fromPoints 100 give 50; a missing data block gives
                    // 0.
                    historyItem.points = (item.data?.totalPoints ?: 0) - (item.data?.fromPoints ?: 0)
                    historyItem.balance = item.data?.balance ?: 0
                }

                HistoryState.HistoryItem.ItemType.POINTS_EXPIRED -> {
                    historyItem.points = item.data?.totalPoints ?: 0
                    historyItem.balance = item.data?.balance ?: 0
                }

                HistoryState.HistoryItem.ItemType.FEEDBACK -> {
                    historyItem.companyName = getCompanyName(item)
                    historyItem.points = item.data?.totalPoints ?: 0
                    historyItem.balance = item.data?.balance ?: 0
                }
            }

            state.items.add(historyItem)
        }
    }

    override fun setSelectedTab(currentPage: Int) {
        this.currentPage = currentPage
    }

    /**
     * Returns null when the store has no company for the event's companyId.
     */
    fun getCompanyName(item: HistoryEvent): String? {
        return persistenceCompanyService.getCompany(item.companyId)?.name
    }

    /**
     * Order creation and cancellation are further split by payable value; any unlisted string
     * gives null, so showItems drops the event.
     */
    private val HistoryEvent.itemType
        get() =
            when (type) {
                "onyo.history.order.created" -> getCreatedItemType(this)
                "onyo.history.order.canceled" -> getCanceledItemType(this)
                "onyo.history.reward.order",
                "onyo.history.reward.claim",
                -> HistoryState.HistoryItem.ItemType.POINTS_CLAIMED

                "onyo.history.reward.feedback" -> HistoryState.HistoryItem.ItemType.FEEDBACK
                "onyo.history.reward.manual" -> HistoryState.HistoryItem.ItemType.POINTS_RECEIVED
                "onyo.history.reward.updated" -> HistoryState.HistoryItem.ItemType.REWARD_UPDATED
                "onyo.history.reward.automatic" -> HistoryState.HistoryItem.ItemType.BONUS
                "onyo.history.reward.expired" -> HistoryState.HistoryItem.ItemType.POINTS_EXPIRED
                else -> null
            }

    private fun getCanceledItemType(item: HistoryEvent): HistoryState.HistoryItem.ItemType {
        return when {
            item.payableValue > 0 -> HistoryState.HistoryItem.ItemType.ORDER_CANCELED
            else -> HistoryState.HistoryItem.ItemType.REDEEM_CANCELED
        }
    }

    /**
     * E.g. payableValue 12.5 gives ORDER, while 0.0, a negative value or a missing data block
     * gives REDEEM; getCanceledItemType splits cancellations the same way.
     */
    private fun getCreatedItemType(item: HistoryEvent): HistoryState.HistoryItem.ItemType {
        return when {
            item.payableValue > 0 -> HistoryState.HistoryItem.ItemType.ORDER
            else -> HistoryState.HistoryItem.ItemType.REDEEM
        }
    }

    /**
     * Both default to zero without a data block, which routes such orders to the REDEEM types.
     */
    private val HistoryEvent.payableValue: Double
        get() = data?.payableValue ?: 0.0
    private val HistoryEvent.usedPoints: Int
        get() = data?.usedPoints ?: 0
}
