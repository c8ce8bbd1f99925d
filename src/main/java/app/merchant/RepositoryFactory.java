package app.merchant;

import app.common.LocationProduct;
import app.common.SecurityService;
import app.datetime.DateFormatter;

public final class RepositoryFactory implements o.a.a<app.merchant.PaymentRequestFactory> {
  public final ServiceFactory module;

  public final o.a.a<SecurityService> contextProvider;

  public final o.a.a<LocationProduct> settingsProvider;

  public final o.a.a<DateFormatter> clientProvider;

  public final o.a.a<SignatureGenerator> repoProvider;

  public RepositoryFactory(
      ServiceFactory module,
      o.a.a<SecurityService> contextProvider,
      o.a.a<LocationProduct> settingsProvider,
      o.a.a<DateFormatter> clientProvider,
      o.a.a<SignatureGenerator> repoProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.clientProvider = clientProvider;
    this.repoProvider = repoProvider;
  }

  /**
   * Each call resolves all four providers again and passes the results to the module; nothing is
   * cached between calls.
   */
  @Override
  public PaymentRequestFactory get() {
    return provideRepository(
        module,
        contextProvider.get(),
        settingsProvider.get(),
        clientProvider.get(),
        repoProvider.get());
  }

  public static RepositoryFactory create(
      ServiceFactory module,
      o.a.a<SecurityService> contextProvider,
      o.a.a<LocationProduct> settingsProvider,
      o.a.a<DateFormatter> clientProvider,
      o.a.a<SignatureGenerator> repoProvider) {
    return new RepositoryFactory(module, contextProvider, settingsProvider, clientProvider, repoProvider);
  }

  /**
   * Arguments go to createRequestFactory in this order: security service, location product, date
   * formatter, signature generator.
   */
  public static PaymentRequestFactory provideRepository(
      ServiceFactory module,
      SecurityService context,
      LocationProduct settings,
      DateFormatter client,
      SignatureGenerator repo) {
    PaymentRequestFactory factory = module.createRequestFactory(context, settings, client, repo);
    k.a.f.d(factory);
    return factory;
  }
}
