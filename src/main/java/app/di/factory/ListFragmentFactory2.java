/*
 * Builds a list Fragment by calling ThemeScreenFactory.createFragment with a ProfilePresenter, a
 * Navigator and an ActionListener, each resolved from a provider when get() runs. ProfilePresenter
 * is the type ViewportFactory produces from the same module type. The constructor and static
 * create only store references; the static provideListFragment does the build and rejects null.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.profile.ProfilePresenter;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;

public final class ListFragmentFactory2 implements javax.inject.Provider {
  public final ThemeScreenFactory create;

  public final javax.inject.Provider<ProfilePresenter> viewport;

  public final javax.inject.Provider<Navigator> provideListFragment;

  public final javax.inject.Provider<ActionListener> clipboard;

  public ListFragmentFactory2(ThemeScreenFactory create, javax.inject.Provider<ProfilePresenter> viewport,
      javax.inject.Provider<Navigator> provideListFragment, javax.inject.Provider<ActionListener> clipboard) {
    this.create = create;
    this.viewport = viewport;
    this.provideListFragment = provideListFragment;
    this.clipboard = clipboard;
  }

  /**
   * Resolves viewport, provideListFragment and clipboard left to right, then builds; nothing is
   * cached between calls.
   */
  @Override
  public Fragment get() {
    return provideListFragment(create, viewport.get(), provideListFragment.get(), clipboard.get());
  }

  public static ListFragmentFactory2 create(ThemeScreenFactory create,
      javax.inject.Provider<ProfilePresenter> viewport, javax.inject.Provider<Navigator> provideListFragment,
      javax.inject.Provider<ActionListener> clipboard) {
    return new ListFragmentFactory2(create, viewport, provideListFragment, clipboard);
  }

  public static Fragment provideListFragment(ThemeScreenFactory instance,
      ProfilePresenter viewport, Navigator provideListFragment, ActionListener clipboard) {
    Fragment fragment = instance.createFragment(viewport, provideListFragment, clipboard);
    // Throws a NullPointerException if the module returns null, so callers of get() never receive
    // null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
