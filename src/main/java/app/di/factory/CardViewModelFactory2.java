package app.di.factory;

import com.minotra.communication.retrofit.card.RetrofitCardService;

import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import app.res.misc.Navigator;
import app.util.StringResolver;
import app.questionnaire.QuestionValidator;
import catalog.service.CompanyStore;

/**
 * Builds the value CardDetailScreenFactory.createViewModel returns, declared as i.o.i0 rather than
 * a screen-specific type, from seven providers. The CardDetailScreenFactory module is shared with
 * SettingsFragmentFactory3.
 */
public final class CardViewModelFactory2 implements o.a.a {
  public final CardDetailScreenFactory module;
  public final o.a.a<QuestionValidator> questionValidatorProvider;
  public final o.a.a<PaymentFormatter> paymentFormatterProvider;
  public final o.a.a<CardRepository> cardRepositoryProvider;
  public final o.a.a<CompanyStore> companyStoreProvider;
  public final o.a.a<StringResolver> stringResolverProvider;
  public final o.a.a<Navigator> navigatorProvider;
  /**
   * Both the RetrofitCardService and the CardRepository reach createViewModel.
   */
  public final o.a.a<RetrofitCardService> cardServiceProvider;
  public CardViewModelFactory2(CardDetailScreenFactory module,
      o.a.a<QuestionValidator> questionValidatorProvider,
      o.a.a<PaymentFormatter> paymentFormatterProvider,
      o.a.a<CardRepository> cardRepositoryProvider,
      o.a.a<CompanyStore> companyStoreProvider,
      o.a.a<StringResolver> stringResolverProvider,
      o.a.a<Navigator> navigatorProvider,
      o.a.a<RetrofitCardService> cardServiceProvider) {
    this.module = module;
    this.questionValidatorProvider = questionValidatorProvider;
    this.paymentFormatterProvider = paymentFormatterProvider;
    this.cardRepositoryProvider = cardRepositoryProvider;
    this.companyStoreProvider = companyStoreProvider;
    this.stringResolverProvider = stringResolverProvider;
    this.navigatorProvider = navigatorProvider;
    this.cardServiceProvider = cardServiceProvider;
  }
  public static CardViewModelFactory2 create(CardDetailScreenFactory module,
      o.a.a<QuestionValidator> questionValidatorProvider,
      o.a.a<PaymentFormatter> paymentFormatterProvider,
      o.a.a<CardRepository> cardRepositoryProvider,
      o.a.a<CompanyStore> companyStoreProvider,
      o.a.a<StringResolver> stringResolverProvider,
      o.a.a<Navigator> navigatorProvider,
      o.a.a<RetrofitCardService> cardServiceProvider) {
    return new CardViewModelFactory2(module, questionValidatorProvider, paymentFormatterProvider, cardRepositoryProvider, companyStoreProvider, stringResolverProvider, navigatorProvider, cardServiceProvider);
  }
  /**
   * The parameters follow createViewModel's order. Each has a distinct type, so a misordering is a
   * compile error rather than a silent swap.
   */
  public static i.o.i0 provideCardViewModel(CardDetailScreenFactory instance,
      QuestionValidator questionValidator, PaymentFormatter paymentFormatter,
      CardRepository cardRepository, CompanyStore companyStore, StringResolver stringResolver,
      Navigator navigator, RetrofitCardService cardService) {
    i.o.i0 viewModel = instance.createViewModel(questionValidator, paymentFormatter, cardRepository, companyStore, stringResolver, navigator, cardService);
    // The view model passes through k.a.f.d before it is returned.
    k.a.f.d(viewModel);
    return viewModel;
  }
  /**
   * The class implements o.a.a without a type argument, so this i.o.i0 return type is seen only by
   * code holding CardViewModelFactory2 itself.
   */
  @Override
  public i.o.i0 get() {
    return provideCardViewModel(module, questionValidatorProvider.get(), paymentFormatterProvider.get(), cardRepositoryProvider.get(), companyStoreProvider.get(), stringResolverProvider.get(), navigatorProvider.get(), cardServiceProvider.get());
  }
}
