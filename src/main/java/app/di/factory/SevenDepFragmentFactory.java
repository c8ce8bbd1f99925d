/*
 * Builds a Fragment by calling ProfileFragmentModule.provideProfileFragment with a
 * ValidateTelephonePresenter and five helpers, all taken from providers. get() resolves them in
 * declared order and passes them to the static provideFragment, which throws on a null result.
 * ContextDependentFactory is built on the same module type and yields the presenter type required
 * here.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.phone.PhoneFormatter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import app.ui.header.ViewStyler;
import app.ui.text.ValidateTelephonePresenter;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class SevenDepFragmentFactory implements Provider<Fragment> {
  public final ProfileFragmentModule module;

  /**
   * If this provider is a ContextDependentFactory, each get() here first runs
   * provideProfilePresenter and its seven provider lookups before the remaining five providers are
   * touched.
   */
  public final Provider<ValidateTelephonePresenter> dependency1Provider;

  public final Provider<Navigator> dependency2Provider;

  public final Provider<TextUtils2> dependency3Provider;

  public final Provider<ViewStyler> dependency4Provider;

  public final Provider<PhoneFormatter> dependency5Provider;

  public final Provider<ActionListener> dependency6Provider;

  public SevenDepFragmentFactory(ProfileFragmentModule module,
      Provider<ValidateTelephonePresenter> dependency1Provider,
      Provider<Navigator> dependency2Provider, Provider<TextUtils2> dependency3Provider,
      Provider<ViewStyler> dependency4Provider, Provider<PhoneFormatter> dependency5Provider,
      Provider<ActionListener> dependency6Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
    this.dependency6Provider = dependency6Provider;
  }

  public static SevenDepFragmentFactory create(ProfileFragmentModule module,
      Provider<ValidateTelephonePresenter> dependency1Provider,
      Provider<Navigator> dependency2Provider, Provider<TextUtils2> dependency3Provider,
      Provider<ViewStyler> dependency4Provider, Provider<PhoneFormatter> dependency5Provider,
      Provider<ActionListener> dependency6Provider) {
    return new SevenDepFragmentFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, dependency6Provider);
  }

  @Override
  public Fragment get() {
    // Lookups run presenter, navigator, TextUtils2, styler, phone formatter, then action listener.
    // provideProfileFragment receives them in that order.
    return provideFragment(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get(), dependency6Provider.get());
  }

  /**
   * Static, so a caller with a presenter already in hand can build the fragment without providers.
   */
  public static Fragment provideFragment(ProfileFragmentModule instance,
      ValidateTelephonePresenter dependency, Navigator dependency2,
      TextUtils2 dependency3, ViewStyler dependency4, PhoneFormatter dependency5,
      ActionListener dependency6) {
    Fragment fragment = instance.provideProfileFragment(dependency, dependency2, dependency3, dependency4, dependency5, dependency6);
    // Throws NullPointerException if provideProfileFragment returned null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
