/*
 * Builds a Fragment by calling CompanyFragmentModule.provideCompanyFragment with a
 * ViewModelFactory, an ImageLoader and a LocationService taken from providers. get() resolves the
 * three in order and provideFragment rejects a null result. ConfigFactory and FullViewModelFactory
 * are built on the same module type.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.location.LocationService;
import app.res.misc.ViewModelFactory;
import image.loader.ImageLoader;
import javax.inject.Provider;

public final class ThreeDepFragmentFactory implements Provider<Fragment> {
  public final CompanyFragmentModule module;

  public final Provider<ViewModelFactory> dependency1Provider;

  public final Provider<ImageLoader> dependency2Provider;

  public final Provider<LocationService> dependency3Provider;

  public ThreeDepFragmentFactory(CompanyFragmentModule module,
      Provider<ViewModelFactory> dependency1Provider,
      Provider<ImageLoader> dependency2Provider,
      Provider<LocationService> dependency3Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
  }

  public static ThreeDepFragmentFactory create(CompanyFragmentModule module,
      Provider<ViewModelFactory> dependency1Provider,
      Provider<ImageLoader> dependency2Provider,
      Provider<LocationService> dependency3Provider) {
    return new ThreeDepFragmentFactory(module, dependency1Provider, dependency2Provider, dependency3Provider);
  }

  @Override
  public Fragment get() {
    // Each call resolves the ViewModelFactory, then the image loader, then the location service,
    // and nothing is cached.
    return provideFragment(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get());
  }

  public static Fragment provideFragment(CompanyFragmentModule instance,
      ViewModelFactory dependency, ImageLoader dependency2,
      LocationService dependency3) {
    Fragment fragment = instance.provideCompanyFragment(dependency, dependency2, dependency3);
    // Throws NullPointerException if provideCompanyFragment returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
