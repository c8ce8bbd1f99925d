/*
 * Supplies an ImageLoader from CompanyProxy.provideCartRepository, which takes no inputs, so the
 * factory holds only the module.
 */
package app.di.providers;

import image.loader.ImageLoader;

public final class ImageLoaderFactory implements javax.inject.Provider {
    public final CompanyProxy module;

    public ImageLoaderFactory(CompanyProxy module2) {
        this.module = module2;
    }

    public static ImageLoaderFactory create(CompanyProxy module2) {
        return new ImageLoaderFactory(module2);
    }

    @Override
    public ImageLoader get() {
        return proxyProvideImageLoader(this.module);
    }

    /**
     * Each call reaches the module again; a null ImageLoader ends in a NullPointerException
     * instead of a null return.
     */
    public static ImageLoader proxyProvideImageLoader(CompanyProxy instance) {
        ImageLoader provideCartRepository = instance.provideCartRepository();
        dagger.internal.Preconditions.checkNotNull(provideCartRepository);
        return provideCartRepository;
    }
}
