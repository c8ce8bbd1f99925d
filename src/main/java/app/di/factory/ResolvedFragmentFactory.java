/*
 * Builds a Fragment by calling ApplicationScreenFactory.createFragment with four services taken
 * from providers. get() resolves the providers in declared order and hands them to the static
 * provideFragment, which rejects a null fragment. No state is kept between calls apart from the
 * module and provider references.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.cart.products.NotificationSounds;
import app.database.migration.DeveloperAccessChecker;
import app.res.misc.Navigator;
import javax.inject.Provider;

public final class ResolvedFragmentFactory implements Provider<Fragment> {
  public final ApplicationScreenFactory module;

  public final Provider<NotificationSounds> dependency1Provider;

  public final Provider<DeveloperAccessChecker> dependency2Provider;

  public final Provider<AnalyticsTracker> dependency3Provider;

  public final Provider<Navigator> dependency4Provider;

  public ResolvedFragmentFactory(
      ApplicationScreenFactory module,
      Provider<NotificationSounds> dependency1Provider,
      Provider<DeveloperAccessChecker> dependency2Provider,
      Provider<AnalyticsTracker> dependency3Provider,
      Provider<Navigator> dependency4Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
  }

  public static ResolvedFragmentFactory create(
      ApplicationScreenFactory module,
      Provider<NotificationSounds> dependency1Provider,
      Provider<DeveloperAccessChecker> dependency2Provider,
      Provider<AnalyticsTracker> dependency3Provider,
      Provider<Navigator> dependency4Provider) {
    return new ResolvedFragmentFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider);
  }

  @Override
  public Fragment get() {
    // Resolution order is notification sounds, developer access checker, analytics tracker, then
    // navigator. Each get() repeats all four lookups.
    return provideFragment(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get());
  }

  /**
   * Static, so tests or other wiring can pass concrete instances directly and keep the null check.
   */
  public static Fragment provideFragment(
      ApplicationScreenFactory instance,
      NotificationSounds dependency,
      DeveloperAccessChecker dependency2,
      AnalyticsTracker dependency3,
      Navigator dependency4) {
    Fragment fragment = instance.createFragment(dependency, dependency2, dependency3, dependency4);
    // A null result from createFragment becomes a NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
