/*
 * Holds only a static helper that gets a LogConfigurer from CompanyProxy.provideValidator and
 * rejects a null result with NullPointerException.
 */
package app.di.providers;

import app.deeplink.LogConfigurer;

public final class LogConfigurerFactory {
    public static LogConfigurer proxyProvideLogConfigurer(CompanyProxy instance) {
        LogConfigurer provideValidator = instance.provideValidator();
        dagger.internal.Preconditions.checkNotNull(provideValidator);
        return provideValidator;
    }
}
