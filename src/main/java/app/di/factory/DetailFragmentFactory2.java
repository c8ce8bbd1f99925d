package app.di.factory;

import androidx.fragment.app.Fragment;

import app.configurator.ConfiguratorListener;
import app.res.misc.Navigator;
import app.ui.header.ViewStyler;
import app.util.TextUtils2;
import image.loader.ImageLoader;

public final class DetailFragmentFactory2 implements o.a.a {
  public final ChoosableTreeScreenFactory create;

  public final o.a.a<ConfiguratorListener> screen;

  /**
   * This field has the same name as the static provideDetailFragment method. That is legal because
   * fields and methods are looked up separately, but renaming one does not rename the other.
   */
  public final o.a.a<Navigator> provideDetailFragment;

  public final o.a.a<ViewStyler> preferences;

  public final o.a.a<TextUtils2> logger;

  public final o.a.a<ImageLoader> navigator;

  public DetailFragmentFactory2(ChoosableTreeScreenFactory create,
      o.a.a<ConfiguratorListener> screen, o.a.a<Navigator> provideDetailFragment,
      o.a.a<ViewStyler> preferences, o.a.a<TextUtils2> logger,
      o.a.a<ImageLoader> navigator) {
    this.create = create;
    this.screen = screen;
    this.provideDetailFragment = provideDetailFragment;
    this.preferences = preferences;
    this.logger = logger;
    this.navigator = navigator;
  }

  /**
   * All five sources are resolved in parameter order on every call. A throwing source means
   * createFragment is never called and no fragment is returned.
   */
  @Override
  public Fragment get() {
    return provideDetailFragment(create, screen.get(), provideDetailFragment.get(), preferences.get(), logger.get(), navigator.get());
  }

  public static DetailFragmentFactory2 create(ChoosableTreeScreenFactory create,
      o.a.a<ConfiguratorListener> screen, o.a.a<Navigator> provideDetailFragment,
      o.a.a<ViewStyler> preferences, o.a.a<TextUtils2> logger,
      o.a.a<ImageLoader> navigator) {
    return new DetailFragmentFactory2(create, screen, provideDetailFragment, preferences, logger, navigator);
  }

  /**
   * Static so the fragment can be built from values that are already resolved. The fragment passes
   * through k.a.f.d, and the object createFragment made is returned as is.
   */
  public static Fragment provideDetailFragment(ChoosableTreeScreenFactory instance,
      ConfiguratorListener screen, Navigator provideDetailFragment, ViewStyler preferences,
      TextUtils2 logger, ImageLoader navigator) {
    Fragment fragment = instance.createFragment(screen, provideDetailFragment, preferences, logger, navigator);
    k.a.f.d(fragment);
    return fragment;
  }
}
