package app.di.factory;

import app.order.timeout.OrderTimeoutModel;

/**
 * Needs only the module. provideModel takes no arguments, so there are no javax.inject.Provider fields to resolve.
 */
public final class ProfileProviderFactory implements javax.inject.Provider {
  public final ThemeScreenModule module;

  public ProfileProviderFactory(ThemeScreenModule module) {
    this.module = module;
  }

  @Override
  public OrderTimeoutModel get() {
    return provideProfile(module);
  }

  public static ProfileProviderFactory create(ThemeScreenModule module) {
    return new ProfileProviderFactory(module);
  }

  /**
   * The model passes through k.a.f.d before it is returned.
   */
  public static OrderTimeoutModel provideProfile(ThemeScreenModule instance) {
    OrderTimeoutModel model = instance.provideModel();
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
}
