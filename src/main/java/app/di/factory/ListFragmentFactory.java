/*
 * Supplies a Fragment built by UserScreenModule.provideFragment from five inputs: FeedbackActions,
 * UserSharedPreferences, a UserSession, an ImageLoader and a ViewStyler. Each get() resolves those
 * through its providers and calls provideListFragment, which runs the module and throws
 * NullPointerException on a null result. ScreenFragmentFactory, on the same module type, is the
 * factory that builds FeedbackActions.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.cart.products.UserSession;
import app.feedback.presenter.FeedbackActions;
import app.debug.UserSharedPreferences;
import app.ui.header.ViewStyler;
import image.loader.ImageLoader;

public final class ListFragmentFactory implements javax.inject.Provider {
  public final UserScreenModule module;

  public final javax.inject.Provider<FeedbackActions> listSource;

  public final javax.inject.Provider<UserSharedPreferences> sortOrder;

  /**
   * This UserSession is app.cart.products.UserSession, not the catalog.service class with the same
   * simple name.
   */
  public final javax.inject.Provider<UserSession> filterStore;

  public final javax.inject.Provider<ImageLoader> presenterStore;

  public final javax.inject.Provider<ViewStyler> eventBus;

  public ListFragmentFactory(UserScreenModule module, javax.inject.Provider<FeedbackActions> listSource,
      javax.inject.Provider<UserSharedPreferences> sortOrder, javax.inject.Provider<UserSession> filterStore,
      javax.inject.Provider<ImageLoader> presenterStore, javax.inject.Provider<ViewStyler> eventBus) {
    // Plain assignment, so a null provider goes unnoticed until get() dereferences it.
    this.module = module;
    this.listSource = listSource;
    this.sortOrder = sortOrder;
    this.filterStore = filterStore;
    this.presenterStore = presenterStore;
    this.eventBus = eventBus;
  }

  /**
   * Five javax.inject.Provider lookups per call, passed by position to provideListFragment. Nothing is kept
   * between calls.
   */
  @Override
  public Fragment get() {
    return provideListFragment(module, listSource.get(), sortOrder.get(), filterStore.get(), presenterStore.get(), eventBus.get());
  }

  public static ListFragmentFactory create(UserScreenModule module,
      javax.inject.Provider<FeedbackActions> listSource, javax.inject.Provider<UserSharedPreferences> sortOrder,
      javax.inject.Provider<UserSession> filterStore, javax.inject.Provider<ImageLoader> presenterStore,
      javax.inject.Provider<ViewStyler> eventBus) {
    return new ListFragmentFactory(module, listSource, sortOrder, filterStore, presenterStore, eventBus);
  }

  public static Fragment provideListFragment(UserScreenModule instance, FeedbackActions listSource,
      UserSharedPreferences sortOrder, UserSession filterStore, ImageLoader presenterStore,
      ViewStyler eventBus) {
    Fragment fragment = instance.provideFragment(listSource, sortOrder, filterStore, presenterStore, eventBus);
    // Rejects a null fragment with NullPointerException; the inputs are not checked.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
