/*
 * Supplies a CompanyRealmHelper from DatabaseModule.provideRealmCompanyHelper, which takes no
 * inputs; the result is the type CompanyStoreFactory reads through startScreenCoordinatorProvider.
 */
package app.di.providers;

import app.cache.helper.CompanyRealmHelper;

public final class CompanyRealmHelperFactory implements javax.inject.Provider {
    public final DatabaseModule module;

    public CompanyRealmHelperFactory(DatabaseModule module2) {
        this.module = module2;
    }

    public static CompanyRealmHelperFactory create(DatabaseModule module2) {
        return new CompanyRealmHelperFactory(module2);
    }

    @Override
    public CompanyRealmHelper get() {
        return proxyProvideCompanyRealmHelper(this.module);
    }

    /**
     * Each call reaches the module again, and a null result ends in a NullPointerException rather
     * than being returned.
     */
    public static CompanyRealmHelper proxyProvideCompanyRealmHelper(DatabaseModule instance) {
        CompanyRealmHelper provideRealmCompanyHelper = instance.provideRealmCompanyHelper();
        dagger.internal.Preconditions.checkNotNull(provideRealmCompanyHelper);
        return provideRealmCompanyHelper;
    }
}
