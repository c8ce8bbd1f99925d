/*
 * Supplies a Clock by calling CompanyProxy.provideTimeFormatter with no inputs; get() delegates to
 * the static method, which rejects a null result with a NullPointerException.
 */
package app.di.providers;

import app.datetime.Clock;

public final class ClockFactory implements javax.inject.Provider {
    public final CompanyProxy module;

    public ClockFactory(CompanyProxy module2) {
        this.module = module2;
    }

    public static ClockFactory create(CompanyProxy module2) {
        return new ClockFactory(module2);
    }

    @Override
    public Clock get() {
        return proxyProvideClock(this.module);
    }

    public static Clock proxyProvideClock(CompanyProxy instance) {
        Clock provideTimeFormatter = instance.provideTimeFormatter();
        dagger.internal.Preconditions.checkNotNull(provideTimeFormatter);
        return provideTimeFormatter;
    }
}
