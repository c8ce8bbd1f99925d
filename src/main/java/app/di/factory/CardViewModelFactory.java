/*
 * Turns four provider-supplied dependencies into a ViewModel. get() resolves the providers in
 * declared order and passes them to provideViewModel. provideViewModel is the one place here that
 * invokes createViewModel and checks its result for null.
 */
package app.di.factory;

import app.card.model.CardRepository;
import app.questionnaire.QuestionValidator;
import app.res.misc.Navigator;
import catalog.service.CompanyStore;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

/**
 * Supplies a ViewModel from CardScreenFactory.createViewModel. SingleDepFragmentFactory uses the
 * same module type for its fragment.
 */
public final class CardViewModelFactory implements Provider<ViewModel> {
  public final CardScreenFactory module;

  public final Provider<QuestionValidator> dependency1Provider;

  public final Provider<CardRepository> dependency2Provider;

  public final Provider<CompanyStore> dependency3Provider;

  public final Provider<Navigator> dependency4Provider;

  public CardViewModelFactory(CardScreenFactory module,
      Provider<QuestionValidator> dependency1Provider,
      Provider<CardRepository> dependency2Provider,
      Provider<CompanyStore> dependency3Provider,
      Provider<Navigator> dependency4Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
  }

  /**
   * Same wiring as the constructor, offered as a static factory with an identical argument order.
   */
  public static CardViewModelFactory create(CardScreenFactory module,
      Provider<QuestionValidator> dependency1Provider,
      Provider<CardRepository> dependency2Provider,
      Provider<CompanyStore> dependency3Provider,
      Provider<Navigator> dependency4Provider) {
    return new CardViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider);
  }

  @Override
  public ViewModel get() {
    // Each call resolves all four providers afresh. The QuestionValidator from dependency1Provider
    // becomes the first argument to createViewModel, and the Navigator becomes the last.
    return provideViewModel(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get());
  }

  public static ViewModel provideViewModel(
      CardScreenFactory instance,
      QuestionValidator dependency,
      CardRepository dependency2,
      CompanyStore dependency3,
      Navigator dependency4) {
    ViewModel viewModel = instance.createViewModel(dependency, dependency2, dependency3, dependency4);
    // A null ViewModel returned by the module raises NullPointerException here rather than
    // reaching the caller.
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
