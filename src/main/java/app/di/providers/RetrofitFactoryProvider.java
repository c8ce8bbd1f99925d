/*
 * Builds the RetrofitServiceFactory that the card, gateway, order and terms service factories take
 * as input, from a MyApplication, an OkHttpClient and an OkHttp Interceptor supplied by three
 * providers. get() resolves those providers, then the static provide calls
 * ApiModule.provideRetrofitServiceFactory and rejects a null result.
 */
package app.di.providers;

import com.minotra.communication.retrofit.service.RetrofitServiceFactory;
import com.minotra.sdk.contracts.model.MyApplication;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RetrofitFactoryProvider implements javax.inject.Provider<RetrofitServiceFactory> {
  public final ApiModule module;

  public final javax.inject.Provider<MyApplication> applicationProvider;

  public final javax.inject.Provider<OkHttpClient> clientProvider;

  public final javax.inject.Provider<Interceptor> interceptorProvider;

  public RetrofitFactoryProvider(
      ApiModule module,
      javax.inject.Provider<MyApplication> applicationProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public RetrofitServiceFactory get() {
    return provide(
        module, applicationProvider.get(), clientProvider.get(), interceptorProvider.get());
  }

  public static RetrofitFactoryProvider create(
      ApiModule module,
      javax.inject.Provider<MyApplication> applicationProvider,
      javax.inject.Provider<OkHttpClient> clientProvider,
      javax.inject.Provider<Interceptor> interceptorProvider) {
    return new RetrofitFactoryProvider(
        module, applicationProvider, clientProvider, interceptorProvider);
  }

  public static RetrofitServiceFactory provide(
      ApiModule instance,
      MyApplication application,
      OkHttpClient client,
      Interceptor interceptor) {
    // A null factory throws NullPointerException here, before any of the service factories receive
    // it.
    RetrofitServiceFactory factory =
        instance.provideRetrofitServiceFactory(application, client, interceptor);
    dagger.internal.Preconditions.checkNotNull(factory);
    return factory;
  }
}
