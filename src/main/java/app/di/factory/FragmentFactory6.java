/*
 * Yields the Fragment built by OrderScreenModule.provideFragment. get() takes a ViewModelFactory
 * and an ImageLoader from its providers and passes them, with the module, to the static
 * provideFragment. That method throws a NullPointerException via checkNotNull if the module
 * returns null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import image.loader.ImageLoader;
import app.res.misc.ViewModelFactory;
import javax.inject.Provider;

public final class FragmentFactory6 implements Provider {
  public final OrderScreenModule module;

  public final Provider<ViewModelFactory> accountProvider;

  public final Provider<ImageLoader> loginProvider;

  public FragmentFactory6(OrderScreenModule module,
      Provider<ViewModelFactory> accountProvider, Provider<ImageLoader> loginProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
    this.loginProvider = loginProvider;
  }

  public static FragmentFactory6 create(OrderScreenModule module,
      Provider<ViewModelFactory> accountProvider, Provider<ImageLoader> loginProvider) {
    return new FragmentFactory6(module, accountProvider, loginProvider);
  }

  public static Fragment provideFragment(OrderScreenModule instance,
      ViewModelFactory viewModelFactory, ImageLoader loginRepository) {
    // This call has the same name as the enclosing static method, but it runs on the module
    // instance. It is delegation, not recursion.
    Fragment fragment = instance.provideFragment(viewModelFactory, loginRepository);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, accountProvider.get(), loginProvider.get());
  }
}
