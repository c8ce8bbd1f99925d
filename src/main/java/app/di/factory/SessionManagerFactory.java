/*
 * Creates a ReferralShareViewModel through BottomScreenModule.provideViewModel from twelve
 * dependencies. Construction records the module and twelve providers. get() resolves every
 * provider once per call, left to right, and passes the values to provideSessionManager, which
 * invokes the module and rejects a null result with NullPointerException. Two dependencies share
 * the simple name UserSession, one from app.cart.products and one from catalog.service, so the
 * second is written fully qualified throughout. HostFragmentFactory takes this view model type as
 * an input.
 */
package app.di.factory;

import android.content.Context;
import app.cart.products.UserSession;
import app.deeplink.DynamicLinkBuilder;
import app.di.providers2.OrderNotificationSource;
import app.order.OrderStore;
import app.order2.OrderNotificationPolicy;
import app.referral.ReferralGroupApi;
import app.referral.share.ReferralShareViewModel;
import app.remoteconfig.RemoteConfig;
import communication.response.ResponseHandler;
import communication.service.UserSocialService;
import com.minotra.sdk.contracts.model.MyApplication;

public final class SessionManagerFactory implements javax.inject.Provider {
  public final BottomScreenModule module;

  public final javax.inject.Provider<Context> context;

  /**
   * MyApplication from the SDK contracts package, second argument after the Context.
   */
  public final javax.inject.Provider<MyApplication> application;

  /**
   * The imported app.cart.products.UserSession, passed third.
   */
  public final javax.inject.Provider<UserSession> userStore;

  public final javax.inject.Provider<OrderNotificationSource> tokenStore;

  public final javax.inject.Provider<OrderNotificationPolicy> eventBus;

  public final javax.inject.Provider<ResponseHandler> networkClient;

  public final javax.inject.Provider<ReferralGroupApi> logger;

  public final javax.inject.Provider<UserSocialService> cacheClient;

  public final javax.inject.Provider<OrderStore> clock;

  /**
   * Fully qualified to keep it distinct from the imported UserSession; it is passed tenth, after
   * the OrderStore.
   */
  public final javax.inject.Provider<catalog.service.UserSession> configProvider;

  public final javax.inject.Provider<DynamicLinkBuilder> preferences;

  public final javax.inject.Provider<RemoteConfig> analytics;

  public SessionManagerFactory(BottomScreenModule module, javax.inject.Provider<Context> context,
      javax.inject.Provider<MyApplication> application, javax.inject.Provider<UserSession> userStore,
      javax.inject.Provider<OrderNotificationSource> tokenStore,
      javax.inject.Provider<OrderNotificationPolicy> eventBus, javax.inject.Provider<ResponseHandler> networkClient,
      javax.inject.Provider<ReferralGroupApi> logger, javax.inject.Provider<UserSocialService> cacheClient,
      javax.inject.Provider<OrderStore> clock, javax.inject.Provider<catalog.service.UserSession> configProvider,
      javax.inject.Provider<DynamicLinkBuilder> preferences, javax.inject.Provider<RemoteConfig> analytics) {
    // Thirteen plain assignments with no validation, so a missing binding shows up as a
    // NullPointerException on the first get(), not here.
    this.module = module;
    this.context = context;
    this.application = application;
    this.userStore = userStore;
    this.tokenStore = tokenStore;
    this.eventBus = eventBus;
    this.networkClient = networkClient;
    this.logger = logger;
    this.cacheClient = cacheClient;
    this.clock = clock;
    this.configProvider = configProvider;
    this.preferences = preferences;
    this.analytics = analytics;
  }

  /**
   * Calls get() on all twelve javax.inject.Provider fields per invocation, in the exact order provideViewModel
   * declares them. Swapping two fields of different types here stops compilation, while swapping
   * the two UserSession fields is caught only because their types differ.
   */
  @Override
  public ReferralShareViewModel get() {
    // If one provider throws, the providers after it in this list are never called.
    return provideSessionManager(module, context.get(), application.get(), userStore.get(), tokenStore.get(), eventBus.get(), networkClient.get(), logger.get(), cacheClient.get(), clock.get(), configProvider.get(), preferences.get(), analytics.get());
  }

  public static SessionManagerFactory create(BottomScreenModule module,
      javax.inject.Provider<Context> context, javax.inject.Provider<MyApplication> application,
      javax.inject.Provider<UserSession> userStore, javax.inject.Provider<OrderNotificationSource> tokenStore,
      javax.inject.Provider<OrderNotificationPolicy> eventBus, javax.inject.Provider<ResponseHandler> networkClient,
      javax.inject.Provider<ReferralGroupApi> logger, javax.inject.Provider<UserSocialService> cacheClient,
      javax.inject.Provider<OrderStore> clock, javax.inject.Provider<catalog.service.UserSession> configProvider,
      javax.inject.Provider<DynamicLinkBuilder> preferences, javax.inject.Provider<RemoteConfig> analytics) {
    // Parameter order matches the constructor exactly.
    return new SessionManagerFactory(module, context, application, userStore, tokenStore, eventBus, networkClient, logger, cacheClient, clock, configProvider, preferences, analytics);
  }

  /**
   * Entry point for callers that already hold all twelve values. get() also routes through here,
   * so both paths share the module call and the null check.
   */
  public static ReferralShareViewModel provideSessionManager(BottomScreenModule instance,
      Context context, MyApplication application, UserSession userStore,
      OrderNotificationSource tokenStore, OrderNotificationPolicy eventBus,
      ResponseHandler networkClient, ReferralGroupApi logger, UserSocialService cacheClient,
      OrderStore clock, catalog.service.UserSession configProvider, DynamicLinkBuilder preferences,
      RemoteConfig analytics) {
    // With twelve positional arguments, any change to provideViewModel's signature has to be
    // mirrored here, in get(), in the fields, in the constructor and in create.
    ReferralShareViewModel viewModel = instance.provideViewModel(context, application, userStore, tokenStore, eventBus, networkClient, logger, cacheClient, clock, configProvider, preferences, analytics);
    // Throws NullPointerException if the module gives back null.
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
