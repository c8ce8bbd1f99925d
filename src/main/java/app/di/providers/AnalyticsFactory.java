/*
 * Returns the DateFormatter made by the CompanyProxy module's provideDateFormatter, which takes no
 * inputs; each get() calls the module again and a null result raises NullPointerException.
 */
package app.di.providers;

import app.datetime.DateFormatter;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsFactory implements Provider<DateFormatter> {
    public final CompanyProxy module;

    public AnalyticsFactory(CompanyProxy module) {
        this.module = module;
    }

    public static AnalyticsFactory create(CompanyProxy module) {
        return new AnalyticsFactory(module);
    }

    public static DateFormatter proxyProvideAnalytics(CompanyProxy module) {
        DateFormatter formatter = module.provideDateFormatter();
        Preconditions.checkNotNull(formatter);
        return formatter;
    }

    @Override
    public DateFormatter get() {
        return proxyProvideAnalytics(this.module);
    }
}
