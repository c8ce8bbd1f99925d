/*
 * Builds a Fragment by resolving a ViewStyler, an OrderTypeFieldsPresenter, a LocationService and
 * a TextUtils2 and passing them to PlaceScreenModule.provideFragment. The presenter provider can
 * be a PresenterFactory, which implements Provider<OrderTypeFieldsPresenter> and itself takes a
 * Provider<OrderTypeFieldsModel> such as PaymentPresenterFactory. In that case one get resolves
 * that whole chain. The static proxy rejects a null Fragment.
 */
package app.di.factory;

import androidx.fragment.app.Fragment;
import app.document.mapping.OrderTypeFieldsPresenter;
import app.location.LocationService;
import app.ui.header.ViewStyler;
import app.util.TextUtils2;
import javax.inject.Provider;

public final class CardFragmentFactory implements Provider<Fragment> {
  /**
   * Module whose provideFragment builds each Fragment; shared by every get call.
   */
  public final PlaceScreenModule module;

  public final Provider<ViewStyler> viewStyler;

  public final Provider<OrderTypeFieldsPresenter> orderTypeFieldsPresenter;

  public final Provider<LocationService> locationService;

  public final Provider<TextUtils2> textUtils;

  public CardFragmentFactory(PlaceScreenModule module, Provider<ViewStyler> viewStyler,
      Provider<OrderTypeFieldsPresenter> orderTypeFieldsPresenter,
      Provider<LocationService> locationService, Provider<TextUtils2> textUtils) {
    this.module = module;
    this.viewStyler = viewStyler;
    this.orderTypeFieldsPresenter = orderTypeFieldsPresenter;
    this.locationService = locationService;
    this.textUtils = textUtils;
  }

  @Override
  public Fragment get() {
    // Every call resolves all four providers again and asks the module anew; no Fragment is kept
    // between calls.
    return proxyProvideCardFragment(module, viewStyler.get(), orderTypeFieldsPresenter.get(), locationService.get(), textUtils.get());
  }

  public static CardFragmentFactory create(PlaceScreenModule module,
      Provider<ViewStyler> viewStyler,
      Provider<OrderTypeFieldsPresenter> orderTypeFieldsPresenter,
      Provider<LocationService> locationService, Provider<TextUtils2> textUtils) {
    // Static equivalent of the constructor, with arguments in the same order.
    return new CardFragmentFactory(module, viewStyler, orderTypeFieldsPresenter, locationService, textUtils);
  }

  public static Fragment proxyProvideCardFragment(PlaceScreenModule instance, ViewStyler viewStyler,
      OrderTypeFieldsPresenter orderTypeFieldsPresenter, LocationService locationService,
      TextUtils2 textUtils) {
    Fragment fragment = instance.provideFragment(viewStyler, orderTypeFieldsPresenter, locationService, textUtils);
    // A null from provideFragment becomes a NullPointerException here rather than being returned.
    dagger.internal.Preconditions.checkNotNull(fragment);
    return fragment;
  }
}
