/*
 * Returns the LocationProduct made by the CompanyProxy module's provideSecurityHelper, which needs
 * no inputs; every get() calls the module again and a null result raises NullPointerException.
 */
package app.di.providers;

import app.security.LocationProduct;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LocationFactory implements Provider<LocationProduct> {
    public final CompanyProxy module;

    public LocationFactory(CompanyProxy module) {
        this.module = module;
    }

    public static LocationFactory create(CompanyProxy module) {
        return new LocationFactory(module);
    }

    public static LocationProduct proxyProvideLocation(CompanyProxy module) {
        LocationProduct location = module.provideSecurityHelper();
        Preconditions.checkNotNull(location);
        return location;
    }

    @Override
    public LocationProduct get() {
        return proxyProvideLocation(this.module);
    }
}
