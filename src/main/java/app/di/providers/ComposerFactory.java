/*
 * Provides an AuthHeaderProvider made by the CompanyProxy module's provideAuthorizationHelper from
 * a catalog.service UserSession and a UserSharedPreferences. Each get() fetches both from their
 * providers, session first, then calls the module anew; nothing is stored between calls, and a
 * null result raises NullPointerException.
 */
package app.di.providers;

import app.cart.products.AuthHeaderProvider;
import app.debug.UserSharedPreferences;
import catalog.service.UserSession;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ComposerFactory implements Provider<AuthHeaderProvider> {
    public final CompanyProxy module;
    /**
     * This is the catalog.service UserSession, not the app.cart.products type of the same simple
     * name that UserSessionFactory returns.
     */
    public final Provider<UserSession> sessionProvider;
    public final Provider<UserSharedPreferences> preferencesProvider;

    public ComposerFactory(CompanyProxy module, Provider<UserSession> sessionProvider, Provider<UserSharedPreferences> preferencesProvider) {
        this.module = module;
        this.sessionProvider = sessionProvider;
        this.preferencesProvider = preferencesProvider;
    }

    public static ComposerFactory create(CompanyProxy module, Provider<UserSession> sessionProvider, Provider<UserSharedPreferences> preferencesProvider) {
        return new ComposerFactory(module, sessionProvider, preferencesProvider);
    }

    public static AuthHeaderProvider proxyProvideComposer(CompanyProxy module, UserSession session, UserSharedPreferences prefs) {
        AuthHeaderProvider headerProvider = module.provideAuthorizationHelper(session, prefs);
        Preconditions.checkNotNull(headerProvider);
        return headerProvider;
    }

    @Override
    public AuthHeaderProvider get() {
        return proxyProvideComposer(this.module, this.sessionProvider.get(), this.preferencesProvider.get());
    }
}
