/*
 * Turns an Order into the values an order notification is built from, and carries out the two
 * notification actions. createNotificationData asks the injected helpers for the order's state,
 * company, image, status colour and progress. It then picks sound, channel, cancel behaviour and
 * buttons by a when over the state, and packs them with the text lines from createOrderData into
 * one NotificationData. markOrderReceived reports receipt remotely, stores the returned order and
 * starts OrderService for it; dismissNotification makes a store call and the same service start
 * locally. No state is kept between calls.
 */
package app.di.providers2

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import app.analytics.AnalyticsTracker
import app.cart.products.NotificationSounds
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import communication.service.OrderService2
import app.datetime.DateUtils
import app.order.OrderStore
import app.order2.OrderNotificationPolicy
import app.order2.OrderProgress
import app.order2.OrderProgressCalculator
import app.order2.OrderState
import app.order2.OrderStateGenerator
import app.order2.OrderStatusFormatter
import app.questionnaire.QuestionValidator
import app.res.ids.PluralResources
import app.util.parseIntOrDefault
import card.theme.ThemeKey
import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.sdk.order.OrderService
import io.reactivex.Completable
import timber.log.Timber

/**
 * Holds only its collaborators; context serves string resources, status texts and starting
 * OrderService.
 */
class DefaultOrderNotificationSource(
    private val context: Context,
    private val companyService: CompanyStore,
    private val themeService: ImageProvider,
    private val orderService: OrderStore,
    private val communicationOrderService: OrderService2,
    private val parametersHelper: QuestionValidator,
    private val parametersService: ItemSource,
    private val applicationHelper: NotificationSounds,
    private val orderTheme: OrderStatusFormatter,
    private val orderStateGenerator: OrderStateGenerator,
    private val orderPullingManager: OrderNotificationPolicy,
    private val orderProgressGenerator: OrderProgressCalculator,
    private val analyticsUtil: AnalyticsTracker
) : OrderNotificationSource {

    /**
     * The orderIsDelivery argument only shapes the texts; the orderIsDelivery flag in the result
     * is computed from the order type instead, so the two can differ.
     */
    override fun createNotificationData(order: Order, orderIsDelivery: Boolean): NotificationData {

        val orderState = orderStateGenerator.resolveState(order)
        val ongoing = orderPullingManager.isWithinShortWindow(order)
        // An order that carries no company falls back to a store lookup by its parsed companyId;
        // company can still end up null, and every later step takes it as nullable.
        val company = when (order.company()) {
            null -> companyService.getCompany(order.companyId().parseIntOrDefault())
            else -> order.company()
        }
        val isDelivery = isDeliveryOrder(order)
        // True only when the user was already notified of the current status. The null check keeps
        // an order never notified from counting as alerted, even if status() is null too.
        val onlyAlertOnce =
            order.lastOrderStatusUserNotified() != null && order.lastOrderStatusUserNotified() == order.status()
        val addReceivedAction = orderPullingManager.isOverdue(order)
        // A null company passes a null configuration on; with no image returned, imageUrl stays
        // null.
        val orderImage = themeService.orderImage(company?.configuration, ThemeKey.CompanyListKey.AggregatorCompanyListKey)
        val imageUrl = orderImage?.url
        val statusColor = orderTheme.statusColor(order)
        val orderProgress = orderProgressGenerator.calculate(order)
        val orderData = createOrderData(order, orderProgress, company, orderIsDelivery)

        // Declared without values: every branch of the when below must assign all six, or the
        // return would not compile.
        var sound: Uri
        var channelId: String
        var autoCancel: Boolean
        var addUnderstoodAction: Boolean
        var addRateAction: Boolean
        var isHighPriority: Boolean

        when (orderState) {
            is OrderState.Pending -> {
                sound = applicationHelper.muteSoundUri
                channelId = "HIGH_CHANNEL_ID"
                autoCancel = false
                addUnderstoodAction = false
                addRateAction = false
                isHighPriority = false
            }
            is OrderState.Dispatching -> {
                // The first build for a status plays the app sound; rebuilds for a status already
                // notified are muted. Dispatching is the only state with the understood action and
                // high priority, and the only one on its own channel id.
                sound = if (onlyAlertOnce)
                    applicationHelper.muteSoundUri
                else
                    applicationHelper.appNotificationSoundUri
                channelId = "ONYO_HIGH_CHANNEL_ID"
                autoCancel = false
                addUnderstoodAction = true
                addRateAction = false
                isHighPriority = true
            }
            is OrderState.Completed -> {
                // The rate action appears only when the policy reports that feedback is requested.
                addRateAction = orderPullingManager.isFeedbackRequested(order)
                sound = applicationHelper.defaultNotificationUri
                channelId = "HIGH_CHANNEL_ID"
                autoCancel = false
                addUnderstoodAction = false
                isHighPriority = false
            }
            is OrderState.Inactive -> {
                sound = applicationHelper.defaultNotificationUri
                channelId = "HIGH_CHANNEL_ID"
                // Inactive is the only state whose notification cancels itself when tapped.
                autoCancel = true
                addUnderstoodAction = false
                addRateAction = false
                isHighPriority = false
            }
        }

        // orderId and notificationId both come from numericalId, so NotificationData's equality by
        // orderId lines up with the notification id.
        return NotificationData(
            order = order,
            company = company,
            channelId = channelId,
            orderId = order.numericalId(),
            notificationId = order.numericalId(),
            orderIsDelivery = isDelivery,
            autoCancel = autoCancel,
            ongoing = ongoing,
            onlyAlertOnce = onlyAlertOnce,
            addUnderstoodAction = addUnderstoodAction,
            addReceivedAction = addReceivedAction,
            addRateAction = addRateAction,
            sound = sound,
            isHighPriority = isHighPriority,
            orderProgress = orderProgress,
            imageUrl = imageUrl,
            statusColor = statusColor,
            orderMessages = orderData
        )
    }

    @SuppressLint("CheckResult")
    override fun markOrderReceived(cardId: Int, favorite: Boolean): Completable {
        analyticsUtil.trackMarkAsReceived(cardId, favorite)
        // ignoreElement drops the updated order, so callers see only completion or the error.
        return communicationOrderService.markOrderAsReceived(cardId)
            .doOnSuccess {
                // The returned order is stored before OrderService is started for it.
                orderService.updateOrder(it)
                OrderService.startService(context, cardId)
                analyticsUtil.trackOrderStatus(cardId, favorite)
            }
            .doOnError {
                Timber.e(it)
                // message can be null; the error still reaches the subscriber after this logging.
                analyticsUtil.trackOrderWithType(cardId, it.message, favorite)
            }.ignoreElement()
    }

    override fun dismissNotification(orderId: Int, orderIsDelivery: Boolean) {
        // -1 means no order; any other id, including 0, goes through to the store, analytics and
        // the service start.
        if (orderId != -1) {
            orderService.refundOrder(orderId)
            analyticsUtil.trackRatingResult(orderId, orderIsDelivery)
            OrderService.startService(context, orderId)
        }
    }

    /**
     * Case-sensitive substring match: "delivery" or "home_delivery" gives true, "Delivery" or a
     * null type gives false.
     */
    private fun isDeliveryOrder(order: Order) = order.orderType()?.contains("delivery") == true

    private fun createOrderData(
        order: Order,
        orderProgress: OrderProgress?,
        company: Company?,
        orderIsDelivery: Boolean): OrderMessages {

        // The same statusMessage call is made again below for the third line.
        val rawTitle = orderTheme.statusMessage(order, orderIsDelivery, context)
        val rawMessage = order.companyName().orEmpty()

        // Appends the display code when present: title "Ready" with code "A12" becomes "Ready
        // (#A12)"; a null or empty code leaves the title as is.
        val pushTitle = if (!order.displayCode().isNullOrEmpty()){
            "$rawTitle (#${order.displayCode()})"
        } else rawTitle

        val suffixText = orderTheme.suffixText(order)
        // The suffix is joined with no separator, so any spacing must come from suffixText itself.
        val pushMessage = if (!suffixText.isNullOrEmpty()){
            rawMessage + suffixText
        } else rawMessage

        // The first line uses the company name, not the status, with the same code suffix; a
        // missing company name gives an empty string.
        val firstLineMessage = if (!order.displayCode().isNullOrEmpty()){
            "$rawMessage (#${order.displayCode()})"
        } else rawMessage

        val date = order.creationDatetime()
        // The date line shows only when there is no progress and a creation date exists; otherwise
        // it is null.
        val secondLineMessage = if (orderProgress == null && date != null) DateUtils.formatDateTime(date)
        else null

        val thirdLineMessage = orderTheme.statusMessage(order, orderIsDelivery, context)

        // Points are the order's owned points (null counts as 0) plus the position of the item's
        // answerType, added only when the order has a feedback rating. Example: 10 owned, a rating
        // and position 3 give 13. Zero or less, or an ineligible company, yields null;
        // getQuantityString picks the plural form by points and formats points into it.
        val loyaltyLineMessage: String? =
            if (parametersHelper.isEligible(company)) {
                val orderPoints = order.ownedLoyaltyPoints() ?: 0
                val parameters = parametersService.getItemFor(company)
                val ageRange = parameters?.answerType

                val points = orderPoints +
                        if (order.feedbackRating() != null && ageRange != null) ageRange.position
                        else 0

                if (points > 0) context.resources.getQuantityString(PluralResources.loyalty_points, points, points)
                else null
            } else null

        // shareMessage comes from readyTimeText and may be null.
        val shareMessage = orderTheme.readyTimeText(order)

        return OrderMessages(
            pushTitle = pushTitle,
            pushMessage = pushMessage,
            firstLineMessage = firstLineMessage,
            secondLineMessage = secondLineMessage,
            thirdLineMessage = thirdLineMessage,
            loyaltyLineMessage = loyaltyLineMessage,
            shareMessage = shareMessage
        )
    }
}
