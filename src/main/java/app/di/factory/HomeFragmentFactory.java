/*
 * Builds a Fragment through ThemeSelectScreenModule.provideFragment from a MyApplication, a
 * TutorialPresenter, a Navigator and a ViewStyler. The TutorialPresenter provider can be
 * LocalStoreWrapperFactory, which in turn takes a TutorialDataProvider such as the one
 * LocalStoreFactory supplies. In that case one get walks the whole chain, since none of these
 * factories caches.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.badge.mapping.TutorialPresenter;
import app.res.misc.Navigator;
import app.ui.header.ViewStyler;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;

public final class HomeFragmentFactory implements Provider<Fragment> {
  public final ThemeSelectScreenModule module;

  public final Provider<MyApplication> applicationProvider;

  /**
   * Supplies the TutorialPresenter passed to the module as its viewModel argument.
   */
  public final Provider<TutorialPresenter> viewModelProvider;

  /**
   * Supplies the Navigator passed as the client argument.
   */
  public final Provider<Navigator> clientProvider;

  /**
   * Supplies the ViewStyler passed as the store argument.
   */
  public final Provider<ViewStyler> storeProvider;

  public HomeFragmentFactory(ThemeSelectScreenModule module,
      Provider<MyApplication> applicationProvider,
      Provider<TutorialPresenter> viewModelProvider, Provider<Navigator> clientProvider,
      Provider<ViewStyler> storeProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.viewModelProvider = viewModelProvider;
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public Fragment get() {
    // Resolves the four providers left to right per call; if one throws, the module is not called.
    return proxyProvideHomeFragment(module, applicationProvider.get(), viewModelProvider.get(), clientProvider.get(), storeProvider.get());
  }

  public static HomeFragmentFactory create(ThemeSelectScreenModule module,
      Provider<MyApplication> applicationProvider,
      Provider<TutorialPresenter> viewModelProvider, Provider<Navigator> clientProvider,
      Provider<ViewStyler> storeProvider) {
    return new HomeFragmentFactory(module, applicationProvider, viewModelProvider, clientProvider, storeProvider);
  }

  public static Fragment proxyProvideHomeFragment(ThemeSelectScreenModule instance,
      MyApplication application, TutorialPresenter viewModel, Navigator client, ViewStyler store) {
    Fragment fragment = instance.provideFragment(application, viewModel, client, store);
    // Throws NullPointerException when the module returns null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
