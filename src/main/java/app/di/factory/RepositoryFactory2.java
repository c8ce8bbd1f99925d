/*
 * Supplies an AlvaRiaDataSource. get() takes a CompanyStore, a CardRepository and an
 * OrderStepResolver from three providers and passes them, with the module, to provideRepository.
 * That method delegates to providePaymentModel and throws a NullPointerException through
 * checkNotNull if the module returns null. The result type is one of the inputs of the presenter
 * that GatewayServiceFactory builds.
 */
package app.di.factory;

import app.card.model.CardRepository;
import catalog.service.CompanyStore;
import app.order2.OrderStepResolver;
import app.alvaria.AlvaRiaDataSource;
import javax.inject.Provider;

/**
 * Builds the AlvaRiaDataSource through PaymentFragmentModule.providePaymentModel. The field
 * names do not describe what they hold, so go by the declared Provider type.
 */
public final class RepositoryFactory2 implements Provider {
  public final PaymentFragmentModule module;

  public final Provider<CompanyStore> clientProvider;

  public final Provider<CardRepository> tokenProvider;

  public final Provider<OrderStepResolver> loggerProvider;

  public RepositoryFactory2(PaymentFragmentModule module, Provider<CompanyStore> clientProvider,
      Provider<CardRepository> tokenProvider, Provider<OrderStepResolver> loggerProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.tokenProvider = tokenProvider;
    this.loggerProvider = loggerProvider;
  }

  public static RepositoryFactory2 create(PaymentFragmentModule module,
      Provider<CompanyStore> clientProvider, Provider<CardRepository> tokenProvider,
      Provider<OrderStepResolver> loggerProvider) {
    return new RepositoryFactory2(module, clientProvider, tokenProvider, loggerProvider);
  }

  public static AlvaRiaDataSource provideRepository(PaymentFragmentModule instance,
      CompanyStore client, CardRepository tokenRepository, OrderStepResolver orderStepLogger) {
    // Arguments keep the order CompanyStore, CardRepository, OrderStepResolver that
    // providePaymentModel receives.
    AlvaRiaDataSource dataSource = instance.providePaymentModel(client, tokenRepository, orderStepLogger);
    dagger.internal.Preconditions.checkNotNull(dataSource);
    return dataSource;
  }

  @Override
  public AlvaRiaDataSource get() {
    // The module is called again on each get(); nothing is cached in this class.
    return provideRepository(module, clientProvider.get(), tokenProvider.get(), loggerProvider.get());
  }
}
