/*
 * Produces a ConfiguratorScreen by calling ChoosableTreeScreenFactory.createModel with nine values
 * taken from providers. get() resolves the providers in declared order and forwards them to the
 * static provideRepository, which throws if createModel returns null. ServiceFactory is built on
 * the same module type and takes a Provider<ConfiguratorScreen> as its sixth dependency, the type
 * this class yields.
 */
package app.di.factory;

import app.cart.products.ProductCatalog;
import app.configurator.ConfiguratorScreen;
import app.configurator.tree.OptionSelector;
import app.database.migration.DeveloperAccessChecker;
import app.questionnaire.QuestionValidator;
import catalog.service.UserSession;
import catalog.service.CompanyRepository;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ProductRepository;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider<ConfiguratorScreen> {
  public final ChoosableTreeScreenFactory module;

  public final Provider<QuestionValidator> dependency1Provider;

  public final Provider<ProductCatalog> dependency2Provider;

  public final Provider<DeveloperAccessChecker> dependency3Provider;

  /**
   * This UserSession is catalog.service.UserSession. It is a different type from the
   * app.cart.products.UserSession taken by ContextDependentFactory, FullViewModelFactory and
   * SixDepFragmentFactory, so a provider for one cannot be passed as the other.
   */
  public final Provider<UserSession> dependency4Provider;

  public final Provider<CompanyStore> dependency5Provider;

  public final Provider<ProductRepository> dependency6Provider;

  public final Provider<CompanyRepository> dependency7Provider;

  public final Provider<OptionSelector> dependency8Provider;

  public final Provider<ImageProvider> dependency9Provider;

  /**
   * The company store, product repository and company repository arrive as separate providers in
   * positions five to seven, and createModel receives them in that order.
   */
  public RepositoryFactory(ChoosableTreeScreenFactory module,
      Provider<QuestionValidator> dependency1Provider,
      Provider<ProductCatalog> dependency2Provider,
      Provider<DeveloperAccessChecker> dependency3Provider,
      Provider<UserSession> dependency4Provider,
      Provider<CompanyStore> dependency5Provider,
      Provider<ProductRepository> dependency6Provider,
      Provider<CompanyRepository> dependency7Provider,
      Provider<OptionSelector> dependency8Provider,
      Provider<ImageProvider> dependency9Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
    this.dependency6Provider = dependency6Provider;
    this.dependency7Provider = dependency7Provider;
    this.dependency8Provider = dependency8Provider;
    this.dependency9Provider = dependency9Provider;
  }

  public static RepositoryFactory create(ChoosableTreeScreenFactory module,
      Provider<QuestionValidator> dependency1Provider,
      Provider<ProductCatalog> dependency2Provider,
      Provider<DeveloperAccessChecker> dependency3Provider,
      Provider<UserSession> dependency4Provider,
      Provider<CompanyStore> dependency5Provider,
      Provider<ProductRepository> dependency6Provider,
      Provider<CompanyRepository> dependency7Provider,
      Provider<OptionSelector> dependency8Provider,
      Provider<ImageProvider> dependency9Provider) {
    return new RepositoryFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, dependency6Provider, dependency7Provider, dependency8Provider, dependency9Provider);
  }

  @Override
  public ConfiguratorScreen get() {
    // All nine providers are queried left to right on every call. A failure in any of them aborts
    // before createModel runs.
    return provideRepository(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get(), dependency6Provider.get(), dependency7Provider.get(), dependency8Provider.get(), dependency9Provider.get());
  }

  /**
   * The method name says repository, but the module method is createModel and the result is a
   * ConfiguratorScreen. The method is static so callers can bypass the providers.
   */
  public static ConfiguratorScreen provideRepository(ChoosableTreeScreenFactory instance,
      QuestionValidator dependency, ProductCatalog dependency2,
      DeveloperAccessChecker dependency3, UserSession dependency4,
      CompanyStore dependency5, ProductRepository dependency6,
      CompanyRepository dependency7, OptionSelector dependency8,
      ImageProvider dependency9) {
    ConfiguratorScreen configuratorScreen = instance.createModel(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9);
    // Throws NullPointerException if createModel returned null.
    dagger.internal.Preconditions.checkNotNull(configuratorScreen);
    return configuratorScreen;
  }
}
