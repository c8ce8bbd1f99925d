/*
 * Builds an OrderTypeFieldsPresenter from an OrderTypeFieldsModel, a Navigator and an
 * AnalyticsTracker through PlaceScreenModule.providePresenter. Its model provider can be a
 * PaymentPresenterFactory. Its output can feed CardFragmentFactory, which takes a
 * Provider<OrderTypeFieldsPresenter>.
 */
package app.di.factory;

import app.analytics.AnalyticsTracker;
import app.document.mapping.OrderTypeFieldsModel;
import app.document.mapping.OrderTypeFieldsPresenter;
import app.res.misc.Navigator;
import javax.inject.Provider;

public final class PresenterFactory implements Provider<OrderTypeFieldsPresenter> {
  public final PlaceScreenModule module;

  public final Provider<OrderTypeFieldsModel> orderTypeFieldsModel;

  public final Provider<Navigator> navigator;

  public final Provider<AnalyticsTracker> analyticsTracker;

  public PresenterFactory(PlaceScreenModule module,
      Provider<OrderTypeFieldsModel> orderTypeFieldsModel, Provider<Navigator> navigator,
      Provider<AnalyticsTracker> analyticsTracker) {
    this.module = module;
    this.orderTypeFieldsModel = orderTypeFieldsModel;
    this.navigator = navigator;
    this.analyticsTracker = analyticsTracker;
  }

  @Override
  public OrderTypeFieldsPresenter get() {
    // Resolving the model provider may run that provider's own factory, so each get can also build
    // a fresh model before calling the module.
    return proxyProvidePresenter(module, orderTypeFieldsModel.get(), navigator.get(), analyticsTracker.get());
  }

  public static PresenterFactory create(PlaceScreenModule module,
      Provider<OrderTypeFieldsModel> orderTypeFieldsModel, Provider<Navigator> navigator,
      Provider<AnalyticsTracker> analyticsTracker) {
    // Static equivalent of the constructor.
    return new PresenterFactory(module, orderTypeFieldsModel, navigator, analyticsTracker);
  }

  public static OrderTypeFieldsPresenter proxyProvidePresenter(PlaceScreenModule instance,
      OrderTypeFieldsModel orderTypeFieldsModel, Navigator navigator,
      AnalyticsTracker analyticsTracker) {
    OrderTypeFieldsPresenter presenter = instance.providePresenter(orderTypeFieldsModel, navigator, analyticsTracker);
    // Converts a null presenter into a NullPointerException.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
