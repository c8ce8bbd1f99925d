/*
 * Yields the Fragment built by NavigationFragmentModule.provideNavigationFragment. get() takes a
 * Navigator and an ActionListener from its two providers and passes them, with the module, to
 * provideFragment. provideFragment throws a NullPointerException through checkNotNull if the
 * module returns null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class FragmentFactory3 implements Provider {
  public final NavigationFragmentModule module;

  public final Provider<Navigator> accountProvider;

  public final Provider<ActionListener> configProvider;

  public FragmentFactory3(NavigationFragmentModule module, Provider<Navigator> accountProvider,
      Provider<ActionListener> configProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
  }

  public static FragmentFactory3 create(NavigationFragmentModule module,
      Provider<Navigator> accountProvider, Provider<ActionListener> configProvider) {
    return new FragmentFactory3(module, accountProvider, configProvider);
  }

  public static Fragment provideFragment(NavigationFragmentModule instance, Navigator account,
      ActionListener config) {
    Fragment fragment = instance.provideNavigationFragment(account, config);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    // Both providers are read on each call, accountProvider first. If one of them throws, the
    // build stops before the module is reached.
    return provideFragment(module, accountProvider.get(), configProvider.get());
  }
}
