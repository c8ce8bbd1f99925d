/*
 * Combines two inputs through ApiModule.provideOkHttpClient: a MyApplication from
 * applicationProvider and a GanderInterceptor from interceptorProvider, both fetched on every
 * get(). In a graph that backs interceptorProvider with InspectorInterceptorFactory, each get()
 * here builds a Context-based interceptor before the client.
 */
package app.di.providers;

import com.minotra.sdk.contracts.model.MyApplication;
import okhttp3.OkHttpClient;
import com.ashokvarma.gander.GanderInterceptor;

/**
 * Supplies an OkHttpClient from MyApplication and the GanderInterceptor value that
 * InspectorInterceptorFactory produces.
 */
public final class OkHttpClientFactory implements javax.inject.Provider {
    public final javax.inject.Provider<MyApplication> applicationProvider;
    public final javax.inject.Provider<GanderInterceptor> interceptorProvider;
    public final ApiModule module;

    public OkHttpClientFactory(ApiModule module2, javax.inject.Provider<MyApplication> applicationProvider2, javax.inject.Provider<GanderInterceptor> interceptorProvider2) {
        this.module = module2;
        this.applicationProvider = applicationProvider2;
        this.interceptorProvider = interceptorProvider2;
    }

    public static OkHttpClientFactory create(ApiModule module2, javax.inject.Provider<MyApplication> applicationProvider2, javax.inject.Provider<GanderInterceptor> interceptorProvider2) {
        return new OkHttpClientFactory(module2, applicationProvider2, interceptorProvider2);
    }

    @Override
    public OkHttpClient get() {
        // The MyApplication provider is queried before the interceptor provider; if it throws, no
        // interceptor is requested.
        return proxyProvideOkHttpClient(this.module, (MyApplication) this.applicationProvider.get(), (GanderInterceptor) this.interceptorProvider.get());
    }

    /**
     * A null OkHttpClient from the module throws NullPointerException here, so a caller gets
     * either a client or an exception.
     */
    public static OkHttpClient proxyProvideOkHttpClient(ApiModule instance, MyApplication application, GanderInterceptor gander) {
        OkHttpClient provideOkHttpClient = instance.provideOkHttpClient(application, gander);
        dagger.internal.Preconditions.checkNotNull(provideOkHttpClient);
        return provideOkHttpClient;
    }
}
