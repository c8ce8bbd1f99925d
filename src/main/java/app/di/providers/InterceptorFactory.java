/*
 * Supplies an okhttp3.Interceptor from ApiModule.provideAuthInterceptor, which takes a Context, an
 * AuthHeaderProvider and UserSharedPreferences. Each of the three comes from its own provider
 * field and is fetched anew on every get(). The static proxy method passes them on in that fixed
 * order and turns a null interceptor into a NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.debug.UserSharedPreferences;
import app.cart.products.AuthHeaderProvider;
import okhttp3.Interceptor;

public final class InterceptorFactory implements javax.inject.Provider {
    public final javax.inject.Provider<AuthHeaderProvider> authHeaderProvider;
    public final javax.inject.Provider<Context> contextProvider;
    public final ApiModule module;
    public final javax.inject.Provider<UserSharedPreferences> userPreferencesProvider;

    /**
     * The constructor order is module, Context, AuthHeaderProvider, UserSharedPreferences, which
     * differs from the alphabetical order of the field declarations; create follows the
     * constructor's order.
     */
    public InterceptorFactory(ApiModule module2, javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<AuthHeaderProvider> authHeaderProvider2, javax.inject.Provider<UserSharedPreferences> userPreferencesProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.authHeaderProvider = authHeaderProvider2;
        this.userPreferencesProvider = userPreferencesProvider2;
    }

    public static InterceptorFactory create(ApiModule module2, javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<AuthHeaderProvider> authHeaderProvider2, javax.inject.Provider<UserSharedPreferences> userPreferencesProvider2) {
        return new InterceptorFactory(module2, contextProvider2, authHeaderProvider2, userPreferencesProvider2);
    }

    @Override
    public Interceptor get() {
        // Arguments are evaluated left to right, so the Context provider is queried first and the
        // UserSharedPreferences provider last; a failure in one stops the later ones.
        return proxyProvideInterceptor(this.module, (Context) this.contextProvider.get(), (AuthHeaderProvider) this.authHeaderProvider.get(), (UserSharedPreferences) this.userPreferencesProvider.get());
    }

    public static Interceptor proxyProvideInterceptor(ApiModule instance, Context context, AuthHeaderProvider authHeaderProvider2, UserSharedPreferences userSharedPreference) {
        Interceptor provideAuthInterceptor = instance.provideAuthInterceptor(context, authHeaderProvider2, userSharedPreference);
        dagger.internal.Preconditions.checkNotNull(provideAuthInterceptor);
        return provideAuthInterceptor;
    }
}
