/*
 * Supplies a TutorialDataProvider by passing a Context and an ImageProvider to
 * ThemeSelectScreenModule.provideModel, and rejects a null result. Each get resolves both
 * providers and calls the module again.
 */
package app.di.factory;

import android.content.Context;
import app.badge.mapping.TutorialDataProvider;
import catalog.service.ImageProvider;
import javax.inject.Provider;

public final class LocalStoreFactory implements Provider<TutorialDataProvider> {
  public final ThemeSelectScreenModule module;

  public final Provider<Context> contextProvider;

  /**
   * Supplies the ImageProvider passed to the module as its config argument.
   */
  public final Provider<ImageProvider> configProvider;

  public LocalStoreFactory(ThemeSelectScreenModule module, Provider<Context> contextProvider,
      Provider<ImageProvider> configProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.configProvider = configProvider;
  }

  @Override
  public TutorialDataProvider get() {
    return proxyProvideLocalStore(module, contextProvider.get(), configProvider.get());
  }

  public static LocalStoreFactory create(ThemeSelectScreenModule module,
      Provider<Context> contextProvider, Provider<ImageProvider> configProvider) {
    // Static equivalent of the constructor.
    return new LocalStoreFactory(module, contextProvider, configProvider);
  }

  public static TutorialDataProvider proxyProvideLocalStore(ThemeSelectScreenModule instance,
      Context context, ImageProvider config) {
    TutorialDataProvider store = instance.provideModel(context, config);
    // Throws NullPointerException if provideModel returned null.
    dagger.internal.Preconditions.checkNotNull(store);
    return store;
  }
}
