/*
 * Produces a SignatureGenerator by passing a MerchantObjectParser and a LocationProduct, each
 * taken from its provider, to the held ServiceFactory's createSignatureGenerator. get() delegates
 * to the static provideUseCase, which rejects a null generator with a NullPointerException.
 */
package app.merchant;

import app.security.LocationProduct;

public final class UseCaseFactory implements javax.inject.Provider<app.merchant.SignatureGenerator> {
  public final ServiceFactory module;

  public final javax.inject.Provider<MerchantObjectParser> dependencyProvider;

  public final javax.inject.Provider<LocationProduct> settingsProvider;

  public UseCaseFactory(
      ServiceFactory module,
      javax.inject.Provider<MerchantObjectParser> dependencyProvider,
      javax.inject.Provider<LocationProduct> settingsProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SignatureGenerator get() {
    // Both providers are queried on every call, parser first and then settings, so the module is
    // asked for a SignatureGenerator each time get() runs.
    return provideUseCase(module, dependencyProvider.get(), settingsProvider.get());
  }

  public static UseCaseFactory create(
      ServiceFactory module,
      javax.inject.Provider<MerchantObjectParser> dependencyProvider,
      javax.inject.Provider<LocationProduct> settingsProvider) {
    return new UseCaseFactory(module, dependencyProvider, settingsProvider);
  }

  public static SignatureGenerator provideUseCase(
      ServiceFactory module, MerchantObjectParser dependency, LocationProduct settings) {
    SignatureGenerator generator = module.createSignatureGenerator(dependency, settings);
    dagger.internal.Preconditions.checkNotNull(generator);
    return generator;
  }
}
