/*
 * Builds a MissingCardInformationPresenter by passing a MissingCardInformationModel and a
 * Navigator from the stored providers to the CardListScreenFactory module's createPresenter,
 * rejecting a null result. The model type matches what RepositoryFactory3 produces, and the
 * presenter type is what ScreenFragmentFactory2 consumes.
 */
package app.di.factory;

import app.missingcard.MissingCardInformationModel;
import app.missingcard.MissingCardInformationPresenter;
import app.res.misc.Navigator;

public final class ScreenStateFactory implements javax.inject.Provider {
  public final CardListScreenFactory module;
  public final javax.inject.Provider<MissingCardInformationModel> modelProvider;
  public final javax.inject.Provider<Navigator> navigatorProvider;
  public ScreenStateFactory(CardListScreenFactory module,
      javax.inject.Provider<MissingCardInformationModel> modelProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
  }
  public static ScreenStateFactory create(CardListScreenFactory module,
      javax.inject.Provider<MissingCardInformationModel> modelProvider,
      javax.inject.Provider<Navigator> navigatorProvider) {
    return new ScreenStateFactory(module, modelProvider, navigatorProvider);
  }
  public static MissingCardInformationPresenter provideScreenState(CardListScreenFactory instance,
      MissingCardInformationModel model, Navigator navigator) {
    MissingCardInformationPresenter presenter = instance.createPresenter(model, navigator);
    // A null presenter from createPresenter throws NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
  /**
   * Fetches the model before the navigator; if modelProvider throws, navigatorProvider is never
   * queried.
   */
  @Override
  public MissingCardInformationPresenter get() {
    return provideScreenState(module, modelProvider.get(), navigatorProvider.get());
  }
}
