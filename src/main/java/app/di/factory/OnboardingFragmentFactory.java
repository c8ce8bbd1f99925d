/*
 * Creates a Fragment by calling ProductScreenFactory.createFragment with seven values drawn from
 * providers. These are a Navigator, the cart UserSession, a TextUtils2, a CartPresenter, an
 * ImageLoader, a WebsiteIntentFactory and an ActionListener. The factories beside it delegate to a
 * screen module, but this one delegates to a ProductScreenFactory. get resolves all seven
 * providers per call, in that order, and the static proxy rejects a null Fragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.cart.cell.CartPresenter;
import app.cart.products.UserSession;
import app.cart.products.WebsiteIntentFactory;
import app.res.misc.Navigator;
import app.ui.callback.ActionListener;
import app.util.TextUtils2;
import image.loader.ImageLoader;
import javax.inject.Provider;

public final class OnboardingFragmentFactory implements Provider<Fragment> {
  /**
   * Object whose createFragment builds each result; fixed at construction.
   */
  public final ProductScreenFactory productScreenFactory;

  public final Provider<Navigator> navigator;

  /**
   * This UserSession is app.cart.products.UserSession, not the catalog.service type.
   */
  public final Provider<UserSession> userSession;

  public final Provider<TextUtils2> textUtils;

  public final Provider<CartPresenter> cartPresenter;

  public final Provider<ImageLoader> imageLoader;

  public final Provider<WebsiteIntentFactory> websiteIntentFactory;

  public final Provider<ActionListener> actionListener;

  public OnboardingFragmentFactory(ProductScreenFactory productScreenFactory,
      Provider<Navigator> navigator, Provider<UserSession> userSession,
      Provider<TextUtils2> textUtils, Provider<CartPresenter> cartPresenter,
      Provider<ImageLoader> imageLoader, Provider<WebsiteIntentFactory> websiteIntentFactory,
      Provider<ActionListener> actionListener) {
    this.productScreenFactory = productScreenFactory;
    this.navigator = navigator;
    this.userSession = userSession;
    this.textUtils = textUtils;
    this.cartPresenter = cartPresenter;
    this.imageLoader = imageLoader;
    this.websiteIntentFactory = websiteIntentFactory;
    this.actionListener = actionListener;
  }

  @Override
  public Fragment get() {
    // Providers are resolved left to right on every call; if one throws, the later ones and
    // createFragment are skipped.
    return proxyProvideOnboardingFragment(productScreenFactory, navigator.get(), userSession.get(), textUtils.get(), cartPresenter.get(), imageLoader.get(), websiteIntentFactory.get(), actionListener.get());
  }

  public static OnboardingFragmentFactory create(ProductScreenFactory productScreenFactory,
      Provider<Navigator> navigator, Provider<UserSession> userSession,
      Provider<TextUtils2> textUtils, Provider<CartPresenter> cartPresenter,
      Provider<ImageLoader> imageLoader, Provider<WebsiteIntentFactory> websiteIntentFactory,
      Provider<ActionListener> actionListener) {
    // Static equivalent of the constructor, with the same argument order.
    return new OnboardingFragmentFactory(productScreenFactory, navigator, userSession, textUtils, cartPresenter, imageLoader, websiteIntentFactory, actionListener);
  }

  public static Fragment proxyProvideOnboardingFragment(ProductScreenFactory instance,
      Navigator navigator, UserSession userSession, TextUtils2 textUtils,
      CartPresenter cartPresenter, ImageLoader imageLoader,
      WebsiteIntentFactory websiteIntentFactory, ActionListener actionListener) {
    Fragment fragment = instance.createFragment(navigator, userSession, textUtils, cartPresenter, imageLoader, websiteIntentFactory, actionListener);
    // Throws NullPointerException when createFragment returns null.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
