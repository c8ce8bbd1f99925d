/*
 * Produces a ViewModel for dependency injection. get fetches one value from each of seven stored
 * providers and passes them, with the CardDetailScreenFactory module, to the static
 * provideCardViewModel, which calls the module's createViewModel and rejects a null result.
 * Construction, directly or through create, only stores references, so no dependency is built
 * until get runs.
 */
package app.di.factory;

import com.minotra.communication.retrofit.card.RetrofitCardService;

import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.res.misc.Navigator;
import app.util.StringResolver;
import app.questionnaire.QuestionValidator;
import catalog.service.CompanyStore;
import androidx.lifecycle.ViewModel;

/**
 * Builds the value CardDetailScreenFactory.createViewModel returns, declared as ViewModel rather than
 * a screen-specific type, from seven providers. The CardDetailScreenFactory module is shared with
 * SettingsFragmentFactory3.
 */
public final class CardViewModelFactory2 implements javax.inject.Provider {
  public final CardDetailScreenFactory module;
  public final javax.inject.Provider<QuestionValidator> questionValidatorProvider;
  public final javax.inject.Provider<PaymentFormatter> paymentFormatterProvider;
  public final javax.inject.Provider<CardRepository> cardRepositoryProvider;
  public final javax.inject.Provider<CompanyStore> companyStoreProvider;
  public final javax.inject.Provider<StringResolver> stringResolverProvider;
  public final javax.inject.Provider<Navigator> navigatorProvider;
  /**
   * Supplies the last argument of createViewModel; the order of these seven providers matches the
   * parameter order of createViewModel and of the call in get.
   */
  public final javax.inject.Provider<RetrofitCardService> cardServiceProvider;
  /**
   * Keeps the providers themselves rather than their values, so each get call reads them afresh.
   */
  public CardViewModelFactory2(CardDetailScreenFactory module,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<RetrofitCardService> cardServiceProvider) {
    this.module = module;
    this.questionValidatorProvider = questionValidatorProvider;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardServiceProvider = cardServiceProvider;
  }
  /**
   * Forwards every argument to the constructor in the same order; none is checked for null.
   */
  public static CardViewModelFactory2 create(CardDetailScreenFactory module,
      javax.inject.Provider<QuestionValidator> questionValidatorProvider,
      javax.inject.Provider<PaymentFormatter> paymentFormatterProvider,
      javax.inject.Provider<CardRepository> cardRepositoryProvider,
      javax.inject.Provider<CompanyStore> companyStoreProvider,
      javax.inject.Provider<StringResolver> stringResolverProvider,
      javax.inject.Provider<Navigator> navigatorProvider,
      javax.inject.Provider<RetrofitCardService> cardServiceProvider) {
    return new CardViewModelFactory2(module, questionValidatorProvider, paymentFormatterProvider, cardRepositoryProvider, companyStoreProvider, stringResolverProvider, navigatorProvider, cardServiceProvider);
  }
  /**
   * Can be called without a factory instance when the arguments are already at hand. It returns
   * the module's createViewModel result unchanged apart from the null check and does no argument
   * validation of its own.
   */
  public static ViewModel provideCardViewModel(CardDetailScreenFactory instance,
      QuestionValidator questionValidator, PaymentFormatter paymentFormatter,
      CardRepository cardRepository, CompanyStore companyStore, StringResolver stringResolver,
      Navigator navigator, RetrofitCardService cardService) {
    ViewModel viewModel = instance.createViewModel(questionValidator, paymentFormatter, cardRepository, companyStore, stringResolver, navigator, cardService);
    // A null ViewModel from createViewModel throws NullPointerException instead of being returned.
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
  /**
   * The class implements javax.inject.Provider without a type argument, so this ViewModel return type is seen only by
   * code holding CardViewModelFactory2 itself.
   */
  @Override
  public ViewModel get() {
    // Each call queries all seven providers left to right, so a provider that throws stops the
    // rest and createViewModel is never reached.
    return provideCardViewModel(module, questionValidatorProvider.get(), paymentFormatterProvider.get(), cardRepositoryProvider.get(), companyStoreProvider.get(), stringResolverProvider.get(), navigatorProvider.get(), cardServiceProvider.get());
  }
}
