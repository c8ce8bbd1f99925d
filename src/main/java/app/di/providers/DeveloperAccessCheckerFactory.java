/*
 * Yields a DeveloperAccessChecker from the CompanyProxy module's provideUserRoleHelper, given the
 * MyApplication and the catalog.service UserSession. get() reads the application provider first
 * and the session provider second, then calls the module; no checker is kept between calls, so
 * each get() goes through the module again.
 */
package app.di.providers;

import app.database.migration.DeveloperAccessChecker;
import catalog.service.UserSession;
import com.minotra.sdk.contracts.model.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DeveloperAccessCheckerFactory implements Provider<DeveloperAccessChecker> {
    public final CompanyProxy module;
    public final Provider<MyApplication> applicationProvider;
    public final Provider<UserSession> sessionProvider;

    public DeveloperAccessCheckerFactory(CompanyProxy module, Provider<MyApplication> applicationProvider, Provider<UserSession> sessionProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
        this.sessionProvider = sessionProvider;
    }

    public static DeveloperAccessCheckerFactory create(CompanyProxy module, Provider<MyApplication> applicationProvider, Provider<UserSession> sessionProvider) {
        return new DeveloperAccessCheckerFactory(module, applicationProvider, sessionProvider);
    }

    public static DeveloperAccessChecker proxyProvideDeveloperAccessChecker(CompanyProxy module, MyApplication application, UserSession userSession) {
        DeveloperAccessChecker checker = module.provideUserRoleHelper(application, userSession);
        // NullPointerException here means the module returned no checker; callers of either get()
        // or the static method never see null.
        Preconditions.checkNotNull(checker);
        return checker;
    }

    @Override
    public DeveloperAccessChecker get() {
        return proxyProvideDeveloperAccessChecker(this.module, this.applicationProvider.get(), this.sessionProvider.get());
    }
}
