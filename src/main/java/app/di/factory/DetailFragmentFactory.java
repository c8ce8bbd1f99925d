package app.di.factory;

import androidx.fragment.app.Fragment;
import app.order.timeout.OrderTimeoutPresenter;
import app.ui.header.ViewStyler;

/**
 * Produces a Fragment from ThemeScreenModule.provideFragment. It takes an OrderTimeoutPresenter,
 * the type ItemProviderFactory returns, plus a ViewStyler.
 */
public final class DetailFragmentFactory implements o.a.a {
  public final ThemeScreenModule module;

  public final o.a.a<OrderTimeoutPresenter> detailSource;

  public final o.a.a<ViewStyler> eventBus;

  public DetailFragmentFactory(ThemeScreenModule module,
      o.a.a<OrderTimeoutPresenter> detailSource, o.a.a<ViewStyler> eventBus) {
    this.module = module;
    this.detailSource = detailSource;
    this.eventBus = eventBus;
  }

  @Override
  public Fragment get() {
    return provideDetailFragment(module, detailSource.get(), eventBus.get());
  }

  public static DetailFragmentFactory create(ThemeScreenModule module,
      o.a.a<OrderTimeoutPresenter> detailSource, o.a.a<ViewStyler> eventBus) {
    return new DetailFragmentFactory(module, detailSource, eventBus);
  }

  /**
   * Static. The fragment passes through k.a.f.d before it reaches the caller.
   */
  public static Fragment provideDetailFragment(ThemeScreenModule instance,
      OrderTimeoutPresenter detailSource, ViewStyler eventBus) {
    Fragment fragment = instance.provideFragment(detailSource, eventBus);
    k.a.f.d(fragment);
    return fragment;
  }
}
