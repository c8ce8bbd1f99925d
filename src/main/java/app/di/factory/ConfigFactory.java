/*
 * Produces a CompanyChooserModel by calling CompanyFragmentModule.provideCompanyAggregatorsModel
 * with five values taken from providers. get() resolves the providers in constructor order and
 * delegates to the static provideConfig, which enforces a non-null result. FullViewModelFactory
 * takes a Provider<CompanyChooserModel> as its first dependency, the same type this class yields.
 */
package app.di.factory;

import app.aggregators.CompanyChooserModel;
import app.aggregators.CompleteCompanySortStrategy;
import app.aggregators.CompanySorter;
import app.aggregators.LocationStateController;
import app.debug.UserSharedPreferences;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;

public final class ConfigFactory implements Provider<CompanyChooserModel> {
  public final CompanyFragmentModule module;

  /**
   * This factory takes UserSharedPreferences, while ApplicationFragmentFactory takes
   * DebugSharedPreferences, so providers for the two are not interchangeable.
   */
  public final Provider<UserSharedPreferences> dependency1Provider;

  public final Provider<MyApplication> dependency2Provider;

  public final Provider<CompleteCompanySortStrategy> dependency3Provider;

  public final Provider<CompanySorter> dependency4Provider;

  public final Provider<LocationStateController> dependency5Provider;

  public ConfigFactory(CompanyFragmentModule module,
      Provider<UserSharedPreferences> dependency1Provider,
      Provider<MyApplication> dependency2Provider,
      Provider<CompleteCompanySortStrategy> dependency3Provider,
      Provider<CompanySorter> dependency4Provider,
      Provider<LocationStateController> dependency5Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
  }

  public static ConfigFactory create(CompanyFragmentModule module,
      Provider<UserSharedPreferences> dependency1Provider,
      Provider<MyApplication> dependency2Provider,
      Provider<CompleteCompanySortStrategy> dependency3Provider,
      Provider<CompanySorter> dependency4Provider,
      Provider<LocationStateController> dependency5Provider) {
    return new ConfigFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider);
  }

  @Override
  public CompanyChooserModel get() {
    // Providers are queried left to right: preferences, application, sort strategy, sorter, then
    // location controller. An exception from any one of them skips the rest and the module call.
    return provideConfig(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get());
  }

  /**
   * Static, so a caller holding concrete instances can build the model directly. The method name
   * says config, but the result is the CompanyChooserModel from provideCompanyAggregatorsModel.
   */
  public static CompanyChooserModel provideConfig(CompanyFragmentModule instance,
      UserSharedPreferences dependency, MyApplication dependency2,
      CompleteCompanySortStrategy dependency3, CompanySorter dependency4,
      LocationStateController dependency5) {
    CompanyChooserModel model = instance.provideCompanyAggregatorsModel(dependency, dependency2, dependency3, dependency4, dependency5);
    // Throws NullPointerException if the module hands back null.
    dagger.internal.Preconditions.checkNotNull(model);
    return model;
  }
}
