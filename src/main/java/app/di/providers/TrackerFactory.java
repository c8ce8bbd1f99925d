/*
 * Builds a PaymentFormatter with the CompanyProxy module's provideCardFormatter from a
 * StringResolver and a DateFormatter. get() asks stringResolverProvider first and
 * dateFormatterProvider second, then calls the module, keeping nothing between calls. These are
 * the same types that StringResolverFactory and AnalyticsFactory supply, though which providers
 * are actually passed in is decided by whoever calls create.
 */
package app.di.providers;

import app.card.model.PaymentFormatter;
import app.datetime.DateFormatter;
import app.util.StringResolver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class TrackerFactory implements Provider<PaymentFormatter> {
    public final CompanyProxy module;
    public final Provider<StringResolver> stringResolverProvider;
    public final Provider<DateFormatter> dateFormatterProvider;

    public TrackerFactory(CompanyProxy module, Provider<StringResolver> stringResolverProvider, Provider<DateFormatter> dateFormatterProvider) {
        this.module = module;
        this.stringResolverProvider = stringResolverProvider;
        this.dateFormatterProvider = dateFormatterProvider;
    }

    public static TrackerFactory create(CompanyProxy module, Provider<StringResolver> stringResolverProvider, Provider<DateFormatter> dateFormatterProvider) {
        return new TrackerFactory(module, stringResolverProvider, dateFormatterProvider);
    }

    public static PaymentFormatter proxyProvideTracker(CompanyProxy module, StringResolver stringResolver, DateFormatter dateFormatter) {
        PaymentFormatter formatter = module.provideCardFormatter(stringResolver, dateFormatter);
        // A null formatter from the module raises NullPointerException here.
        Preconditions.checkNotNull(formatter);
        return formatter;
    }

    @Override
    public PaymentFormatter get() {
        return proxyProvideTracker(this.module, this.stringResolverProvider.get(), this.dateFormatterProvider.get());
    }
}
