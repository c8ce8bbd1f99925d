/*
 * Turns a CardRepository, a RetrofitCardService and a QuestionValidator into a ViewModel through
 * CardScreenModule.provideViewModel. The constructor and create store the module and three
 * providers. get resolves the providers in that order and passes the values to the static proxy,
 * which rejects a null result.
 */
package app.di.factory;

import app.card.model.CardRepository;
import app.questionnaire.QuestionValidator;
import com.minotra.communication.retrofit.card.RetrofitCardService;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

/**
 * Provides a ViewModel from CardScreenModule.provideViewModel. Nothing is cached, so each get()
 * yields what that method builds.
 */
public final class CardViewModelFactory3 implements Provider<ViewModel> {
  public final CardScreenModule module;

  public final Provider<CardRepository> cardRepository;

  public final Provider<RetrofitCardService> cardService;

  public final Provider<QuestionValidator> questionValidator;

  public CardViewModelFactory3(CardScreenModule module, Provider<CardRepository> cardRepository,
      Provider<RetrofitCardService> cardService, Provider<QuestionValidator> questionValidator) {
    this.module = module;
    this.cardRepository = cardRepository;
    this.cardService = cardService;
    this.questionValidator = questionValidator;
  }

  @Override
  public ViewModel get() {
    // Provider order matters when one fails: if cardRepository.get throws, neither the card
    // service nor the validator is resolved.
    return proxyProvideCardViewModel(module, cardRepository.get(), cardService.get(), questionValidator.get());
  }

  public static CardViewModelFactory3 create(CardScreenModule module,
      Provider<CardRepository> cardRepository, Provider<RetrofitCardService> cardService,
      Provider<QuestionValidator> questionValidator) {
    // Same as calling the constructor, so callers need not use new.
    return new CardViewModelFactory3(module, cardRepository, cardService, questionValidator);
  }

  public static ViewModel proxyProvideCardViewModel(CardScreenModule instance,
      CardRepository cardRepository, RetrofitCardService cardService,
      QuestionValidator questionValidator) {
    ViewModel viewModel = instance.provideViewModel(cardRepository, cardService, questionValidator);
    // Preconditions.checkNotNull throws NullPointerException on a null ViewModel, so get either
    // returns a non-null value or throws.
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
