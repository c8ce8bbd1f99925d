/*
 * Builds a ConfiguratorListener by calling ChoosableTreeScreenFactory.createPresenter with seven
 * provider values. get() resolves the providers in order and passes them to the static
 * provideService, which throws on a null listener. The sixth input is a ConfiguratorScreen, the
 * type RepositoryFactory produces through the same module type's createModel.
 */
package app.di.factory;

import app.analytics.AnalyticsTracker;
import app.configurator.ConfiguratorListener;
import app.configurator.ConfiguratorScreen;
import app.res.misc.Navigator;
import catalog.service.CompanyRepository;
import catalog.service.ProductRepository;
import communication.response.ResponseHandler;
import communication.service.ProductService;
import javax.inject.Provider;

public final class ServiceFactory implements Provider<ConfiguratorListener> {
  public final ChoosableTreeScreenFactory module;

  public final Provider<Navigator> dependency1Provider;

  public final Provider<ProductService> dependency2Provider;

  public final Provider<ResponseHandler> dependency3Provider;

  public final Provider<ProductRepository> dependency4Provider;

  public final Provider<CompanyRepository> dependency5Provider;

  /**
   * The screen is obtained through a provider, so every get() requests one. If this provider is a
   * RepositoryFactory, createModel and its nine lookups run after the first five providers here
   * have been queried.
   */
  public final Provider<ConfiguratorScreen> dependency6Provider;

  public final Provider<AnalyticsTracker> dependency7Provider;

  public ServiceFactory(ChoosableTreeScreenFactory module,
      Provider<Navigator> dependency1Provider,
      Provider<ProductService> dependency2Provider,
      Provider<ResponseHandler> dependency3Provider,
      Provider<ProductRepository> dependency4Provider,
      Provider<CompanyRepository> dependency5Provider,
      Provider<ConfiguratorScreen> dependency6Provider,
      Provider<AnalyticsTracker> dependency7Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
    this.dependency6Provider = dependency6Provider;
    this.dependency7Provider = dependency7Provider;
  }

  public static ServiceFactory create(ChoosableTreeScreenFactory module,
      Provider<Navigator> dependency1Provider, Provider<ProductService> dependency2Provider,
      Provider<ResponseHandler> dependency3Provider,
      Provider<ProductRepository> dependency4Provider,
      Provider<CompanyRepository> dependency5Provider,
      Provider<ConfiguratorScreen> dependency6Provider,
      Provider<AnalyticsTracker> dependency7Provider) {
    return new ServiceFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, dependency6Provider, dependency7Provider);
  }

  @Override
  public ConfiguratorListener get() {
    // Arguments are resolved left to right: navigator, product service, response handler, product
    // repository, company repository, screen, analytics tracker. createPresenter receives them in
    // that order.
    return provideService(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get(), dependency6Provider.get(), dependency7Provider.get());
  }

  /**
   * Static form taking resolved values; the name says service, but it returns the listener made by
   * createPresenter.
   */
  public static ConfiguratorListener provideService(
      ChoosableTreeScreenFactory instance,
      Navigator dependency,
      ProductService dependency2,
      ResponseHandler dependency3,
      ProductRepository dependency4,
      CompanyRepository dependency5,
      ConfiguratorScreen dependency6,
      AnalyticsTracker dependency7) {
    ConfiguratorListener listener = instance.createPresenter(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7);
    // A null listener from createPresenter raises NullPointerException here.
    dagger.internal.Preconditions.checkNotNull(listener);
    return listener;
  }
}
