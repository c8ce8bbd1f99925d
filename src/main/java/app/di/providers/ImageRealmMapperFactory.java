/*
 * Supplies an ImageRealmMapper from DatabaseModule.provideRealmImageHelper, which needs no inputs;
 * this is the type BrandMapperFactory reads through imageHelperProvider.
 */
package app.di.providers;

import app.cache.helper.ImageRealmMapper;

public final class ImageRealmMapperFactory implements javax.inject.Provider {
    public final DatabaseModule module;

    public ImageRealmMapperFactory(DatabaseModule module2) {
        this.module = module2;
    }

    public static ImageRealmMapperFactory create(DatabaseModule module2) {
        return new ImageRealmMapperFactory(module2);
    }

    @Override
    public ImageRealmMapper get() {
        return proxyProvideImageRealmMapper(this.module);
    }

    /**
     * Every call reaches the module again, and a null result throws NullPointerException rather
     * than being returned.
     */
    public static ImageRealmMapper proxyProvideImageRealmMapper(DatabaseModule instance) {
        ImageRealmMapper provideRealmImageHelper = instance.provideRealmImageHelper();
        dagger.internal.Preconditions.checkNotNull(provideRealmImageHelper);
        return provideRealmImageHelper;
    }
}
