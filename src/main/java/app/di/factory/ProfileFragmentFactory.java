/*
 * Builds a Fragment from CardScreenModule.provideFragment, given a ViewModelFactory and an
 * ActionListener taken from providers. Each get resolves both providers and calls the module anew,
 * throwing NullPointerException instead of returning null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.res.misc.ViewModelFactory;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class ProfileFragmentFactory implements Provider<Fragment> {
  public final CardScreenModule module;

  /**
   * The app.res.misc ViewModelFactory, resolved again on every get.
   */
  public final Provider<ViewModelFactory> viewModelFactory;

  public final Provider<ActionListener> actionListener;

  public ProfileFragmentFactory(CardScreenModule module,
      Provider<ViewModelFactory> viewModelFactory, Provider<ActionListener> actionListener) {
    this.module = module;
    this.viewModelFactory = viewModelFactory;
    this.actionListener = actionListener;
  }

  @Override
  public Fragment get() {
    // The factory provider is resolved before the listener; if it throws, the listener is not
    // resolved.
    return proxyProvideProfileFragment(module, viewModelFactory.get(), actionListener.get());
  }

  public static ProfileFragmentFactory create(CardScreenModule module,
      Provider<ViewModelFactory> viewModelFactory, Provider<ActionListener> actionListener) {
    return new ProfileFragmentFactory(module, viewModelFactory, actionListener);
  }

  public static Fragment proxyProvideProfileFragment(CardScreenModule instance,
      ViewModelFactory viewModelFactory, ActionListener actionListener) {
    Fragment fragment = instance.provideFragment(viewModelFactory, actionListener);
    // Throws NullPointerException if provideFragment returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
