/*
 * Supplies an ImageProvider from a RealmThemeRepository drawn from repositoryProvider on each
 * get(), after first passing that repository to DatabaseModule.provideThemeService.
 */
package app.di.providers;

import catalog.service.ImageProvider;
import app.balance.RealmThemeRepository;

public final class ImageProviderFactory implements javax.inject.Provider {
    public final DatabaseModule module;
    public final javax.inject.Provider<RealmThemeRepository> repositoryProvider;

    public ImageProviderFactory(DatabaseModule module2, javax.inject.Provider<RealmThemeRepository> repositoryProvider2) {
        this.module = module2;
        this.repositoryProvider = repositoryProvider2;
    }

    public static ImageProviderFactory create(DatabaseModule module2, javax.inject.Provider<RealmThemeRepository> repositoryProvider2) {
        return new ImageProviderFactory(module2, repositoryProvider2);
    }

    @Override
    public ImageProvider get() {
        return proxyProvideImageProvider(this.module, (RealmThemeRepository) this.repositoryProvider.get());
    }

    public static ImageProvider proxyProvideImageProvider(DatabaseModule instance, RealmThemeRepository realmThemeRepository) {
        // The binding hands back the repository that was passed in.
        ImageProvider provideThemeService = instance.provideThemeService(realmThemeRepository);
        // The null check and the cast both apply to the incoming repository: a null repository
        // throws NullPointerException, and one whose runtime class does not implement
        // ImageProvider throws ClassCastException on the next line.
        dagger.internal.Preconditions.checkNotNull(realmThemeRepository);
        return (ImageProvider) realmThemeRepository;
    }
}
