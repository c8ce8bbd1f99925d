/*
 * Supplies a WebsiteIntentFactory from CompanyProxy.provideOrderHelper, which takes no inputs, so
 * the factory holds only the module.
 */
package app.di.providers;

import app.cart.products.WebsiteIntentFactory;

public final class WebsiteIntentFactoryFactory implements javax.inject.Provider {
    public final CompanyProxy module;

    public WebsiteIntentFactoryFactory(CompanyProxy module2) {
        this.module = module2;
    }

    public static WebsiteIntentFactoryFactory create(CompanyProxy module2) {
        return new WebsiteIntentFactoryFactory(module2);
    }

    @Override
    public WebsiteIntentFactory get() {
        return proxyProvideWebsiteIntentFactory(this.module);
    }

    /**
     * Every call reaches the module again; a null WebsiteIntentFactory throws NullPointerException
     * rather than being returned.
     */
    public static WebsiteIntentFactory proxyProvideWebsiteIntentFactory(CompanyProxy instance) {
        WebsiteIntentFactory provideOrderHelper = instance.provideOrderHelper();
        dagger.internal.Preconditions.checkNotNull(provideOrderHelper);
        return provideOrderHelper;
    }
}
