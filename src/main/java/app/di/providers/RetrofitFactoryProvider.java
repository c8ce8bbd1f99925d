package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.sdk.contracts.model.MyApplication;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Supplies the RetrofitServiceFactory that the card, gateway, order and terms factories all take.
 * How often it is rebuilt decides how many services share one setup.
 */
public final class RetrofitFactoryProvider implements o.a.a<RetrofitServiceFactory> {
  public final ApiModule module;

  public final o.a.a<MyApplication> applicationProvider;

  public final o.a.a<OkHttpClient> clientProvider;

  public final o.a.a<Interceptor> interceptorProvider;

  public RetrofitFactoryProvider(
      ApiModule module,
      o.a.a<MyApplication> applicationProvider,
      o.a.a<OkHttpClient> clientProvider,
      o.a.a<Interceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RetrofitServiceFactory get() {
    // Application, client and interceptor are resolved in that order on every call, then passed to
    // provideRetrofitServiceFactory.
    return provide(
        module, applicationProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactoryProvider create(
      ApiModule module,
      o.a.a<MyApplication> applicationProvider,
      o.a.a<OkHttpClient> clientProvider,
      o.a.a<Interceptor> interceptorProvider) {
    return new RetrofitFactoryProvider(
        module, applicationProvider, clientProvider, interceptorProvider);
  }

  public static RetrofitServiceFactory provide(
      ApiModule instance,
      MyApplication application,
      OkHttpClient client,
      Interceptor interceptor) {
    RetrofitServiceFactory factory =
        instance.provideRetrofitServiceFactory(application, client, interceptor);
    k.a.f.d(factory);
    return factory;
  }
}
