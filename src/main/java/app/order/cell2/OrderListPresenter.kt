/*
 * Builds the orders screen state by combining the stored order list, the latest refresh status and
 * change pulses into OrdersData. Subscribing to observeState starts a polling chain that fetches
 * the order group, writes the orders into OrderStore and pushes a RefreshData status. Store
 * updates then reach the screen through observeOrders. receiveOrder marks an order as being
 * updated until its server call finishes. When the state stream ends, it clears every subscription
 * the presenter holds.
 */
package app.order.cell2

import android.content.Context
import app.R
import app.cart.products.UserSession
import app.di.providers2.NotificationData
import app.di.providers2.OrderNotificationSource
import app.order.OrderStore
import app.order2.OrderNotificationPolicy
import app.referral.ReferralGroupApi
import app.referral.ReferralGroupResponse
import app.util.DimensionUtils
import com.minotra.core.order.Order
import com.minotra.sdk.order.OrderService
import communication.response.ResponseHandler
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OrderListPresenter(
  applicationContext: Context,
  userHelper: UserSession,
  orderHelper: OrderNotificationSource,
  orderPullingManager: OrderNotificationPolicy,
  communicationHelper: ResponseHandler,
  communicationOrderGroupService: ReferralGroupApi,
  persistenceOrderService: OrderStore,
  persistenceUserService: catalog.service.UserSession,
) {
  private val context = applicationContext
  private val userHelper = userHelper
  private val orderHelper = orderHelper
  private val orderPullingManager = orderPullingManager
  private val communicationHelper = communicationHelper
  private val communicationOrderGroupService = communicationOrderGroupService
  private val persistenceOrderService = persistenceOrderService
  private val persistenceUserService = persistenceUserService

  private val disposables = CompositeDisposable()
  /**
   * Pulse subject whose value is ignored. Each emission only forces the list to be rebuilt, for
   * example after pendingOrders or pendingTitle changes.
   */
  private val ordersChanged = BehaviorSubject.create<Any>()
  /**
   * Left unseeded on purpose. hasValue stays false until polling delivers a status, which is how
   * the first fetch knows to show Loading.
   */
  private val refreshSubject = BehaviorSubject.create<RefreshData>()
  private val reloadTrigger = BehaviorSubject.create<Any>()
  /**
   * Matched in buildListItems against freshly created NotificationData, so membership relies on
   * NotificationData equality.
   */
  private val pendingOrders = mutableSetOf<NotificationData>()

  /**
   * Set from outside. The next emitted state carries the title once, and consumeTitle then resets
   * the flag.
   */
  var pendingTitle = false
  /**
   * Set after a successful markOrderReceived, so the next poll shows Loading again before it
   * fetches.
   */
  private var forceRefresh = false

  /**
   * Seeding both subjects lets combineLatest in observeState and startPolling emit without waiting
   * for a first pulse.
   */
  init {
    ordersChanged.onNext(Any())
    reloadTrigger.onNext(Any())
  }

  /**
   * Runs inside the polling map on the io scheduler. A null order list leaves the store untouched,
   * but the result is Loaded in every case.
   */
  private fun loadRefreshData(response: ReferralGroupResponse): RefreshData {
    val orders = response.orders
    if (orders != null) {
      persistenceOrderService.replaceOrders(orders)
    }
    OrderService.startService(context)
    return RefreshData(OrdersData.Screen.Loaded)
  }

  /**
   * Emits nothing until refreshSubject has its first value from polling. An error is replaced by
   * one empty Failure.Empty state, after which the stream completes.
   */
  fun observeState(): Flowable<OrdersData> =
    Flowable
      .combineLatest<List<Order>, RefreshData, Any, OrdersData>(
        persistenceOrderService.observeOrders(),
        refreshSubject.toFlowable(BackpressureStrategy.LATEST),
        ordersChanged.toFlowable(BackpressureStrategy.LATEST),
        Function3 { orders, refreshData, _ ->
          OrdersData(buildListItems(orders), refreshData.screen, consumeTitle())
        },
      ).onErrorReturn(ErrorMapper)
      .doOnSubscribe { startPolling() }
      .doFinally { disposables.clear() }

  /**
   * Example: two active orders and no inactive ones give an active header followed by two order
   * cells, with no recent header. No orders give a single EmptyOrderCell.
   */
  private fun buildListItems(orders: List<Order>): List<DiffCell> {
    val result = mutableListOf<DiffCell>()
    val (active, inactive) = orders.partition { orderPullingManager.isWithinLongWindow(it) }

    var firstActive = true
    active.forEach { order ->
      if (firstActive) {
        result += OrderHeaderCell(context.getString(R.string.activeOrders))
        firstActive = false
      }
      val orderData = orderHelper.createNotificationData(order, false)
      result += FullOrderCell(orderData, isBeingUpdated = orderData in pendingOrders)
    }

    var firstInactive = true
    inactive.forEach { order ->
      if (firstInactive) {
        result += OrderHeaderCell(context.getString(R.string.recentOrders))
        firstInactive = false
      }
      val orderData = orderHelper.createNotificationData(order, false)
      result += FullOrderCell(orderData, isBeingUpdated = orderData in pendingOrders)
    }

    if (result.isEmpty()) {
      result += EmptyOrderCell
    }
    return result
  }

  /**
   * The order shows as updating at once. Both callbacks run on the main thread, where
   * pendingOrders is changed again.
   */
  fun receiveOrder(orderData: NotificationData) {
    pendingOrders += orderData
    ordersChanged.onNext(Any())

    disposables.add(
      orderHelper
        .markOrderReceived(orderData.orderId, favorite = false)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnComplete { forceRefresh = true }
        .subscribe(
          {
            pendingOrders -= orderData
            ordersChanged.onNext(Any())
          },
          { error ->
            Timber.e(error)
            // Clearing on failure too keeps the cell from staying marked as updating.
            pendingOrders -= orderData
            ordersChanged.onNext(Any())
          },
        )
    )
  }

  fun releaseOrder(orderData: NotificationData) {
    orderHelper.dismissNotification(orderData.orderId, orderIsDelivery = false)
  }

  // Reloads the order group every 60 seconds and whenever a refresh is requested.
  private fun startPolling() {
    // Fires immediately because the interval starts at 0. It fires again on each 60-second tick,
    // each reloadTrigger pulse and each authorization emission. NoOpCombiner discards the values.
    disposables.add(
      Flowable
        .combineLatest(
          Flowable.interval(0, 60L, TimeUnit.SECONDS),
          reloadTrigger.toFlowable(BackpressureStrategy.LATEST),
          persistenceUserService.isAuthorized(),
          NoOpCombiner,
        ).flatMap {
          if (userHelper.hasUser()) {
            // Later polls refresh without showing Loading, unless forceRefresh is set.
            if (!refreshSubject.hasValue() || forceRefresh == true) {
              forceRefresh = false
              refreshSubject.onNext(RefreshData(OrdersData.Screen.Loading))
            }
            communicationOrderGroupService
              .getOrderGroup()
              .subscribeOn(Schedulers.io())
              .map { response -> loadRefreshData(response) }
              .toFlowable()
          } else {
            // Without a user, no fetch is made and the stored list is shown as loaded.
            Flowable.just(RefreshData(OrdersData.Screen.Loaded))
          }
        }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { refreshSubject.onNext(it) },
          { error ->
            Timber.e(error)
            val response = communicationHelper.getResponse(error)
            val unauthorized = communicationHelper.hasUnauthorizedUserError(response)
            // Order matters: an unauthorized response maps to NoConnection even when the device is
            // offline. Only other errors are checked against connectivity.
            val data = when {
              unauthorized -> RefreshData(OrdersData.Screen.Failure.NoConnection)
              !DimensionUtils.isConnected(context) -> RefreshData(OrdersData.Screen.Failure.NotAvailable)
              else -> RefreshData(OrdersData.Screen.Failure.Empty)
            }
            refreshSubject.onNext(data)
          },
        )
    )
  }

  /**
   * Called from the combiner, so the title appears in exactly one emitted state and later states
   * carry null.
   */
  private fun consumeTitle(): String? {
    return if (pendingTitle) {
      pendingTitle = false
      val title = context.getString(R.string.orders_activity_title)
      title
    } else {
      null
    }
  }

  fun requestRefresh() {
    reloadTrigger.onNext(Any())
  }

  private object NoOpCombiner : Function3<Long, Any, Boolean, Unit> {
    override fun apply(t1: Long, t2: Any, t3: Boolean) = Unit
  }

  private object ErrorMapper : Function<Throwable, OrdersData> {
    override fun apply(error: Throwable): OrdersData {
      Timber.e(error)
      return OrdersData(emptyList(), OrdersData.Screen.Failure.Empty, null)
    }
  }

  /**
   * Wrapping the screen status gives refreshSubject a single value type for both polling results
   * and errors.
   */
  private data class RefreshData(val screen: OrdersData.Screen)
}
