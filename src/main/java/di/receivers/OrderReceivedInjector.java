/*
 * Stores the given OrderNotificationSource in the receiver's orderHelper field, replacing any
 * earlier value. The receiver keeps that reference afterwards.
 */
package di.receivers;

import app.di.providers2.OrderNotificationSource;
import com.minotra.sdk.receiver.OrderReceivedUserActionReceiver;

public final class OrderReceivedInjector {
  public static void inject(OrderReceivedUserActionReceiver orderReceivedUserActionReceiver,
      OrderNotificationSource orderNotificationSource) {
    orderReceivedUserActionReceiver.orderHelper = orderNotificationSource;
  }
}
