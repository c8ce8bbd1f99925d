/*
 * Assembles the app.cart.products UserSession, which takes the most inputs of any provider here.
 * Its nine inputs are a Context, the catalog.service UserSession, a CompanyRepository, an
 * OrderStore, a CardStore, an AuthHeaderProvider, a GoogleLoginManager, a SecurityService and an
 * AnalyticsTracker, all passed to the CompanyProxy module's provideUserHelper. get() draws every
 * input from its provider in constructor order, then calls the module. No session is cached here,
 * so each get() builds through the module anew. Two types share the simple name UserSession: the
 * import and return type refer to app.cart.products, while the input is written fully qualified as
 * catalog.service.
 */
package app.di.providers;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.auth.social.GoogleLoginManager;
import app.cart.products.AuthHeaderProvider;
import app.cart.products.CardStore;
import app.cart.products.UserSession;
import app.order.OrderStore;
import app.security.SecurityService;
import catalog.service.CompanyRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSessionFactory implements Provider<UserSession> {
    public final CompanyProxy module;
    public final Provider<Context> contextProvider;
    public final Provider<catalog.service.UserSession> sessionProvider;
    public final Provider<CompanyRepository> companyRepositoryProvider;
    public final Provider<OrderStore> orderStoreProvider;
    public final Provider<CardStore> cardStoreProvider;
    /**
     * Named differently from its sibling fields but used the same way: read once per get() and
     * passed as the sixth argument to provideUserHelper.
     */
    public final Provider<AuthHeaderProvider> authHeaderSource;
    public final Provider<GoogleLoginManager> loginManagerProvider;
    public final Provider<SecurityService> securityServiceProvider;
    public final Provider<AnalyticsTracker> analyticsTrackerProvider;

    public UserSessionFactory(CompanyProxy module, Provider<Context> contextProvider, Provider<catalog.service.UserSession> sessionProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<OrderStore> orderStoreProvider, Provider<CardStore> cardStoreProvider, Provider<AuthHeaderProvider> authHeaderSource, Provider<GoogleLoginManager> loginManagerProvider, Provider<SecurityService> securityServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.sessionProvider = sessionProvider;
        this.companyRepositoryProvider = companyRepositoryProvider;
        this.orderStoreProvider = orderStoreProvider;
        this.cardStoreProvider = cardStoreProvider;
        this.authHeaderSource = authHeaderSource;
        this.loginManagerProvider = loginManagerProvider;
        this.securityServiceProvider = securityServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static UserSessionFactory create(CompanyProxy module, Provider<Context> contextProvider, Provider<catalog.service.UserSession> sessionProvider, Provider<CompanyRepository> companyRepositoryProvider, Provider<OrderStore> orderStoreProvider, Provider<CardStore> cardStoreProvider, Provider<AuthHeaderProvider> authHeaderSource, Provider<GoogleLoginManager> loginManagerProvider, Provider<SecurityService> securityServiceProvider, Provider<AnalyticsTracker> analyticsTrackerProvider) {
        return new UserSessionFactory(module, contextProvider, sessionProvider, companyRepositoryProvider, orderStoreProvider, cardStoreProvider, authHeaderSource, loginManagerProvider, securityServiceProvider, analyticsTrackerProvider);
    }

    /**
     * Every parameter here has a distinct type, so a misplaced argument will not compile; the
     * point to watch when editing is keeping the catalog.service and app.cart.products UserSession
     * types apart.
     */
    public static UserSession proxyProvideUserSession(CompanyProxy module, Context context, catalog.service.UserSession userSession, CompanyRepository companyRepository, OrderStore orderStore, CardStore cardStore, AuthHeaderProvider authHeaderProvider, GoogleLoginManager loginManager, SecurityService securityService, AnalyticsTracker analyticsTracker) {
        UserSession session = module.provideUserHelper(context, userSession, companyRepository, orderStore, cardStore, authHeaderProvider, loginManager, securityService, analyticsTracker);
        // A null session from the module becomes NullPointerException here.
        Preconditions.checkNotNull(session);
        return session;
    }

    @Override
    public UserSession get() {
        // Each of the nine providers is queried once per call, left to right, so a provider that
        // throws stops the later ones from being asked and no session is built.
        return proxyProvideUserSession(this.module, this.contextProvider.get(), this.sessionProvider.get(), this.companyRepositoryProvider.get(), this.orderStoreProvider.get(), this.cardStoreProvider.get(), this.authHeaderSource.get(), this.loginManagerProvider.get(), this.securityServiceProvider.get(), this.analyticsTrackerProvider.get());
    }
}
