/*
 * Notification action receiver that dismisses an order's notification. createPendingIntent packs
 * the order's numeric id into a broadcast, and onReceive reads it back and passes it to
 * OrderNotificationSource.dismissNotification.
 */
package com.minotra.sdk.receiver

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.context.AppComponentProvider
import app.di.providers2.OrderNotificationSource
import com.minotra.core.order.Order
import javax.inject.Inject

class OrderUnderstoodUserActionReceiver : BroadcastReceiver() {
    @Inject lateinit var orderHelper: OrderNotificationSource

    override fun onReceive(context: Context, intent: Intent) {
        AppComponentProvider.provider().getComponent(context).inject(this)
        // A missing extra yields -1, which is passed on unchanged.
        val orderId = intent.getIntExtra("ORDER_ID", -1)
        orderHelper.dismissNotification(orderId, true)
    }

    companion object {
        fun createPendingIntent(context: Context, order: Order): PendingIntent {
            val intent = Intent(context, OrderUnderstoodUserActionReceiver::class.java)
            intent.putExtra("ORDER_ID", order.numericalId())
            // Using the order id as request code keeps separate PendingIntents for different
            // orders.
            return PendingIntent.getBroadcast(context.applicationContext, order.numericalId(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }
}
