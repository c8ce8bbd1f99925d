/*
 * Supplies a TermsApi by passing a RetrofitServiceFactory from serviceFactoryProvider to
 * ApiModule.provideTermsApi, in the same pattern as the other Retrofit-backed service factories.
 */
package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.communication.retrofit.terms.TermsApi;

public final class TermsApiFactory implements javax.inject.Provider<TermsApi> {
  public final ApiModule module;

  public final javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider;

  public TermsApiFactory(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public TermsApi get() {
    return provide(module, serviceFactoryProvider.get());
  }

  public static TermsApiFactory create(
      ApiModule module, javax.inject.Provider<RetrofitServiceFactory> serviceFactoryProvider) {
    return new TermsApiFactory(module, serviceFactoryProvider);
  }

  /**
   * checkNotNull turns a null TermsApi into a NullPointerException at this point.
   */
  public static TermsApi provide(ApiModule instance, RetrofitServiceFactory serviceFactory) {
    TermsApi api = instance.provideTermsApi(serviceFactory);
    dagger.internal.Preconditions.checkNotNull(api);
    return api;
  }
}
