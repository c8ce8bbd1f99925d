package app.di.factory;

import app.missingcard.MissingCardInformationModel;
import app.missingcard.MissingCardInformationPresenter;
import app.res.misc.Navigator;

/**
 * Middle step of the CardListScreenFactory chain. It takes the model type RepositoryFactory3
 * builds and produces the presenter type ScreenFragmentFactory2 consumes.
 */
public final class ScreenStateFactory implements o.a.a {
  public final CardListScreenFactory module;
  public final o.a.a<MissingCardInformationModel> modelProvider;
  public final o.a.a<Navigator> navigatorProvider;
  public ScreenStateFactory(CardListScreenFactory module,
      o.a.a<MissingCardInformationModel> modelProvider,
      o.a.a<Navigator> navigatorProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.navigatorProvider = navigatorProvider;
  }
  public static ScreenStateFactory create(CardListScreenFactory module,
      o.a.a<MissingCardInformationModel> modelProvider,
      o.a.a<Navigator> navigatorProvider) {
    return new ScreenStateFactory(module, modelProvider, navigatorProvider);
  }
  public static MissingCardInformationPresenter provideScreenState(CardListScreenFactory instance,
      MissingCardInformationModel model, Navigator navigator) {
    MissingCardInformationPresenter presenter = instance.createPresenter(model, navigator);
    k.a.f.d(presenter);
    return presenter;
  }
  @Override
  public MissingCardInformationPresenter get() {
    // The model is fetched from modelProvider per call, so a fresh presenter may wrap a fresh
    // model.
    return provideScreenState(module, modelProvider.get(), navigatorProvider.get());
  }
}
