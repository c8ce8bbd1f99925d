/*
 * Supplies AnalyticsTracker instances to dependency injection. get() fetches an AnalyticsLogger
 * from the wrapped provider and passes it, with the held CompanyProxy, to the static provide,
 * which calls provideAnalyticsUtil and fails on a null result.
 */
package app.di.providers;

import app.analytics.AnalyticsLogger;
import app.analytics.AnalyticsTracker;

public final class ActionFactory implements javax.inject.Provider<AnalyticsTracker> {
  public final CompanyProxy module;

  public final javax.inject.Provider<AnalyticsLogger> fieldProvider;

  public ActionFactory(CompanyProxy module, javax.inject.Provider<AnalyticsLogger> fieldProvider) {
    this.module = module;
    this.fieldProvider = fieldProvider;
  }

  @Override
  public AnalyticsTracker get() {
    return provide(module, fieldProvider.get());
  }

  public static ActionFactory create(CompanyProxy module, javax.inject.Provider<AnalyticsLogger> fieldProvider) {
    return new ActionFactory(module, fieldProvider);
  }

  public static AnalyticsTracker provide(CompanyProxy instance, AnalyticsLogger field) {
    AnalyticsTracker tracker = instance.provideAnalyticsUtil(field);
    dagger.internal.Preconditions.checkNotNull(tracker);
    return tracker;
  }
}
