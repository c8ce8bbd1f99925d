/*
 * Turns Firebase push messages and order updates into Android notifications. Construction
 * registers four notification channels and removes stale ones. onMessageReceived drops pushes
 * aimed at a different logged-in email, routes order-status pushes to the order store and
 * OrderService, and shows any other push that carries a message as a plain notification.
 * showOrderNotification builds the richer order notification from a NotificationData, while
 * buildNotification supplies the low-priority ongoing summary that groups ongoing order
 * notifications.
 */
package app.notify

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.content.ContextCompat
import app.cart.products.NotificationSounds
import app.cart.products.UserSession
import app.di.providers2.NotificationData
import app.order.OrderStore
import app.debug.UserSharedPreferences
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.StringResources2
import app.util.parseIntOrDefault
import catalog.service.UserSession as CatalogUserSession
import com.google.firebase.messaging.RemoteMessage
import com.minotra.sdk.mvp.main.MainActivity
import com.minotra.sdk.order.OrderService
import com.minotra.sdk.receiver.OrderReceivedUserActionReceiver
import com.minotra.sdk.receiver.OrderUnderstoodUserActionReceiver
import timber.log.Timber

/**
 * Every notification, string and colour lookup goes through appContext, except buildNotification,
 * which uses the context it is given. userHelper decides whether a user is logged in, while
 * userStore supplies that user's email.
 */
internal class PushNotifier(
        private val appContext: Context,
        private val orderStore: OrderStore,
        private val userHelper: UserSession,
        private val userStore: CatalogUserSession,
        private val appHelper: NotificationSounds,
        private val userPrefs: UserSharedPreferences
) : PushHandler {

    /**
     * Channels are created at construction so the channel ids used by every builder below exist
     * before the first notification is posted on Android O and later.
     */
    init {
        createChannels()
    }

    /**
     * Handle a new push notification token
     */
    override fun onNewToken(newToken: String) {
        Timber.d("New push notification token: %s", newToken)
        // The token is only stored in preferences here; nothing in this class sends it anywhere.
        userPrefs.setPushNotificationToken(newToken)
    }

    override fun buildNotification(context: Context): Notification {
        // Builds the summary for ORDER_GROUP_KEY: it sits on the low-importance channel, stays
        // ongoing, makes no sound and opens the main activity through request code 1.
        val builder = NotificationCompat.Builder(context, LOW_CHANNEL_ID)
        builder.setOngoing(true)
        builder.setSmallIcon(DrawableIds.notificationIcon)
        builder.setContentTitle(context.getString(StringResources2.orderGroupTitle))
        builder.setGroup(ORDER_GROUP_KEY)
        builder.setPriority(NotificationCompat.PRIORITY_LOW)
        builder.setGroupSummary(true)
        builder.setSound(null)
        builder.setContentIntent(createPendingIntent(1))
        builder.setColor(ContextCompat.getColor(context, AppColors.notificationColor))
        return builder.build()
    }

    override fun showOrderNotification(orderData: NotificationData) {

        val orderMessages = orderData.orderMessages
        // The order is put into the activity intent only when the understood action is offered;
        // otherwise the activity is started without an order.
        val intent = MainActivity.createIntent(
                appContext,
                if (orderData.addUnderstoodAction) orderData.order else null
        )
        // Using notificationId as the request code keeps one pending intent per notification, and
        // FLAG_CANCEL_CURRENT cancels any earlier one with the same code so its stale extras are
        // not reused.
        val pendingIntent = PendingIntent.getActivity(
                appContext,
                orderData.notificationId,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT
        )

        val style = NotificationCompat.BigTextStyle()
        // The channel comes from orderData, so on Android O and later sound and importance follow
        // that channel's settings rather than the builder calls below.
        val builder = NotificationCompat.Builder(appContext, orderData.channelId)

        builder.setSmallIcon(DrawableIds.notificationIcon)

        // General
        builder.setAutoCancel(orderData.autoCancel)
        builder.setOngoing(orderData.ongoing)
        builder.setOnlyAlertOnce(orderData.onlyAlertOnce)

        builder.setContentIntent(pendingIntent)

        builder.setColor(ContextCompat.getColor(appContext, AppColors.notificationColor))
        // 1 is the library's VISIBILITY_PUBLIC value, which shows full content on the lock screen
        // and matches the channels' lockscreenVisibility.
        builder.setVisibility(1)
        // Lights blink 1000 ms on and 5000 ms off in the notification colour; on Android O and
        // later the channel's light settings apply instead.
        builder.setLights(ContextCompat.getColor(appContext, AppColors.notificationColor), 1000, 5000) // Blinking lights

        // Style
        builder.setStyle(style)
        builder.setContentTitle(orderMessages.pushTitle)
        // Title and text are set on both the builder and the BigTextStyle so the collapsed and
        // expanded views show the same words.
        style.setBigContentTitle(orderMessages.pushTitle)
        builder.setContentText(orderMessages.pushMessage)
        style.bigText(orderMessages.pushMessage)

        // Actions
        val drawable = DrawableIds.notificationIcon
        // Each action's pending intent is built by its receiver class for this order, so tapping
        // the action goes to that receiver rather than opening the activity.
        if (orderData.addUnderstoodAction) {
            builder.addAction(
                    drawable,
                    appContext.getString(StringResources2.actionUnderstood),
                    OrderUnderstoodUserActionReceiver.createPendingIntent(appContext, orderData.order)
            )
        }
        if (orderData.addReceivedAction) {
            builder.addAction(
                    drawable,
                    appContext.getString(StringResources2.actionReceived),
                    OrderReceivedUserActionReceiver.createPendingIntent(appContext, orderData.order)
            )
        }

        // Group
        if (orderData.ongoing) {
            // Only ongoing notifications join the group, so dismissible ones are never collapsed
            // under the summary from buildNotification.
            builder.setGroup(ORDER_GROUP_KEY)
        }

        // Sound
        builder.setSound(orderData.sound)

        // Priority and category
        if (orderData.isHighPriority) {
            // High priority reuses the same pending intent as a full-screen intent, and the sound
            // is also played once directly through a Ringtone.
            builder.setFullScreenIntent(pendingIntent, true)
            builder.setPriority(NotificationCompat.PRIORITY_MAX)
            builder.setCategory(NotificationCompat.CATEGORY_ALARM)
            // Any failure getting or playing the ringtone, including a null ringtone, is caught
            // and printed so the notification is still posted below.
            try {
                val ringtone = RingtoneManager.getRingtone(appContext, orderData.sound)
                ringtone.play()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Non-urgent order updates still use high priority but are categorised as progress.
            builder.setPriority(NotificationCompat.PRIORITY_HIGH)
            builder.setCategory(NotificationCompat.CATEGORY_PROGRESS)
        }

        // Progress
        if (orderData.orderProgress != null) {
            // The bar is determinate: for example, max 4 and progress 1 shows a quarter filled.
            // Without orderProgress no bar is drawn.
            builder.setProgress(
                    orderData.orderProgress.max,
                    orderData.orderProgress.progress,
                    false
            )
        }

        // Notify
        val manager = NotificationManagerCompat.from(appContext)
        // Posting with an existing notificationId replaces that notification, so later updates
        // with the same id overwrite earlier ones.
        manager.notify(orderData.notificationId, builder.build())

        // The order is restored in the store only after the notification has been posted.
        orderStore.restoreOrder(orderData.orderId)
    }

    /**
     * Handle a new incoming push notification
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("Received push notification: %s", remoteMessage)

        // Pushes addressed to a different logged-in user are dropped before any order state
        // changes.
        if(!isUserAllowed(remoteMessage)) {
            return
        }

        // Check the order status value
        val status = remoteMessage.data["status"]
        // The prefix check is case-sensitive, so only statuses starting exactly with
        // onyo.push.order reach this branch; the ready comparison inside it ignores case.
        if (status != null && status.startsWith("onyo.push.order")) {

            // Get the order id
            val orderId = remoteMessage.data["order"].parseIntOrDefault()

            // Every order-status push archives the order, and a ready status also deletes it,
            // before OrderService is started for the same id.
            orderStore.archiveOrder(orderId)
            if (status.equals("onyo.push.order.ready", ignoreCase = true)) {
                orderStore.deleteOrder(orderId)
            }

            // Start the order service
            OrderService.startService(appContext, orderId)

        } else {

            // Handle default type notifications
            handleDefaultMessage(remoteMessage)

        }
    }

    /**
     * Shows a basic notification
     */
    private fun showNotification(
            id: Int,
            title: String?,
            message: String,
            intent: PendingIntent,
            style: NotificationCompat.Action? = null
    ) {

        // Prepare the notification
        val bigTextStyle = NotificationCompat.BigTextStyle()
        // Basic notifications always go to the default channel and are removed when tapped.
        val builder = NotificationCompat.Builder(appContext, DEFAULT_CHANNEL_ID)
        builder.setSmallIcon(DrawableIds.notificationIcon)
        builder.setAutoCancel(true)
        builder.setContentIntent(intent)
        builder.setColor(ContextCompat.getColor(appContext, AppColors.notificationColor))
        builder.setStyle(bigTextStyle)
        if (title != null) {
            // With title and message
            builder.setContentTitle(title)
            bigTextStyle.setBigContentTitle(title)
            builder.setContentText(message)
            bigTextStyle.bigText(message)
        } else {
            // Without a title, a message of up to 30 characters becomes the title, e.g. "Order
            // ready" at 11 characters; a longer one is shown as body text with no title.
            if (message.length <= 30) {
                // Just the title
                builder.setContentTitle(message)
                bigTextStyle.setBigContentTitle(message)
            } else {
                // Just the message
                builder.setContentText(message)
                bigTextStyle.bigText(message)
            }
        }
        builder.setCategory(NotificationCompat.CATEGORY_MESSAGE)

        // Before Android O there are no channels, so priority and lock screen visibility must be
        // set on the builder; from O onward the default channel's importance and VISIBILITY_PUBLIC
        // apply.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
            builder.setVisibility(1)
        }

        // The optional style argument is an action, added as a button only when given.
        if (style != null) {
            builder.addAction(style)
        }

        // Notify
        val manager = NotificationManagerCompat.from(appContext)
        manager.notify(id, builder.build())

    }

    /**
     * Creates channels and removes old ones
     */
    private fun createChannels() {

        // NotificationChannel exists only from Android O, so older versions skip channel setup
        // entirely.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return
        }

        val channels = ArrayList<NotificationChannel>()
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE)
                as? NotificationManager

        channels.add(NotificationChannel(
                LOW_CHANNEL_ID,
                appContext.getString(StringResources2.lowChannelName),
                NotificationManager.IMPORTANCE_LOW
        ).apply {
            description = appContext.getString(StringResources2.lowChannelDescription)
            enableLights(true)
            lightColor = ContextCompat.getColor(appContext, AppColors.notificationColor)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        })

        channels.add(NotificationChannel(
                DEFAULT_CHANNEL_ID,
                appContext.getString(StringResources2.defaultChannelName),
                NotificationManager.IMPORTANCE_DEFAULT
        ).apply {
            description = appContext.getString(StringResources2.defaultChannelDescription)
            enableLights(true)
            lightColor = ContextCompat.getColor(appContext, AppColors.notificationColor)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        })

        channels.add(NotificationChannel(
                HIGH_CHANNEL_ID,
                appContext.getString(StringResources2.highChannelName),
                NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = appContext.getString(StringResources2.highChannelDescription)
            enableLights(true)
            lightColor = ContextCompat.getColor(appContext, AppColors.notificationColor)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // The two high-importance channels differ only in the sound URI taken from appHelper.
            // A channel's sound cannot be changed after creation, so a different sound needs a new
            // channel id.
            setSound(appHelper.defaultNotificationUri, AudioAttributes.Builder().run {
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                setUsage(AudioAttributes.USAGE_NOTIFICATION)
                build()
            })
        })

        channels.add(NotificationChannel(
                ONYO_HIGH_CHANNEL_ID,
                appContext.getString(StringResources2.onyoHighChannelName),
                NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = appContext.getString(StringResources2.onyoHighChannelDescription)
            enableLights(true)
            lightColor = ContextCompat.getColor(appContext, AppColors.notificationColor)
            setShowBadge(true)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            setSound(appHelper.appNotificationSoundUri, AudioAttributes.Builder().run {
                setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                setUsage(AudioAttributes.USAGE_NOTIFICATION)
                build()
            })
        })

        // If the service cannot be cast to NotificationManager, no channels are created or
        // deleted.
        if (notificationManager != null) {
            // Delete old channels
            for (oldChannel in notificationManager.notificationChannels.filter {
                // The channel with id gander_notif, in any letter case, is always kept.
                !it.id.equals("gander_notif", ignoreCase = true)
            }) {
                // Any other existing channel whose id matches none of the four built above,
                // ignoring case, is deleted, so renaming a channel constant removes the old
                // channel.
                if (channels.all { !oldChannel.id.equals(it.id, ignoreCase = true) }) {
                    notificationManager.deleteNotificationChannel(oldChannel.id)
                }
            }
            // Creating a channel that already exists keeps its user-set importance and sound and
            // updates only its name and description.
            notificationManager.createNotificationChannels(channels)
        }

    }

    /**
     * Creates a pending intent that opens the main activity, using the given request code
     */
    private fun createPendingIntent(requestId: Int): PendingIntent {

        // TaskStackBuilder adds the main activity's parent stack so Back behaves as after a normal
        // launch. FLAG_UPDATE_CURRENT reuses a pending intent with the same request code and
        // refreshes its extras, and requireNotNull throws IllegalArgumentException if none is
        // returned.
        return requireNotNull(TaskStackBuilder.create(appContext).run {
            addNextIntentWithParentStack(MainActivity.createIntent(appContext))
            getPendingIntent(requestId, PendingIntent.FLAG_UPDATE_CURRENT)
        })

    }

    /**
     * Handle a default type of incoming push notification
     */
    private fun handleDefaultMessage(remoteMessage: RemoteMessage) {

        val title = remoteMessage.data["title"]
        val message = remoteMessage.data["message"]

        // A push without a message shows nothing. The message's hash code serves as both
        // notification id and request code, so a repeat of the same message replaces the earlier
        // notification instead of adding another.
        if (message != null) {
            // Show a basic notification
            showNotification(
                    message.hashCode(),
                    title,
                    message,
                    createPendingIntent(message.hashCode())
            )
        }
    }

    /**
     * Returns false only when the push names an email that differs from the logged-in user's email
     */
    private fun isUserAllowed(remoteMessage: RemoteMessage): Boolean {

        val userFilteringString = remoteMessage.data["user"]
        if (userFilteringString != null) {
            // The user field is parsed as loose JSON: braces and quotes are stripped, then pairs
            // are split on commas and colons. For example, {"email":"x","id":"7"} becomes
            // email:x,id:7, which maps email to x and id to 7.
            val temp1 = userFilteringString.replace("{", "")
            val temp2 = temp1.replace("}", "")
            val arryUserDetails = temp2.replace("\"", "")
            val userValuePairs = arryUserDetails
                    .split(",".toRegex())
                    .dropLastWhile { it.isEmpty() }
                    .toTypedArray()

            val requiredUserProperties: MutableMap<String, String> = HashMap()
            for (userValuePair in userValuePairs) {
                val keyValue = userValuePair.split(":".toRegex())
                        .dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                // Pairs with no value are skipped. A value containing a colon keeps only the part
                // before its next colon, and a repeated key keeps its last value.
                if (keyValue.size < 2) continue
                requiredUserProperties[keyValue[0]] = keyValue[1]
            }

            val requiredUserEmail = requiredUserProperties["email"]
            // Filtering applies only when the push names an email and someone is logged in. A
            // logged-in session whose user is null is also rejected, since null never equals the
            // required email.
            if (requiredUserEmail != null && userHelper.hasUser()) {
                if(userStore.user?.email() != requiredUserEmail) {
                    return false
                }
            }

        }

        return true

    }

}

/**
 * These ids identify the channels to Android; createChannels deletes any existing channel whose id
 * is not among these four.
 */
private const val LOW_CHANNEL_ID = "LOW_CHANNEL_ID"
private const val DEFAULT_CHANNEL_ID = "DEFAULT_CHANNEL_ID"
private const val HIGH_CHANNEL_ID = "HIGH_CHANNEL_ID"
private const val ONYO_HIGH_CHANNEL_ID = "ONYO_HIGH_CHANNEL_ID"
/**
 * Shared by the summary from buildNotification and the ongoing order notifications so that they
 * are grouped together.
 */
private const val ORDER_GROUP_KEY = "ORDER_GROUP_KEY"
