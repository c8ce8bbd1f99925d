/*
 * Gets a Fragment from CardScreenFactory.createFragment, passing only a ViewModelFactory fetched
 * from its single provider. provideFragment enforces a non-null result.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.res.misc.ViewModelFactory;
import javax.inject.Provider;

public final class SingleDepFragmentFactory implements Provider<Fragment> {
  public final CardScreenFactory module;

  public final Provider<ViewModelFactory> dependency1Provider;

  public SingleDepFragmentFactory(CardScreenFactory module,
      Provider<ViewModelFactory> dependency1Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
  }

  public static SingleDepFragmentFactory create(CardScreenFactory module,
      Provider<ViewModelFactory> dependency1Provider) {
    return new SingleDepFragmentFactory(module, dependency1Provider);
  }

  @Override
  public Fragment get() {
    // The ViewModelFactory is requested anew on each call; nothing is held between calls.
    return provideFragment(module, dependency1Provider.get());
  }

  public static Fragment provideFragment(CardScreenFactory instance,
      ViewModelFactory dependency) {
    Fragment fragment = instance.createFragment(dependency);
    // A null fragment from createFragment raises NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
