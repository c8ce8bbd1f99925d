/*
 * Builds the detail Fragment by calling createFragment on a ChoosableTreeScreenFactory module with
 * five dependencies taken from providers. The constructor only stores the module and the
 * providers. Nothing is resolved until get() runs. get() pulls one value from each provider and
 * passes them to the static provideDetailFragment, which calls the module and rejects a null
 * result. The static create and provideDetailFragment let callers build the factory, or the
 * Fragment itself, without going through an instance.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;

import app.configurator.ConfiguratorListener;
import app.res.misc.Navigator;
import app.ui.header.ViewStyler;
import app.util.TextUtils2;
import image.loader.ImageLoader;

public final class DetailFragmentFactory2 implements javax.inject.Provider {
  /**
   * The module is held directly rather than through a Provider, so every get() calls this same
   * object. The field is separate from the static create method that shares its name.
   */
  public final ChoosableTreeScreenFactory create;

  public final javax.inject.Provider<ConfiguratorListener> screen;

  public final javax.inject.Provider<Navigator> provideDetailFragment;

  public final javax.inject.Provider<ViewStyler> preferences;

  public final javax.inject.Provider<TextUtils2> logger;

  public final javax.inject.Provider<ImageLoader> navigator;

  public DetailFragmentFactory2(ChoosableTreeScreenFactory create,
      javax.inject.Provider<ConfiguratorListener> screen, javax.inject.Provider<Navigator> provideDetailFragment,
      javax.inject.Provider<ViewStyler> preferences, javax.inject.Provider<TextUtils2> logger,
      javax.inject.Provider<ImageLoader> navigator) {
    this.create = create;
    this.screen = screen;
    this.provideDetailFragment = provideDetailFragment;
    this.preferences = preferences;
    this.logger = logger;
    this.navigator = navigator;
  }

  /**
   * Each call asks all five providers again, left to right in argument order, and then builds
   * through the module. Nothing is cached: three calls mean three lookups per provider and three
   * createFragment calls. If a provider throws, the module is never reached.
   */
  @Override
  public Fragment get() {
    return provideDetailFragment(create, screen.get(), provideDetailFragment.get(), preferences.get(), logger.get(), navigator.get());
  }

  public static DetailFragmentFactory2 create(ChoosableTreeScreenFactory create,
      javax.inject.Provider<ConfiguratorListener> screen, javax.inject.Provider<Navigator> provideDetailFragment,
      javax.inject.Provider<ViewStyler> preferences, javax.inject.Provider<TextUtils2> logger,
      javax.inject.Provider<ImageLoader> navigator) {
    return new DetailFragmentFactory2(create, screen, provideDetailFragment, preferences, logger, navigator);
  }

  public static Fragment provideDetailFragment(ChoosableTreeScreenFactory instance,
      ConfiguratorListener screen, Navigator provideDetailFragment, ViewStyler preferences,
      TextUtils2 logger, ImageLoader navigator) {
    Fragment fragment = instance.createFragment(screen, provideDetailFragment, preferences, logger, navigator);
    // A null Fragment from the module ends here with a NullPointerException instead of reaching
    // the caller.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
