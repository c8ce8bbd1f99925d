/*
 * Yields the Fragment built by CardFragmentModule.provideCardFragment. get() pulls a
 * CardRegisterPresenter, TextUtils2, Navigator and ActionListener from the providers and passes
 * them, with the module, to provideFragment. provideFragment turns a null result into a
 * NullPointerException via checkNotNull. ManagerFactory works from the same module type but builds
 * a RegisterCardModel through provideCardPresenter.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.payment.cardfield.CardRegisterPresenter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class FragmentFactory2 implements Provider {
  public final CardFragmentModule module;

  public final Provider<CardRegisterPresenter> receiptProvider;

  public final Provider<TextUtils2> eventProvider;

  public final Provider<Navigator> accountProvider;

  public final Provider<ActionListener> configProvider;

  public FragmentFactory2(CardFragmentModule module,
      Provider<CardRegisterPresenter> receiptProvider, Provider<TextUtils2> eventProvider,
      Provider<Navigator> accountProvider, Provider<ActionListener> configProvider) {
    this.module = module;
    this.receiptProvider = receiptProvider;
    this.eventProvider = eventProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
  }

  public static FragmentFactory2 create(CardFragmentModule module,
      Provider<CardRegisterPresenter> receiptProvider, Provider<TextUtils2> eventProvider,
      Provider<Navigator> accountProvider, Provider<ActionListener> configProvider) {
    return new FragmentFactory2(module, receiptProvider, eventProvider, accountProvider, configProvider);
  }

  /**
   * Arguments go to provideCardFragment in the positions they arrive in, so the order is
   * presenter, TextUtils2, Navigator, ActionListener. Because all four types differ, a swapped
   * pair would not compile.
   */
  public static Fragment provideFragment(CardFragmentModule instance,
      CardRegisterPresenter presenter, TextUtils2 eventLogger, Navigator account,
      ActionListener config) {
    Fragment fragment = instance.provideCardFragment(presenter, eventLogger, account, config);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, receiptProvider.get(), eventProvider.get(), accountProvider.get(), configProvider.get());
  }
}
