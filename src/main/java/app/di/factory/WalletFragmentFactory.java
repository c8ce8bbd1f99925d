/*
 * Builds a Fragment through OrderPullScreenModule.provideFragment from an OrderListPresenter, an
 * ImageLoader, the cart UserSession and a Navigator. Each of these is taken from its provider on
 * every get. The static proxy rejects a null Fragment with NullPointerException.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.cart.products.UserSession;
import app.order.cell2.OrderListPresenter;
import app.res.misc.Navigator;
import image.loader.ImageLoader;
import javax.inject.Provider;

public final class WalletFragmentFactory implements Provider<Fragment> {
  public final OrderPullScreenModule module;

  public final Provider<OrderListPresenter> orderListPresenter;

  public final Provider<ImageLoader> imageLoader;

  /**
   * This is app.cart.products.UserSession, the session type OnboardingFragmentFactory also uses,
   * not the catalog.service one.
   */
  public final Provider<UserSession> userSession;

  public final Provider<Navigator> navigator;

  public WalletFragmentFactory(OrderPullScreenModule module,
      Provider<OrderListPresenter> orderListPresenter, Provider<ImageLoader> imageLoader,
      Provider<UserSession> userSession, Provider<Navigator> navigator) {
    this.module = module;
    this.orderListPresenter = orderListPresenter;
    this.imageLoader = imageLoader;
    this.userSession = userSession;
    this.navigator = navigator;
  }

  @Override
  public Fragment get() {
    // Resolves the four providers left to right per call; a throw from one skips the rest and the
    // module call.
    return proxyProvideWalletFragment(module, orderListPresenter.get(), imageLoader.get(), userSession.get(), navigator.get());
  }

  public static WalletFragmentFactory create(OrderPullScreenModule module,
      Provider<OrderListPresenter> orderListPresenter, Provider<ImageLoader> imageLoader,
      Provider<UserSession> userSession, Provider<Navigator> navigator) {
    // Static equivalent of the constructor, with the same argument order.
    return new WalletFragmentFactory(module, orderListPresenter, imageLoader, userSession, navigator);
  }

  public static Fragment proxyProvideWalletFragment(OrderPullScreenModule instance,
      OrderListPresenter orderListPresenter, ImageLoader imageLoader, UserSession userSession,
      Navigator navigator) {
    Fragment fragment = instance.provideFragment(orderListPresenter, imageLoader, userSession, navigator);
    // Turns a null Fragment from the module into a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
