package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.feedback.presenter.FeedbackActions;
import app.feedback.presenter.FeedbackPresenter;
import app.order.OrderStore;
import app.res.misc.Navigator;
import catalog.service.CompanyStore;
import communication.response.ResponseHandler;
import communication.service.FeedbackService;
import communication.service.OrderService2;

/**
 * Builds FeedbackActions through UserScreenModule.providePresenter from nine dependencies. One of
 * them is a FeedbackPresenter, the type ReportProviderFactory returns.
 */
public final class ScreenFragmentFactory implements o.a.a {
  public final UserScreenModule module;

  public final o.a.a<Context> context;

  public final o.a.a<FeedbackPresenter> reportProvider;

  public final o.a.a<CompanyStore> repository;

  public final o.a.a<Navigator> sessionId;

  public final o.a.a<OrderStore> eventBus;

  public final o.a.a<OrderService2> catalogProvider;

  public final o.a.a<ResponseHandler> cache;

  public final o.a.a<FeedbackService> itemProvider;

  public final o.a.a<AnalyticsTracker> navigator;

  /**
   * Keeps exactly what it is given. Dependencies are resolved later, in get(), not at
   * construction.
   */
  public ScreenFragmentFactory(UserScreenModule module, o.a.a<Context> context,
      o.a.a<FeedbackPresenter> reportProvider, o.a.a<CompanyStore> repository,
      o.a.a<Navigator> sessionId, o.a.a<OrderStore> eventBus,
      o.a.a<OrderService2> catalogProvider, o.a.a<ResponseHandler> cache,
      o.a.a<FeedbackService> itemProvider, o.a.a<AnalyticsTracker> navigator) {
    this.module = module;
    this.context = context;
    this.reportProvider = reportProvider;
    this.repository = repository;
    this.sessionId = sessionId;
    this.eventBus = eventBus;
    this.catalogProvider = catalogProvider;
    this.cache = cache;
    this.itemProvider = itemProvider;
    this.navigator = navigator;
  }

  /**
   * Nine o.a.a lookups per call, passed in providePresenter's parameter order. Adding or removing
   * a dependency means changing the fields, the constructor, create and provideScreenFragment
   * together.
   */
  @Override
  public FeedbackActions get() {
    return provideScreenFragment(module, context.get(), reportProvider.get(), repository.get(), sessionId.get(), eventBus.get(), catalogProvider.get(), cache.get(), itemProvider.get(), navigator.get());
  }

  public static ScreenFragmentFactory create(UserScreenModule module,
      o.a.a<Context> context, o.a.a<FeedbackPresenter> reportProvider,
      o.a.a<CompanyStore> repository, o.a.a<Navigator> sessionId,
      o.a.a<OrderStore> eventBus, o.a.a<OrderService2> catalogProvider,
      o.a.a<ResponseHandler> cache, o.a.a<FeedbackService> itemProvider,
      o.a.a<AnalyticsTracker> navigator) {
    return new ScreenFragmentFactory(module, context, reportProvider, repository, sessionId, eventBus, catalogProvider, cache, itemProvider, navigator);
  }

  /**
   * Static. The FeedbackActions goes through k.a.f.d before it is returned.
   */
  public static FeedbackActions provideScreenFragment(UserScreenModule instance, Context context,
      FeedbackPresenter reportProvider, CompanyStore repository, Navigator sessionId,
      OrderStore eventBus, OrderService2 catalogProvider, ResponseHandler cache,
      FeedbackService itemProvider, AnalyticsTracker navigator) {
    FeedbackActions actions = instance.providePresenter(context, reportProvider, repository, sessionId, eventBus, catalogProvider, cache, itemProvider, navigator);
    k.a.f.d(actions);
    return actions;
  }
}
