/*
 * Supplies a LocationService from CompanyProxy.provideLocationHelper, given a Context, a
 * DecimalFormatter and an AnalyticsTracker. The field scheduleProvider is the one that yields the
 * AnalyticsTracker, so wire the providers by type and position rather than by name. get() queries
 * all three providers on every call, and the static method rejects a null result with a
 * NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.util.DecimalFormatter;
import app.location.LocationService;

public final class LocationServiceFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final javax.inject.Provider<DecimalFormatter> currencyFormatterProvider;
    public final CompanyProxy module;
    public final javax.inject.Provider<AnalyticsTracker> scheduleProvider;

    /**
     * Each provider parameter has a distinct type argument, so reordering the arguments to this
     * constructor or to create fails to compile instead of silently mixing inputs.
     */
    public LocationServiceFactory(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<DecimalFormatter> currencyFormatterProvider2, javax.inject.Provider<AnalyticsTracker> scheduleProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
        this.currencyFormatterProvider = currencyFormatterProvider2;
        this.scheduleProvider = scheduleProvider2;
    }

    public static LocationServiceFactory create(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2, javax.inject.Provider<DecimalFormatter> currencyFormatterProvider2, javax.inject.Provider<AnalyticsTracker> scheduleProvider2) {
        return new LocationServiceFactory(module2, contextProvider2, currencyFormatterProvider2, scheduleProvider2);
    }

    @Override
    public LocationService get() {
        return proxyProvideLocationService(this.module, (Context) this.contextProvider.get(), (DecimalFormatter) this.currencyFormatterProvider.get(), (AnalyticsTracker) this.scheduleProvider.get());
    }

    /**
     * Inputs pass to the module unchanged, in the order Context, DecimalFormatter,
     * AnalyticsTracker.
     */
    public static LocationService proxyProvideLocationService(CompanyProxy instance, Context context, DecimalFormatter currencyFormatter, AnalyticsTracker schedule) {
        LocationService provideLocationHelper = instance.provideLocationHelper(context, currencyFormatter, schedule);
        dagger.internal.Preconditions.checkNotNull(provideLocationHelper);
        return provideLocationHelper;
    }
}
