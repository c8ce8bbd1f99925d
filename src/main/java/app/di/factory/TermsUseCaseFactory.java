/*
 * Holds a static helper that asks TermsScreenModule.provideTermsPresenter for a TermsPresenter and
 * refuses a null result.
 */
package app.di.factory;

import app.analytics.AnalyticsTracker;
import app.di.providers2.OrderNotificationSource;
import app.main.injection.TermsPresenter;
import catalog.service.UserSession;
import com.minotra.communication.retrofit.terms.TermsApi;
import javax.inject.Provider;

public abstract class TermsUseCaseFactory implements Provider<TermsPresenter> {
  /**
   * Takes values that are already resolved rather than providers, so the caller decides when each
   * dependency is obtained; a null presenter throws NullPointerException.
   */
  public static TermsPresenter proxyProvideTermsUseCase(TermsScreenModule instance,
      AnalyticsTracker analyticsTracker, OrderNotificationSource notificationSource,
      UserSession session, TermsApi api) {
    TermsPresenter presenter = instance.provideTermsPresenter(analyticsTracker, notificationSource, session, api);
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
