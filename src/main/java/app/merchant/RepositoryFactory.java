/*
 * Builds a PaymentRequestFactory from one value out of each of four injected providers plus the
 * held ServiceFactory, via createRequestFactory. get() forwards to the static provideRepository,
 * which callers can also use directly with ready values. create() is only a constructor shortcut.
 */
package app.merchant;

import app.security.LocationProduct;
import app.security.SecurityService;
import app.datetime.DateFormatter;

public final class RepositoryFactory implements javax.inject.Provider<app.merchant.PaymentRequestFactory> {
  public final ServiceFactory module;

  public final javax.inject.Provider<SecurityService> contextProvider;

  public final javax.inject.Provider<LocationProduct> settingsProvider;

  public final javax.inject.Provider<DateFormatter> clientProvider;

  public final javax.inject.Provider<SignatureGenerator> repoProvider;

  public RepositoryFactory(
      ServiceFactory module,
      javax.inject.Provider<SecurityService> contextProvider,
      javax.inject.Provider<LocationProduct> settingsProvider,
      javax.inject.Provider<DateFormatter> clientProvider,
      javax.inject.Provider<SignatureGenerator> repoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public PaymentRequestFactory get() {
    // Every provider is asked again on each call, so whether repeated calls share instances
    // depends on those providers. The values are passed in the order SecurityService,
    // LocationProduct, DateFormatter, SignatureGenerator.
    return provideRepository(
        module,
        contextProvider.get(),
        settingsProvider.get(),
        clientProvider.get(),
        repoProvider.get());
  }

  public static RepositoryFactory create(
      ServiceFactory module,
      javax.inject.Provider<SecurityService> contextProvider,
      javax.inject.Provider<LocationProduct> settingsProvider,
      javax.inject.Provider<DateFormatter> clientProvider,
      javax.inject.Provider<SignatureGenerator> repoProvider) {
    return new RepositoryFactory(module, contextProvider, settingsProvider, clientProvider, repoProvider);
  }

  public static PaymentRequestFactory provideRepository(
      ServiceFactory module,
      SecurityService context,
      LocationProduct settings,
      DateFormatter client,
      SignatureGenerator repo) {
    PaymentRequestFactory factory = module.createRequestFactory(context, settings, client, repo);
    // Throws NullPointerException if the module returned null, so a caller never receives a null
    // factory.
    dagger.internal.Preconditions.checkNotNull(factory);
    return factory;
  }
}
