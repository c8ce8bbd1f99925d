/*
 * Handles the broadcast fired by an order notification action. createPendingIntent builds that
 * broadcast carrying the order's numeric id, and onReceive marks the order as received through the
 * injected OrderNotificationSource.
 */
package com.minotra.sdk.receiver

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.context.AppComponentProvider
import app.di.providers2.OrderNotificationSource
import com.minotra.core.order.Order
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class OrderReceivedUserActionReceiver : BroadcastReceiver() {
    @Inject lateinit var orderHelper: OrderNotificationSource

    @SuppressLint("CheckResult")
    override fun onReceive(context: Context, intent: Intent) {
        AppComponentProvider.provider().getComponent(context).inject(this)
        // A missing extra yields -1, which is passed on unchanged.
        val orderId = intent.getIntExtra("ORDER_ID", -1)
        // The call runs on the IO scheduler and reports back on the main thread; NoOpAction
        // ignores success and ErrorLogger logs any error.
        orderHelper
            .markOrderReceived(orderId, true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(NoOpAction, ErrorLogger)
    }

    object NoOpAction : Action {
        override fun run() {
            // No op
        }
    }

    object ErrorLogger : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            Timber.e(t)
        }
    }

    companion object {
        fun createPendingIntent(context: Context, order: Order): PendingIntent {
            val intent = Intent(context, OrderReceivedUserActionReceiver::class.java)
            intent.putExtra("ORDER_ID", order.numericalId())
            // The numeric id doubles as request code, so each order gets its own PendingIntent,
            // and FLAG_CANCEL_CURRENT replaces an earlier one for the same id.
            return PendingIntent.getBroadcast(context.applicationContext, order.numericalId(), intent, PendingIntent.FLAG_CANCEL_CURRENT)
        }
    }
}
