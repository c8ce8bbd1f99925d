/*
 * Supplies a RegisterCardModel built by a CardFragmentModule. get() reads a Context,
 * CardRepository, PaymentFormatter, TextUtils2, QuestionValidator, catalog.service UserSession and
 * CompanyStore from seven providers. It passes them to provideRegisterCardModel, which delegates
 * to the module's provideCardPresenter. If the module gives back null, checkNotNull throws a
 * NullPointerException. FragmentFactory2 uses the same module type for provideCardFragment.
 */
package app.di.factory;

import android.content.Context;
import app.card.model.CardRepository;
import app.card.model.PaymentFormatter;
import catalog.service.CompanyStore;
import catalog.service.UserSession;
import app.payment.cardfield.RegisterCardModel;
import app.questionnaire.QuestionValidator;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class ManagerFactory implements Provider {
  public final CardFragmentModule module;

  public final Provider<Context> contextProvider;

  public final Provider<CardRepository> tokenProvider;

  public final Provider<PaymentFormatter> keyProvider;

  public final Provider<TextUtils2> eventProvider;

  public final Provider<QuestionValidator> validatorProvider;

  /**
   * This UserSession is the catalog.service type, not the app.cart.products one that ClientFactory
   * and FragmentFactory5 import.
   */
  public final Provider<UserSession> sessionProvider;

  public final Provider<CompanyStore> networkProvider;

  public ManagerFactory(CardFragmentModule module, Provider<Context> contextProvider,
      Provider<CardRepository> tokenProvider, Provider<PaymentFormatter> keyProvider,
      Provider<TextUtils2> eventProvider, Provider<QuestionValidator> validatorProvider,
      Provider<UserSession> sessionProvider, Provider<CompanyStore> networkProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.tokenProvider = tokenProvider;
    this.keyProvider = keyProvider;
    this.eventProvider = eventProvider;
    this.validatorProvider = validatorProvider;
    this.sessionProvider = sessionProvider;
    this.networkProvider = networkProvider;
  }

  public static ManagerFactory create(CardFragmentModule module,
      Provider<Context> contextProvider, Provider<CardRepository> tokenProvider,
      Provider<PaymentFormatter> keyProvider, Provider<TextUtils2> eventProvider,
      Provider<QuestionValidator> validatorProvider,
      Provider<UserSession> sessionProvider, Provider<CompanyStore> networkProvider) {
    return new ManagerFactory(module, contextProvider, tokenProvider, keyProvider, eventProvider, validatorProvider, sessionProvider, networkProvider);
  }

  /**
   * The module method called is provideCardPresenter, and its result is returned as a
   * RegisterCardModel. The seven parameters pass through unchanged and in order, so a signature
   * change on the module must be mirrored here and in get().
   */
  public static RegisterCardModel provideRegisterCardModel(CardFragmentModule instance,
      Context context, CardRepository tokenRepository, PaymentFormatter cardKeyManager,
      TextUtils2 eventLogger, QuestionValidator questionValidator,
      UserSession sessionManager, CompanyStore clientManager) {
    RegisterCardModel model = instance.provideCardPresenter(context, tokenRepository, cardKeyManager, eventLogger, questionValidator, sessionManager, clientManager);
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }

  @Override
  public RegisterCardModel get() {
    // Providers are called left to right on each get(), contextProvider first and networkProvider
    // last. Nothing from an earlier call is reused.
    return provideRegisterCardModel(module, contextProvider.get(), tokenProvider.get(), keyProvider.get(), eventProvider.get(), validatorProvider.get(), sessionProvider.get(), networkProvider.get());
  }
}
