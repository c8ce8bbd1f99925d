/*
 * Foreground Android service that polls the server for the status of stored orders while the
 * pulling policy keeps them in its short window, and shows an order notification after each poll.
 * Every start command runs syncPullingTasks, which compares the stored order list with the current
 * handlers. It gives each newly eligible order its own HandlerThread and PullingHandler, stops
 * handlers whose orders dropped out, and stops the service once no handler remains. Each
 * PullingHandler fetches its order on the IO scheduler and writes it to the store when its status
 * changes. It then notifies on the main thread and posts itself again a minute later. The handler
 * map is only read and changed on the main thread, and the injected fields are set in onCreate
 * before anything else uses them.
 */
package com.minotra.sdk.order

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import android.os.Looper
import android.os.Message
import androidx.core.content.ContextCompat
import app.analytics.AnalyticsTracker
import app.order.OrderStore
import app.util.parseIntOrDefault
import app.cart.products.NotificationSounds
import app.cart.products.UserSession
import communication.service.OrderService2
import app.context.AppComponentProvider
import app.di.providers2.OrderNotificationSource
import app.notify.PushHandler
import app.order2.OrderNotificationPolicy
import com.minotra.core.order.Order
import com.minotra.sdk.contracts.model.MyApplication
import java.util.concurrent.TimeUnit
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OrderService : Service() {

    lateinit var pushNotificationHelper: PushHandler
    lateinit var orderPullingManager: OrderNotificationPolicy
    lateinit var orderHelper: OrderNotificationSource
    lateinit var communicationOrderService: OrderService2
    lateinit var persistenceOrderService: OrderStore
    lateinit var analyticsUtil: AnalyticsTracker
    lateinit var orderUpdateHelper: NotificationSounds
    lateinit var userSession: UserSession

    @JvmField var myApplication: MyApplication? = null

    /**
     * Keyed by order id through OrderPullingTask.equals, so a task built from a newer copy of the
     * same order finds the existing handler.
     */
    private val pullingHandlers = HashMap<OrderPullingTask, PullingHandler>()

    /**
     * Returning null means clients cannot bind; the service is only started.
     */
    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Timber.d("Creating OrderService")

        AppComponentProvider.provider()
            .getComponent(this)
            .inject(this)

        // Done before the first start command so the foreground requirement of
        // startForegroundService is met early.
        startForegroundNotification()
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.d("Destroying OrderService")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Timber.d("Start command - Start foreground OrderService")
        startForegroundNotification()
        // With START_STICKY, a restart by the system delivers a null intent; -1 then means no
        // order is refreshed right away and only the sync runs.
        val orderId = if (intent == null) -1 else intent.getIntExtra(ORDER_ID, -1)
        syncPullingTasks(orderId)
        return START_STICKY
    }

    private fun syncPullingTasks(orderId: Int) {
        // Starts with every polled order; any key still here after the loop belongs to an order
        // that left the list or the window.
        val handlersToRemove = HashSet(pullingHandlers.keys)

        // Order list
        for (order in persistenceOrderService.observeOrders().blockingFirst()) {
            val pullingTask = OrderPullingTask(order)

            // Only orders accepted by the pulling manager are pulled from the server
            if (orderPullingManager.isWithinShortWindow(order)) {
                // Checks if we are already pulling the data for this order
                if (pullingHandlers.containsKey(pullingTask)) {
                    handlersToRemove.remove(pullingTask)

                    // An explicit request for an order that is already polled adds an immediate
                    // one-off refresh without disturbing the repeating loop.
                    if (order.numericalId() == orderId) {
                        sendOrderNotification(pullingTask)
                        val handler = pullingHandlers[pullingTask]
                        // Message 1 makes the handler post its run-once refresh.
                        handler?.sendEmptyMessage(1)
                    }
                } else {
                    // Creates a new pulling handler to fetch order status
                    val thread = HandlerThread("Keep Running Service Thread")
                    thread.start()

                    val pullingHandler = PullingHandler(thread.looper, pullingTask)
                    pullingHandlers[pullingTask] = pullingHandler
                    // Message 2 starts the repeating poll loop; the constructor has already shown
                    // a first notification.
                    pullingHandler.sendEmptyMessage(2)

                    // Order analytic
                    analyticsUtil.trackOrderPlaced(order)
                }
            } else {
                // Don't need to sync an order anymore
                Timber.d("We should not perform pulling in Order: %s", order)
                // An order outside the window still gets one refresh when it was named in the
                // intent and is not yet received.
                if (order.numericalId() == orderId && !order.received()) {
                    // Creates a new pulling handler to fetch order status
                    val thread = HandlerThread("Run Once Service Thread")
                    thread.start()

                    val pullingHandler = PullingHandler(thread.looper, pullingTask)
                    sendOrderNotification(pullingTask)
                    pullingHandler.sendEmptyMessage(1)
                    // Ends the thread once the single refresh has been handed off.
                    pullingHandler.post { thread.quitSafely() }
                }
            }
        }

        // Checks orders that are no longer on the sync list
        for (toDelete in handlersToRemove) {
            Timber.d("Removing OrderService handler for: %s", toDelete)
            val handler = pullingHandlers.remove(toDelete)
            if (handler != null) {
                handler.removeCallbacksAndMessages(null)
                // Stops the dedicated HandlerThread, since each polled order owns one.
                handler.looper.quitSafely()
            } else {
                Timber.d("Could not find OrderService handler for: %s", toDelete)
            }

            // oldOrder is the snapshot from when the task was made; sendOrderNotification reloads
            // the latest stored copy.
            sendOrderNotification(toDelete)
            analyticsUtil.trackOrderUpdated(toDelete.oldOrder)
        }

        if (pullingHandlers.isEmpty()) {
            Timber.d("Stopping foreground OrderService")
            // Runs whenever no repeating handler is left, including right after the first sync
            // when no order is eligible.
            stopSelf()
        }
    }

    /**
     * Starts the foreground notification on Android N and later.
     */
    private fun startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val notification = pushNotificationHelper.buildNotification(this)
            startForeground(1, notification)
        }
    }

    private fun sendOrderNotification(pullingTask: OrderPullingTask) {
        // The task only holds a snapshot, so the current order is read from the store by numeric
        // id; if it is missing, an error is logged and nothing is shown.
        val order = persistenceOrderService.findOrder(pullingTask.oldOrder.numericalId())
        if (order != null) {
            pushNotificationHelper.showOrderNotification(orderHelper.createNotificationData(order, false))
        } else {
            Timber.e("Order is null %s", pullingTask.oldOrder.numericalId())
        }
    }

    class OrderPullingTask(val oldOrder: Order) {
        override fun equals(other: Any?): Boolean {
            // Equality is by id() only, so two snapshots of the same order with different statuses
            // count as the same task.
            return other is OrderPullingTask && other.oldOrder.id() == this.oldOrder.id()
        }

        /**
         * Matches equals by hashing only the id; a null id gives 33115.
         */
        override fun hashCode(): Int =
            33115 + (oldOrder.id()?.hashCode() ?: 0)

        override fun toString(): String {
            return "Order Pulling Task (Order #" + oldOrder.numericalId() + ")"
        }
    }

    /**
     * Runs its refresh runnables on the given looper, which is a HandlerThread in
     * syncPullingTasks, while network results come back on the main thread.
     */
    inner class PullingHandler
    constructor(looper: Looper, private val task: OrderPullingTask) : Handler(looper) {
        // lateinit because the runnable is built in init and refers to itself in order to
        // reschedule.
        private lateinit var runnable: Runnable
        // The last status seen, used to skip store writes when a poll returns the same status.
        private var lastStatus: String? = null
        private val runOnceRunnable: Runnable

        init {
            // Runs on the constructing thread, which is the main thread when called from
            // syncPullingTasks.
            sendOrderNotification(task)
            lastStatus = task.oldOrder.status()

            runnable = Runnable {
                // Rereads the order from the store on every tick, so it picks up a status stored
                // by the previous poll.
                if (shouldPullOrder(task.oldOrder.id())) {
                    Timber.d("Refreshing %s", task)
                    communicationOrderService.getOrder(task.oldOrder.numericalId())
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ order ->
                                if (order.status() != lastStatus) {
                                    persistenceOrderService.insertOrder(order)
                                    lastStatus = order.status()
                                }

                                sendOrderNotification(task)
                                if (shouldPullOrder(task.oldOrder.id())) {
                                    Timber.d("Next pulling (ms): %s", pullIntervalMillis)
                                    // postDelayed targets this handler, so the next tick runs on
                                    // the order's own thread after 60000 ms.
                                    postDelayed(runnable, pullIntervalMillis)
                                } else {
                                    Timber.d("We should not perform pulling in %s", task)
                                    // Already on the main thread because of observeOn, so the map
                                    // can be changed directly.
                                    syncPullingTasks(-1)
                                }
                            }, { throwable ->
                                Timber.e(throwable)
                                Timber.d("Next pulling (ms): %s", pullIntervalMillis)
                                // Failures are retried at the same interval, with no backoff and
                                // no window check until the next tick.
                                postDelayed(runnable, pullIntervalMillis)
                            })
                } else {
                    Timber.d("We should not perform pulling in %s", task)
                    // The task map is only changed on the main thread.
                    Handler(Looper.getMainLooper()).post { syncPullingTasks(-1) }
                }
            }

            // Fetches once and never reschedules; it notifies even on failure so the user still
            // sees the stored state.
            runOnceRunnable = Runnable {
                Timber.d("Refreshing once %s", task)
                communicationOrderService.getOrder(task.oldOrder.numericalId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ order ->
                            if (order.status() != lastStatus) {
                                persistenceOrderService.insertOrder(order)
                                lastStatus = order.status()
                            }

                            sendOrderNotification(task)
                        }, { throwable ->
                            Timber.e(throwable)
                            sendOrderNotification(task)
                        })
            }
        }

        // 1 selects the one-off refresh and any other value starts the repeating loop; both are
        // posted rather than run inline.
        override fun handleMessage(msg: Message) {
            if (msg.what == 1) {
                post(runOnceRunnable)
            } else {
                post(runnable)
            }
        }
    }

    companion object {
        private const val ORDER_ID = "ORDER_ID"
        /**
         * TimeUnit converts 60 seconds to 60000 ms.
         */
        private val pullIntervalMillis = TimeUnit.SECONDS.toMillis(60 * 1)

        /**
         * Starts the service in the foreground. When an orderId is passed,
         * that order is also refreshed right away.
         */
        fun startService(context: Context, orderId: Int = -1) {
            // Gives -1 by default, which syncPullingTasks treats as no specific order.
            val intent = createIntent(context, orderId)
            ContextCompat.startForegroundService(context, intent)
        }

        /**
         * The id is sent as an extra that onStartCommand reads back with -1 as its default.
         */
        private fun createIntent(context: Context, orderId: Int): Intent {
            return Intent(context, OrderService::class.java)
                .putExtra(ORDER_ID, orderId)
        }
    }

    /**
     * Goes by the stored copy rather than the task snapshot, so the window check sees the latest
     * status.
     */
    private fun shouldPullOrder(orderId: String?): Boolean {
        val order = persistenceOrderService.findOrder(orderId.parseIntOrDefault())
        return orderPullingManager.isWithinShortWindow(order)
    }
}
