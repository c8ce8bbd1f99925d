/*
 * Builds a Fragment by calling SettingsFragmentModule.provideSettingsFragment with five values
 * taken from providers. The constructor or create stores the module and the providers. Each get()
 * asks every provider for a value and hands the values, with the module, to the static
 * provideFragment, which rejects a null result. Nothing is cached here, so repeated get() calls
 * query the providers and the module again every time.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.location.LocationService;
import app.debug.DebugSharedPreferences;
import app.res.misc.Navigator;
import catalog.service.CompanyStore;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;

public final class ApplicationFragmentFactory implements Provider<Fragment> {
  /**
   * Module whose provideSettingsFragment does the actual construction; it is final, so one factory
   * is bound to one module for its lifetime.
   */
  public final SettingsFragmentModule module;

  public final Provider<MyApplication> applicationProvider;

  public final Provider<DebugSharedPreferences> dependency2Provider;

  public final Provider<LocationService> dependency3Provider;

  public final Provider<CompanyStore> dependency4Provider;

  public final Provider<Navigator> dependency5Provider;

  public ApplicationFragmentFactory(SettingsFragmentModule module,
      Provider<MyApplication> applicationProvider,
      Provider<DebugSharedPreferences> dependency2Provider,
      Provider<LocationService> dependency3Provider,
      Provider<CompanyStore> dependency4Provider, Provider<Navigator> dependency5Provider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
  }

  /**
   * Static counterpart of the constructor, taking the same six arguments in the same order.
   */
  public static ApplicationFragmentFactory create(SettingsFragmentModule module,
      Provider<MyApplication> applicationProvider,
      Provider<DebugSharedPreferences> dependency2Provider,
      Provider<LocationService> dependency3Provider,
      Provider<CompanyStore> dependency4Provider, Provider<Navigator> dependency5Provider) {
    return new ApplicationFragmentFactory(module, applicationProvider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider);
  }

  @Override
  public Fragment get() {
    // Java evaluates the arguments left to right, so applicationProvider is asked first and
    // dependency5Provider last. A provider that throws stops the remaining lookups, and the module
    // is never called.
    return provideFragment(module, applicationProvider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get());
  }

  /**
   * Static, so a caller that already holds concrete instances can build the fragment without
   * wrapping them in providers, and still gets the null check.
   */
  public static Fragment provideFragment(SettingsFragmentModule instance,
      MyApplication dependency, DebugSharedPreferences dependency2,
      LocationService dependency3, CompanyStore dependency4,
      Navigator dependency5) {
    Fragment fragment = instance.provideSettingsFragment(dependency, dependency2, dependency3, dependency4, dependency5);
    // Dagger's checkNotNull throws NullPointerException when the module returned null, so a null
    // fragment fails here instead of wherever it is first used.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
