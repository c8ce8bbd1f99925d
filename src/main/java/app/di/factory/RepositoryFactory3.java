/*
 * Builds a MissingCardInformationModel for dependency injection. get fetches a PaymentFormatter, a
 * CardRepository and a TextUtils2 from the stored providers and passes them, with the
 * CardListScreenFactory module, to the static provideRepository, which calls createModel and
 * rejects a null result. ScreenStateFactory takes a provider of this model type to build its
 * presenter.
 */
package app.di.factory;

import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.missingcard.MissingCardInformationModel;
import app.util.TextUtils2;

public final class RepositoryFactory3 implements javax.inject.Provider {
  public final CardListScreenFactory module;
  public final javax.inject.Provider<PaymentFormatter> paymentFormatterProvider;
  public final javax.inject.Provider<CardRepository> cardRepositoryProvider;
  public final javax.inject.Provider<TextUtils2> textUtilsProvider;
  public RepositoryFactory3(CardListScreenFactory module,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<TextUtils2> textUtilsProvider) {
    this.module = module;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.textUtilsProvider = textUtilsProvider;
  }
  public static RepositoryFactory3 create(CardListScreenFactory module,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<TextUtils2> textUtilsProvider) {
    return new RepositoryFactory3(module, paymentFormatterProvider, cardRepositoryProvider, textUtilsProvider);
  }
  public static MissingCardInformationModel provideRepository(CardListScreenFactory instance,
      PaymentFormatter paymentFormatter, CardRepository cardRepository, TextUtils2 textUtils) {
    MissingCardInformationModel model = instance.createModel(paymentFormatter, cardRepository, textUtils);
    // A null model from createModel raises NullPointerException here rather than reaching callers.
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
  /**
   * Providers are queried in argument order on each call; nothing is cached here, so each call
   * runs createModel again.
   */
  @Override
  public MissingCardInformationModel get() {
    return provideRepository(module, paymentFormatterProvider.get(), cardRepositoryProvider.get(), textUtilsProvider.get());
  }
}
