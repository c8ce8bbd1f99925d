/*
 * Supplies an AnalyticsLogger by handing the FirebaseAnalytics from firebaseAnalyticsProvider to
 * CompanyProxy.provideFirebaseAnalyticsUtil. In a graph where AnalyticsFactory2 backs that
 * provider, each get() here builds the FirebaseAnalytics first and then the logger.
 */
package app.di.providers;

import app.analytics.AnalyticsLogger;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class AnalyticsLoggerFactory implements javax.inject.Provider {
    public final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;
    public final CompanyProxy module;

    public AnalyticsLoggerFactory(CompanyProxy module2, javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider2) {
        this.module = module2;
        this.firebaseAnalyticsProvider = firebaseAnalyticsProvider2;
    }

    public static AnalyticsLoggerFactory create(CompanyProxy module2, javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider2) {
        return new AnalyticsLoggerFactory(module2, firebaseAnalyticsProvider2);
    }

    @Override
    public AnalyticsLogger get() {
        return proxyProvideAnalyticsLogger(this.module, (FirebaseAnalytics) this.firebaseAnalyticsProvider.get());
    }

    /**
     * Being static, it can be called directly with a module and a FirebaseAnalytics, without a
     * factory instance; checkNotNull turns a null result into a NullPointerException at this
     * point.
     */
    public static AnalyticsLogger proxyProvideAnalyticsLogger(CompanyProxy instance, FirebaseAnalytics firebaseAnalytics) {
        AnalyticsLogger provideFirebaseAnalyticsUtil = instance.provideFirebaseAnalyticsUtil(firebaseAnalytics);
        dagger.internal.Preconditions.checkNotNull(provideFirebaseAnalyticsUtil);
        return provideFirebaseAnalyticsUtil;
    }
}
