/*
 * Supplies DebugSharedPreferences by passing a Context from contextProvider to
 * CompanyProxy.provideDebugSharedPreferences. get() fetches the Context afresh on each call, and
 * the static proxy method holds the only logic: delegate, then fail with NullPointerException on a
 * null result.
 */
package app.di.providers;

import android.content.Context;
import app.debug.DebugSharedPreferences;

public final class DebugSharedPreferencesFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final CompanyProxy module;

    public DebugSharedPreferencesFactory(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    public static DebugSharedPreferencesFactory create(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        return new DebugSharedPreferencesFactory(module2, contextProvider2);
    }

    @Override
    public DebugSharedPreferences get() {
        return proxyProvideDebugSharedPreferences(this.module, (Context) this.contextProvider.get());
    }

    /**
     * Callable without a factory instance when a module and a Context are already at hand; the
     * returned value is the module's own object, unchanged.
     */
    public static DebugSharedPreferences proxyProvideDebugSharedPreferences(CompanyProxy instance, Context context) {
        DebugSharedPreferences provideDebugSharedPreferences = instance.provideDebugSharedPreferences(context);
        dagger.internal.Preconditions.checkNotNull(provideDebugSharedPreferences);
        return provideDebugSharedPreferences;
    }
}
