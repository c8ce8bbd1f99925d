/*
 * Supplies a ReferralConnectionViewModel from a HomeFragmentModule. get() reads eight providers in
 * this order: Context, UserSharedPreferences, UserSocialService, ReferralGroupApi, ImageProvider,
 * ResponseHandler, DynamicLinkBuilder and TextUtils2. It passes them to provideViewModel, which
 * delegates to the module's provideHomeViewModel and throws a NullPointerException via
 * checkNotNull if it returns null. No state beyond the module and the providers is kept, so each
 * get() asks the module again.
 */
package app.di.factory;

import android.content.Context;
import communication.response.ResponseHandler;
import communication.service.UserSocialService;
import app.deeplink.DynamicLinkBuilder;
import catalog.service.ImageProvider;
import app.debug.UserSharedPreferences;
import app.referral.ReferralGroupApi;
import app.referral.connect.ReferralConnectionViewModel;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class ServiceFactory2 implements Provider {
  public final HomeFragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<UserSharedPreferences> securityProvider;

  public final Provider<UserSocialService> cacheProvider;

  public final Provider<ReferralGroupApi> preferenceProvider;

  public final Provider<ImageProvider> syncProvider;

  public final Provider<ResponseHandler> interceptorProvider;

  public final Provider<DynamicLinkBuilder> deviceProvider;

  public final Provider<TextUtils2> eventProvider;

  /**
   * Each provider is stored under a name that does not follow its type. For example, syncProvider
   * holds the ImageProvider and deviceProvider holds the DynamicLinkBuilder. Match by position
   * when changing the list.
   */
  public ServiceFactory2(HomeFragmentModule module, Provider<Context> contextProvider,
      Provider<UserSharedPreferences> securityProvider,
      Provider<UserSocialService> cacheProvider,
      Provider<ReferralGroupApi> preferenceProvider, Provider<ImageProvider> syncProvider,
      Provider<ResponseHandler> interceptorProvider,
      Provider<DynamicLinkBuilder> deviceProvider, Provider<TextUtils2> eventProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.securityProvider = securityProvider;
    this.cacheProvider = cacheProvider;
    this.preferenceProvider = preferenceProvider;
    this.syncProvider = syncProvider;
    this.interceptorProvider = interceptorProvider;
    this.deviceProvider = deviceProvider;
    this.eventProvider = eventProvider;
  }

  public static ServiceFactory2 create(HomeFragmentModule module,
      Provider<Context> contextProvider, Provider<UserSharedPreferences> securityProvider,
      Provider<UserSocialService> cacheProvider,
      Provider<ReferralGroupApi> preferenceProvider, Provider<ImageProvider> syncProvider,
      Provider<ResponseHandler> interceptorProvider,
      Provider<DynamicLinkBuilder> deviceProvider, Provider<TextUtils2> eventProvider) {
    return new ServiceFactory2(module, contextProvider, securityProvider, cacheProvider, preferenceProvider, syncProvider, interceptorProvider, deviceProvider, eventProvider);
  }

  /**
   * The parameters reach provideHomeViewModel in the order received. Since all eight types differ,
   * passing one in the wrong slot fails to compile.
   */
  public static ReferralConnectionViewModel provideViewModel(HomeFragmentModule instance,
      Context context, UserSharedPreferences session, UserSocialService socialService,
      ReferralGroupApi referralApi, ImageProvider imageProvider, ResponseHandler responseHandler,
      DynamicLinkBuilder appCrashManager, TextUtils2 eventLogger) {
    ReferralConnectionViewModel viewModel = instance.provideHomeViewModel(context, session, socialService, referralApi, imageProvider, responseHandler, appCrashManager, eventLogger);
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }

  @Override
  public ReferralConnectionViewModel get() {
    // An exception from any provider stops evaluation at that point. Later providers are not read,
    // and no view model is built.
    return provideViewModel(module, contextProvider.get(), securityProvider.get(), cacheProvider.get(), preferenceProvider.get(), syncProvider.get(), interceptorProvider.get(), deviceProvider.get(), eventProvider.get());
  }
}
