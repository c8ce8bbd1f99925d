/*
 * Assigns the given PushHandler to the listener service's pushNotificationHelper field and changes
 * nothing else.
 */
package app.notify;

import com.minotra.sdk.push.MyFcmListenerService;

public final class FcmServiceInjector {
  public static void injectHandler(MyFcmListenerService myFcmListenerService, app.notify.PushHandler pushHandler) {
    myFcmListenerService.pushNotificationHelper = pushHandler;
  }
}
