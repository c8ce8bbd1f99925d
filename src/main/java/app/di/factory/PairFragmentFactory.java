/*
 * Wraps PaymentFragmentModule so that a Fragment can be requested through the Provider interface.
 * get() resolves both providers, and provideFragment applies a non-null check to what the module
 * returns.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.alvaria.AlvaRiaPresenter;
import app.ui.header.ViewStyler;
import javax.inject.Provider;

/**
 * Fragment from PaymentFragmentModule.providePaymentFragment, built from an
 * AlvaRiaPresenter and a ViewStyler.
 */
public final class PairFragmentFactory implements Provider<Fragment> {
  public final PaymentFragmentModule module;

  public final Provider<AlvaRiaPresenter> dependency1Provider;

  public final Provider<ViewStyler> dependency2Provider;

  public PairFragmentFactory(PaymentFragmentModule module,
      Provider<AlvaRiaPresenter> dependency1Provider,
      Provider<ViewStyler> dependency2Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
  }

  public static PairFragmentFactory create(PaymentFragmentModule module,
      Provider<AlvaRiaPresenter> dependency1Provider,
      Provider<ViewStyler> dependency2Provider) {
    return new PairFragmentFactory(module, dependency1Provider, dependency2Provider);
  }

  @Override
  public Fragment get() {
    // The presenter is resolved before the styler, and both are fetched again on every call.
    return provideFragment(module, dependency1Provider.get(), dependency2Provider.get());
  }

  public static Fragment provideFragment(PaymentFragmentModule instance,
      AlvaRiaPresenter dependency, ViewStyler dependency2) {
    Fragment fragment = instance.providePaymentFragment(dependency, dependency2);
    // A null fragment from the module raises NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
