/*
 * Supplies a BrandMapper from DatabaseModule.provideRealmBrandHelper, fed with an ImageRealmMapper
 * drawn from imageHelperProvider on each get(). BrandMapper is the type CompanyStoreFactory takes
 * through its helperProvider.
 */
package app.di.providers;

import app.cache.helper.BrandMapper;
import app.cache.helper.ImageRealmMapper;

public final class BrandMapperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<ImageRealmMapper> imageHelperProvider;
    public final DatabaseModule module;

    public BrandMapperFactory(DatabaseModule module2, javax.inject.Provider<ImageRealmMapper> imageHelperProvider2) {
        this.module = module2;
        this.imageHelperProvider = imageHelperProvider2;
    }

    public static BrandMapperFactory create(DatabaseModule module2, javax.inject.Provider<ImageRealmMapper> imageHelperProvider2) {
        return new BrandMapperFactory(module2, imageHelperProvider2);
    }

    @Override
    public BrandMapper get() {
        return proxyProvideBrandMapper(this.module, (ImageRealmMapper) this.imageHelperProvider.get());
    }

    /**
     * A null from the module throws NullPointerException here, so callers never receive a null
     * BrandMapper.
     */
    public static BrandMapper proxyProvideBrandMapper(DatabaseModule instance, ImageRealmMapper imageRealmHelper) {
        BrandMapper realmBrandHelper = instance.provideRealmBrandHelper(imageRealmHelper);
        dagger.internal.Preconditions.checkNotNull(realmBrandHelper);
        return realmBrandHelper;
    }
}
