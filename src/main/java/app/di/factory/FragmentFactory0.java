/*
 * Yields the Fragment built by RealmModel.provideCouponFragment. get() fetches a
 * DiscountPresenter, a Navigator and an ActionListener from three providers, in that order, and
 * passes them to provideFragment. provideFragment delegates to the module and rejects a null
 * result with checkNotNull. ClientFactory in this package produces the same DiscountPresenter type
 * from the same module type.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.discount.DiscountPresenter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import javax.inject.Provider;

public final class FragmentFactory0 implements Provider {
  public final RealmModel module;

  public final Provider<DiscountPresenter> sessionProvider;

  public final Provider<Navigator> accountProvider;

  public final Provider<ActionListener> configProvider;

  public FragmentFactory0(RealmModel module, Provider<DiscountPresenter> sessionProvider,
      Provider<Navigator> accountProvider, Provider<ActionListener> configProvider) {
    this.module = module;
    this.sessionProvider = sessionProvider;
    this.accountProvider = accountProvider;
    this.configProvider = configProvider;
  }

  public static FragmentFactory0 create(RealmModel module,
      Provider<DiscountPresenter> sessionProvider, Provider<Navigator> accountProvider,
      Provider<ActionListener> configProvider) {
    return new FragmentFactory0(module, sessionProvider, accountProvider, configProvider);
  }

  public static Fragment provideFragment(RealmModel instance,
      DiscountPresenter discountPresenter, Navigator navigator,
      ActionListener actionCallback) {
    // The module receives the three dependencies in the order shown. A null Fragment fails here as
    // a NullPointerException rather than reaching the caller.
    Fragment fragment = instance.provideCouponFragment(discountPresenter, navigator, actionCallback);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }

  @Override
  public Fragment get() {
    return provideFragment(module, sessionProvider.get(), accountProvider.get(), configProvider.get());
  }
}
