/*
 * Yields the Fragment built by AnalyticsFragmentModule.provideAnalyticsFragment. get() takes a
 * ViewModelFactory from userProvider and passes it, with the stored module, to provideFragment.
 * provideFragment throws a NullPointerException through checkNotNull if the module returns null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.res.misc.ViewModelFactory;
import javax.inject.Provider;

public final class FragmentFactory implements Provider {
  public final AnalyticsFragmentModule module;

  public final Provider<ViewModelFactory> userProvider;

  public FragmentFactory(AnalyticsFragmentModule module,
      Provider<ViewModelFactory> userProvider) {
    this.module = module;
    this.userProvider = userProvider;
  }

  public static FragmentFactory create(AnalyticsFragmentModule module,
      Provider<ViewModelFactory> userProvider) {
    return new FragmentFactory(module, userProvider);
  }

  public static Fragment provideFragment(AnalyticsFragmentModule instance,
      ViewModelFactory viewModelFactory) {
    Fragment fragment = instance.provideAnalyticsFragment(viewModelFactory);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    // The module is asked again on every get(); this class caches nothing.
    return provideFragment(module, userProvider.get());
  }
}
