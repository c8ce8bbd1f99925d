/*
 * Wraps UserScreenModule.providePresenter as a provider of FeedbackActions with nine inputs. The
 * constructor and create store the module and nine providers. get() resolves them left to right
 * and passes them to provideScreenFragment, which calls the module and throws NullPointerException
 * if the result is null. One input is a FeedbackPresenter, the type ReportProviderFactory builds
 * from the same module type.
 */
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

public final class ScreenFragmentFactory implements javax.inject.Provider {
  public final UserScreenModule module;

  /**
   * Context is resolved first; if its provider throws, none of the other eight are called and the
   * module is not reached.
   */
  public final javax.inject.Provider<Context> context;

  /**
   * Supplies the FeedbackPresenter argument, second after context.
   */
  public final javax.inject.Provider<FeedbackPresenter> reportProvider;

  public final javax.inject.Provider<CompanyStore> repository;

  public final javax.inject.Provider<Navigator> sessionId;

  public final javax.inject.Provider<OrderStore> eventBus;

  public final javax.inject.Provider<OrderService2> catalogProvider;

  public final javax.inject.Provider<ResponseHandler> cache;

  public final javax.inject.Provider<FeedbackService> itemProvider;

  public final javax.inject.Provider<AnalyticsTracker> navigator;

  public ScreenFragmentFactory(UserScreenModule module, javax.inject.Provider<Context> context,
      javax.inject.Provider<FeedbackPresenter> reportProvider, javax.inject.Provider<CompanyStore> repository,
      javax.inject.Provider<Navigator> sessionId, javax.inject.Provider<OrderStore> eventBus,
      javax.inject.Provider<OrderService2> catalogProvider, javax.inject.Provider<ResponseHandler> cache,
      javax.inject.Provider<FeedbackService> itemProvider, javax.inject.Provider<AnalyticsTracker> navigator) {
    // Only references are kept, and every field is final, so the set of providers is fixed for the
    // life of the factory.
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
   * Nine javax.inject.Provider lookups per call, passed in providePresenter's parameter order. Adding or removing
   * a dependency means changing the fields, the constructor, create and provideScreenFragment
   * together.
   */
  @Override
  public FeedbackActions get() {
    return provideScreenFragment(module, context.get(), reportProvider.get(), repository.get(), sessionId.get(), eventBus.get(), catalogProvider.get(), cache.get(), itemProvider.get(), navigator.get());
  }

  public static ScreenFragmentFactory create(UserScreenModule module,
      javax.inject.Provider<Context> context, javax.inject.Provider<FeedbackPresenter> reportProvider,
      javax.inject.Provider<CompanyStore> repository, javax.inject.Provider<Navigator> sessionId,
      javax.inject.Provider<OrderStore> eventBus, javax.inject.Provider<OrderService2> catalogProvider,
      javax.inject.Provider<ResponseHandler> cache, javax.inject.Provider<FeedbackService> itemProvider,
      javax.inject.Provider<AnalyticsTracker> navigator) {
    return new ScreenFragmentFactory(module, context, reportProvider, repository, sessionId, eventBus, catalogProvider, cache, itemProvider, navigator);
  }

  /**
   * Takes already-resolved values in the same order that get() passes them, and can be called
   * without a factory instance.
   */
  public static FeedbackActions provideScreenFragment(UserScreenModule instance, Context context,
      FeedbackPresenter reportProvider, CompanyStore repository, Navigator sessionId,
      OrderStore eventBus, OrderService2 catalogProvider, ResponseHandler cache,
      FeedbackService itemProvider, AnalyticsTracker navigator) {
    // All nine values pass straight through; nothing here changes them apart from the null check
    // below.
    FeedbackActions actions = instance.providePresenter(context, reportProvider, repository, sessionId, eventBus, catalogProvider, cache, itemProvider, navigator);
    // A NullPointerException here means the module returned null; the providers' values are not
    // checked.
    dagger.internal.Preconditions.checkNotNull(actions);
    return actions;
  }
}
