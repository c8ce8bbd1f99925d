/*
 * Builds a Fragment by passing a ViewModelFactory and an ActionListener from the stored providers
 * to the CardDetailScreenFactory module's createFragment, rejecting a null result. get delegates
 * to the static provideSettingsFragment, which can also be called directly with ready values.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.res.misc.ViewModelFactory;
import app.ui.callback.ActionListener;

public final class SettingsFragmentFactory3 implements javax.inject.Provider {
  public final CardDetailScreenFactory module;
  public final javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider;
  public final javax.inject.Provider<ActionListener> actionListenerProvider;
  public SettingsFragmentFactory3(CardDetailScreenFactory module,
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<ActionListener> actionListenerProvider) {
    this.module = module;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.actionListenerProvider = actionListenerProvider;
  }
  public static SettingsFragmentFactory3 create(CardDetailScreenFactory module,
      javax.inject.Provider<ViewModelFactory> viewModelFactoryProvider,
      javax.inject.Provider<ActionListener> actionListenerProvider) {
    return new SettingsFragmentFactory3(module, viewModelFactoryProvider, actionListenerProvider);
  }
  public static Fragment provideSettingsFragment(CardDetailScreenFactory instance,
      ViewModelFactory viewModelFactory, ActionListener actionListener) {
    Fragment fragment = instance.createFragment(viewModelFactory, actionListener);
    // Throws NullPointerException if createFragment returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
  /**
   * Queries viewModelFactoryProvider, then actionListenerProvider, on every call and goes through
   * the module's createFragment each time.
   */
  @Override
  public Fragment get() {
    return provideSettingsFragment(module, viewModelFactoryProvider.get(), actionListenerProvider.get());
  }
}
