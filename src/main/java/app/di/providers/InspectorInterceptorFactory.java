/*
 * Wraps ApiModule.provideGanderInterceptor behind javax.inject.Provider: get() takes a Context
 * from contextProvider each time and passes it through the static method, which returns the
 * module's interceptor unchanged.
 */
package app.di.providers;

import android.content.Context;
import com.ashokvarma.gander.GanderInterceptor;

/**
 * Supplies the GanderInterceptor value that OkHttpClientFactory takes as an input. ApiModule builds it from
 * a Context.
 */
public final class InspectorInterceptorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final ApiModule module;

    public InspectorInterceptorFactory(ApiModule module2, javax.inject.Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    public static InspectorInterceptorFactory create(ApiModule module2, javax.inject.Provider<Context> contextProvider2) {
        return new InspectorInterceptorFactory(module2, contextProvider2);
    }

    @Override
    public GanderInterceptor get() {
        return proxyProvideInspectorInterceptor(this.module, (Context) this.contextProvider.get());
    }

    /**
     * Rejects a null interceptor with NullPointerException, so when this class backs
     * OkHttpClientFactory's interceptorProvider, ApiModule.provideOkHttpClient never receives a
     * null from here.
     */
    public static GanderInterceptor proxyProvideInspectorInterceptor(ApiModule instance, Context context) {
        GanderInterceptor provideGanderInterceptor = instance.provideGanderInterceptor(context);
        dagger.internal.Preconditions.checkNotNull(provideGanderInterceptor);
        return provideGanderInterceptor;
    }
}
