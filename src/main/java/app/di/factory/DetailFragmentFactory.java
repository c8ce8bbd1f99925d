/*
 * Produces a Fragment from ThemeScreenModule.provideFragment, feeding it an OrderTimeoutPresenter
 * and a ViewStyler taken from their providers on each get(). A null fragment from the module
 * raises NullPointerException.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.order.timeout.OrderTimeoutPresenter;
import app.ui.header.ViewStyler;

public final class DetailFragmentFactory implements javax.inject.Provider {
  public final ThemeScreenModule module;

  /**
   * Resolved on every get(), so the fragment gets whatever presenter this provider hands out at
   * that moment. ItemProviderFactory builds OrderTimeoutPresenter from the same module type.
   */
  public final javax.inject.Provider<OrderTimeoutPresenter> detailSource;

  public final javax.inject.Provider<ViewStyler> eventBus;

  public DetailFragmentFactory(ThemeScreenModule module,
      javax.inject.Provider<OrderTimeoutPresenter> detailSource, javax.inject.Provider<ViewStyler> eventBus) {
    this.module = module;
    this.detailSource = detailSource;
    this.eventBus = eventBus;
  }

  @Override
  public Fragment get() {
    return provideDetailFragment(module, detailSource.get(), eventBus.get());
  }

  public static DetailFragmentFactory create(ThemeScreenModule module,
      javax.inject.Provider<OrderTimeoutPresenter> detailSource, javax.inject.Provider<ViewStyler> eventBus) {
    return new DetailFragmentFactory(module, detailSource, eventBus);
  }

  public static Fragment provideDetailFragment(ThemeScreenModule instance,
      OrderTimeoutPresenter detailSource, ViewStyler eventBus) {
    Fragment fragment = instance.provideFragment(detailSource, eventBus);
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
