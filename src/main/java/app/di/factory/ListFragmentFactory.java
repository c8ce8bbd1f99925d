package app.di.factory;

import androidx.fragment.app.Fragment;
import app.cart.products.UserSession;
import app.feedback.presenter.FeedbackActions;
import app.preferences.UserSharedPreferences;
import app.ui.header.ViewStyler;
import image.loader.ImageLoader;

/**
 * Produces a Fragment from UserScreenModule.provideFragment. Its UserSession is the
 * app.cart.products type, not the catalog.service one.
 */
public final class ListFragmentFactory implements o.a.a {
  public final UserScreenModule module;

  public final o.a.a<FeedbackActions> listSource;

  public final o.a.a<UserSharedPreferences> sortOrder;

  public final o.a.a<UserSession> filterStore;

  public final o.a.a<ImageLoader> presenterStore;

  public final o.a.a<ViewStyler> eventBus;

  public ListFragmentFactory(UserScreenModule module, o.a.a<FeedbackActions> listSource,
      o.a.a<UserSharedPreferences> sortOrder, o.a.a<UserSession> filterStore,
      o.a.a<ImageLoader> presenterStore, o.a.a<ViewStyler> eventBus) {
    this.module = module;
    this.listSource = listSource;
    this.sortOrder = sortOrder;
    this.filterStore = filterStore;
    this.presenterStore = presenterStore;
    this.eventBus = eventBus;
  }

  /**
   * Five o.a.a lookups per call, passed by position to provideListFragment. Nothing is kept
   * between calls.
   */
  @Override
  public Fragment get() {
    return provideListFragment(module, listSource.get(), sortOrder.get(), filterStore.get(), presenterStore.get(), eventBus.get());
  }

  public static ListFragmentFactory create(UserScreenModule module,
      o.a.a<FeedbackActions> listSource, o.a.a<UserSharedPreferences> sortOrder,
      o.a.a<UserSession> filterStore, o.a.a<ImageLoader> presenterStore,
      o.a.a<ViewStyler> eventBus) {
    return new ListFragmentFactory(module, listSource, sortOrder, filterStore, presenterStore, eventBus);
  }

  /**
   * Static entry for callers with resolved values. The fragment goes through k.a.f.d before it is
   * returned.
   */
  public static Fragment provideListFragment(UserScreenModule instance, FeedbackActions listSource,
      UserSharedPreferences sortOrder, UserSession filterStore, ImageLoader presenterStore,
      ViewStyler eventBus) {
    Fragment fragment = instance.provideFragment(listSource, sortOrder, filterStore, presenterStore, eventBus);
    k.a.f.d(fragment);
    return fragment;
  }
}
