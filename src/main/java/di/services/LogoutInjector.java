/*
 * Gives the LogoutService its UserService by assigning it to the communicationUserService field,
 * replacing any earlier one.
 */
package di.services;

import com.minotra.sdk.service.LogoutService;
import communication.service.UserService;

public final class LogoutInjector {
  public static void injectLogout(LogoutService logoutService, UserService userService) {
    logoutService.communicationUserService = userService;
  }
}
