/*
 * Supplies a FirebaseAnalytics instance by passing a Context from contextProvider to
 * CompanyProxy.provideFirebaseAnalytics. get() and the static proxy method share one null check,
 * so a null from the module fails here with a NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsFactory2 implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final CompanyProxy module;

    public AnalyticsFactory2(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    public static AnalyticsFactory2 create(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        return new AnalyticsFactory2(module2, contextProvider2);
    }

    @Override
    public FirebaseAnalytics get() {
        // The Context is fetched from the provider on every call, so each get() goes through the
        // module again.
        return proxyProvideAnalytics(this.module, (Context) this.contextProvider.get());
    }

    public static FirebaseAnalytics proxyProvideAnalytics(CompanyProxy instance, Context context) {
        FirebaseAnalytics provideFirebaseAnalytics = instance.provideFirebaseAnalytics(context);
        dagger.internal.Preconditions.checkNotNull(provideFirebaseAnalytics);
        return provideFirebaseAnalytics;
    }
}
