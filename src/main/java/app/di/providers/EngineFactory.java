/*
 * Creates a GoogleLoginManager by passing an AnalyticsTracker from sdkProvider to the CompanyProxy
 * module's provideAnalyticsHelper. Each get() obtains the tracker and calls the module again, and
 * a null manager triggers NullPointerException.
 */
package app.di.providers;

import app.analytics.AnalyticsTracker;
import app.auth.social.GoogleLoginManager;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class EngineFactory implements Provider<GoogleLoginManager> {
    public final CompanyProxy module;
    /**
     * Supplies the AnalyticsTracker argument and is read on every get().
     */
    public final Provider<AnalyticsTracker> sdkProvider;

    public EngineFactory(CompanyProxy module, Provider<AnalyticsTracker> sdkProvider) {
        this.module = module;
        this.sdkProvider = sdkProvider;
    }

    public static EngineFactory create(CompanyProxy module, Provider<AnalyticsTracker> sdkProvider) {
        return new EngineFactory(module, sdkProvider);
    }

    public static GoogleLoginManager proxyProvideEngine(CompanyProxy module, AnalyticsTracker sdk) {
        GoogleLoginManager manager = module.provideAnalyticsHelper(sdk);
        Preconditions.checkNotNull(manager);
        return manager;
    }

    @Override
    public GoogleLoginManager get() {
        return proxyProvideEngine(this.module, this.sdkProvider.get());
    }
}
