/*
 * Sets the understood-action receiver's orderHelper field to the given OrderNotificationSource,
 * overwriting whatever it held before. No other state changes.
 */
package di.receivers;

import app.di.providers2.OrderNotificationSource;
import com.minotra.sdk.receiver.OrderUnderstoodUserActionReceiver;

public final class OrderUnderstoodInjector {
  public static void inject(
      OrderUnderstoodUserActionReceiver orderUnderstoodUserActionReceiver,
      OrderNotificationSource orderNotificationSource) {
    orderUnderstoodUserActionReceiver.orderHelper = orderNotificationSource;
  }
}
