/*
 * Builds a Fragment by calling createFragment on a CompanyInterface module with a session and five
 * helpers: CPF, phone and date formatters, a Navigator and an ActionListener. Each comes from a
 * provider resolved only inside get(). The constructor and static create just store references.
 * The static provideFragment does the call and throws if the result is null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.document.CpfFormatter;
import app.phone.PhoneFormatter;
import app.datetime.DateFormatter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import catalog.service.UserSession;

public final class ScreenFragmentFactory3 implements javax.inject.Provider {
  /**
   * Unlike the other factories in this package, the module type here is CompanyInterface. Each
   * get() calls createFragment on this one held object.
   */
  public final CompanyInterface create;

  /**
   * This is catalog.service.UserSession, not the app.cart.products.UserSession used by
   * FragmentFactory7 and ViewportFactory.
   */
  public final javax.inject.Provider<UserSession> controller;

  public final javax.inject.Provider<CpfFormatter> locale;

  public final javax.inject.Provider<PhoneFormatter> timer;

  public final javax.inject.Provider<DateFormatter> pager;

  public final javax.inject.Provider<Navigator> scheduler;

  public final javax.inject.Provider<ActionListener> clipboard;

  public ScreenFragmentFactory3(CompanyInterface create, javax.inject.Provider<UserSession> controller,
      javax.inject.Provider<CpfFormatter> locale, javax.inject.Provider<PhoneFormatter> timer,
      javax.inject.Provider<DateFormatter> pager, javax.inject.Provider<Navigator> scheduler,
      javax.inject.Provider<ActionListener> clipboard) {
    this.create = create;
    this.controller = controller;
    this.locale = locale;
    this.timer = timer;
    this.pager = pager;
    this.scheduler = scheduler;
    this.clipboard = clipboard;
  }

  /**
   * Resolves controller, locale, timer, pager, scheduler and clipboard in that order, then builds
   * a new Fragment. A throwing provider stops the sequence before the module is called.
   */
  @Override
  public Fragment get() {
    return provideFragment(create, controller.get(), locale.get(), timer.get(), pager.get(), scheduler.get(), clipboard.get());
  }

  public static ScreenFragmentFactory3 create(CompanyInterface create,
      javax.inject.Provider<UserSession> controller, javax.inject.Provider<CpfFormatter> locale,
      javax.inject.Provider<PhoneFormatter> timer, javax.inject.Provider<DateFormatter> pager,
      javax.inject.Provider<Navigator> scheduler, javax.inject.Provider<ActionListener> clipboard) {
    return new ScreenFragmentFactory3(create, controller, locale, timer, pager, scheduler, clipboard);
  }

  public static Fragment provideFragment(CompanyInterface instance, UserSession controller,
      CpfFormatter locale, PhoneFormatter timer, DateFormatter pager, Navigator scheduler,
      ActionListener clipboard) {
    Fragment fragment = instance.createFragment(controller, locale, timer, pager, scheduler, clipboard);
    // Turns a null Fragment from the module into a NullPointerException at this point.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
