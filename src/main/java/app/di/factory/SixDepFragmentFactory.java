/*
 * Builds a Fragment by calling HomeFragmentModule.provideHomeFragment with a
 * ReferralConnectionViewModel and four services taken from providers. get() resolves them in
 * declared order and delegates to the static provideFragment, which rejects a null fragment.
 * Repeated get() calls repeat every lookup and the module call.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.cart.products.UserSession;
import app.referral.connect.ReferralConnectionViewModel;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class SixDepFragmentFactory implements Provider<Fragment> {
  public final HomeFragmentModule module;

  /**
   * The view model arrives through a provider, so a fresh request is made on every get() rather
   * than one instance being held.
   */
  public final Provider<ReferralConnectionViewModel> dependency1Provider;

  public final Provider<Navigator> dependency2Provider;

  public final Provider<UserSession> dependency3Provider;

  public final Provider<AnalyticsTracker> dependency4Provider;

  public final Provider<ActionListener> dependency5Provider;

  public SixDepFragmentFactory(HomeFragmentModule module,
      Provider<ReferralConnectionViewModel> dependency1Provider,
      Provider<Navigator> dependency2Provider,
      Provider<UserSession> dependency3Provider,
      Provider<AnalyticsTracker> dependency4Provider,
      Provider<ActionListener> dependency5Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
  }

  public static SixDepFragmentFactory create(HomeFragmentModule module,
      Provider<ReferralConnectionViewModel> dependency1Provider,
      Provider<Navigator> dependency2Provider,
      Provider<UserSession> dependency3Provider,
      Provider<AnalyticsTracker> dependency4Provider,
      Provider<ActionListener> dependency5Provider) {
    return new SixDepFragmentFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider);
  }

  @Override
  public Fragment get() {
    // Order is view model, navigator, session, analytics tracker, action listener. An exception
    // from any provider skips the module call.
    return provideFragment(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get());
  }

  /**
   * Static, so concrete instances can be passed directly; they get the same null check as get().
   */
  public static Fragment provideFragment(HomeFragmentModule instance,
      ReferralConnectionViewModel dependency, Navigator dependency2,
      UserSession dependency3, AnalyticsTracker dependency4,
      ActionListener dependency5) {
    Fragment fragment = instance.provideHomeFragment(dependency, dependency2, dependency3, dependency4, dependency5);
    // A null result from provideHomeFragment becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
