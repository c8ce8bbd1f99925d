/*
 * Turns a TutorialDataProvider into a TutorialPresenter by calling
 * ThemeSelectScreenModule.providePresenter with the value from its single provider. Each get
 * resolves that provider again and throws NullPointerException if the module returns null.
 */
package app.di.factory;

import app.badge.mapping.TutorialDataProvider;
import app.badge.mapping.TutorialPresenter;
import javax.inject.Provider;

public final class LocalStoreWrapperFactory implements Provider<TutorialPresenter> {
  public final ThemeSelectScreenModule module;

  /**
   * Can be a LocalStoreFactory, which implements Provider<TutorialDataProvider> for the same
   * module type.
   */
  public final Provider<TutorialDataProvider> storeProvider;

  public LocalStoreWrapperFactory(ThemeSelectScreenModule module,
      Provider<TutorialDataProvider> storeProvider) {
    this.module = module;
    this.storeProvider = storeProvider;
  }

  @Override
  public TutorialPresenter get() {
    return proxyProvideStoreWrapper(module, storeProvider.get());
  }

  public static LocalStoreWrapperFactory create(ThemeSelectScreenModule module,
      Provider<TutorialDataProvider> storeProvider) {
    return new LocalStoreWrapperFactory(module, storeProvider);
  }

  public static TutorialPresenter proxyProvideStoreWrapper(ThemeSelectScreenModule instance,
      TutorialDataProvider store) {
    TutorialPresenter presenter = instance.providePresenter(store);
    // Converts a null presenter into a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
