package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.communication.retrofit.terms.TermsApi;

/**
 * Supplies a TermsApi from ApiModule, using the same RetrofitServiceFactory type as the other
 * service factories.
 */
public final class TermsApiFactory implements o.a.a<TermsApi> {
  public final ApiModule module;

  public final o.a.a<RetrofitServiceFactory> serviceFactoryProvider;

  public TermsApiFactory(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
  }

  @Override
  public TermsApi get() {
    // The factory provider is resolved on each call, and nothing is cached here.
    return provide(module, serviceFactoryProvider.get());
  }

  public static TermsApiFactory create(
      ApiModule module, o.a.a<RetrofitServiceFactory> serviceFactoryProvider) {
    return new TermsApiFactory(module, serviceFactoryProvider);
  }

  public static TermsApi provide(ApiModule instance, RetrofitServiceFactory serviceFactory) {
    TermsApi api = instance.provideTermsApi(serviceFactory);
    k.a.f.d(api);
    return api;
  }
}
