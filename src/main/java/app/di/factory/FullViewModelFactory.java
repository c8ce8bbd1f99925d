package app.di.factory;

import app.analytics.AnalyticsTracker;
import app.aggregators.CompanyChooserModel;
import app.cart.products.UserSession;
import app.datetime.Clock;
import app.datetime.DateFormatter;
import app.deeplink.PermissionChecker;
import app.deeplink.ShareBuilderFactory;
import app.location.LocationService;
import app.preferences.UserSharedPreferences;
import app.res.misc.Navigator;
import app.util.StringResolver;
import catalog.service.ImageProvider;
import communication.service.AggregatorService;
import com.minotra.sdk.contracts.model.MyApplication;
import javax.inject.Provider;
import androidx.lifecycle.ViewModel;

/**
 * Supplies a ViewModel from CompanyFragmentModule.provideCompanyListViewModel with fourteen
 * dependencies. The CompanyChooserModel comes from a provider of the type ConfigFactory supplies.
 */
public final class FullViewModelFactory implements Provider<ViewModel> {
  public final CompanyFragmentModule module;

  public final Provider<CompanyChooserModel> dependency1Provider;

  public final Provider<AggregatorService> dependency2Provider;

  public final Provider<ImageProvider> dependency3Provider;

  public final Provider<AnalyticsTracker> dependency4Provider;

  public final Provider<LocationService> dependency5Provider;

  /**
   * This is the sixth dependency. It carries the applicationProvider name while the others are
   * numbered, so the numbered names run 1 to 5 and then 7 to 14.
   */
  public final Provider<MyApplication> applicationProvider;

  public final Provider<UserSession> dependency7Provider;

  public final Provider<UserSharedPreferences> dependency8Provider;

  public final Provider<PermissionChecker> dependency9Provider;

  public final Provider<Navigator> dependency10Provider;

  public final Provider<StringResolver> dependency11Provider;

  public final Provider<DateFormatter> dependency12Provider;

  public final Provider<Clock> dependency13Provider;

  public final Provider<ShareBuilderFactory> dependency14Provider;

  /**
   * Parameters are positional and must keep the same order in the constructor, create, get() and
   * provideViewModel. All fourteen types differ, so swapping two of them does not compile.
   */
  public FullViewModelFactory(CompanyFragmentModule module,
      Provider<CompanyChooserModel> dependency1Provider,
      Provider<AggregatorService> dependency2Provider,
      Provider<ImageProvider> dependency3Provider,
      Provider<AnalyticsTracker> dependency4Provider,
      Provider<LocationService> dependency5Provider,
      Provider<MyApplication> applicationProvider, Provider<UserSession> dependency7Provider,
      Provider<UserSharedPreferences> dependency8Provider,
      Provider<PermissionChecker> dependency9Provider,
      Provider<Navigator> dependency10Provider, Provider<StringResolver> dependency11Provider,
      Provider<DateFormatter> dependency12Provider, Provider<Clock> dependency13Provider,
      Provider<ShareBuilderFactory> dependency14Provider) {
    this.module = module;
    this.dependency1Provider = dependency1Provider;
    this.dependency2Provider = dependency2Provider;
    this.dependency3Provider = dependency3Provider;
    this.dependency4Provider = dependency4Provider;
    this.dependency5Provider = dependency5Provider;
    this.applicationProvider = applicationProvider;
    this.dependency7Provider = dependency7Provider;
    this.dependency8Provider = dependency8Provider;
    this.dependency9Provider = dependency9Provider;
    this.dependency10Provider = dependency10Provider;
    this.dependency11Provider = dependency11Provider;
    this.dependency12Provider = dependency12Provider;
    this.dependency13Provider = dependency13Provider;
    this.dependency14Provider = dependency14Provider;
  }

  public static FullViewModelFactory create(CompanyFragmentModule module,
      Provider<CompanyChooserModel> dependency1Provider,
      Provider<AggregatorService> dependency2Provider,
      Provider<ImageProvider> dependency3Provider,
      Provider<AnalyticsTracker> dependency4Provider,
      Provider<LocationService> dependency5Provider,
      Provider<MyApplication> applicationProvider, Provider<UserSession> dependency7Provider,
      Provider<UserSharedPreferences> dependency8Provider,
      Provider<PermissionChecker> dependency9Provider,
      Provider<Navigator> dependency10Provider, Provider<StringResolver> dependency11Provider,
      Provider<DateFormatter> dependency12Provider, Provider<Clock> dependency13Provider,
      Provider<ShareBuilderFactory> dependency14Provider) {
    return new FullViewModelFactory(module, dependency1Provider, dependency2Provider, dependency3Provider, dependency4Provider, dependency5Provider, applicationProvider, dependency7Provider, dependency8Provider, dependency9Provider, dependency10Provider, dependency11Provider, dependency12Provider, dependency13Provider, dependency14Provider);
  }

  @Override
  public ViewModel get() {
    // Fourteen get() calls run each time, left to right. Nothing is cached, and if one throws,
    // none after it are requested.
    return provideViewModel(module, dependency1Provider.get(), dependency2Provider.get(), dependency3Provider.get(), dependency4Provider.get(), dependency5Provider.get(), applicationProvider.get(), dependency7Provider.get(), dependency8Provider.get(), dependency9Provider.get(), dependency10Provider.get(), dependency11Provider.get(), dependency12Provider.get(), dependency13Provider.get(), dependency14Provider.get());
  }

  /**
   * Static path for callers with ready instances. A null module fails here with a
   * NullPointerException.
   */
  public static ViewModel provideViewModel(CompanyFragmentModule instance,
      CompanyChooserModel dependency, AggregatorService dependency2,
      ImageProvider dependency3, AnalyticsTracker dependency4,
      LocationService dependency5, MyApplication dependency6,
      UserSession dependency7, UserSharedPreferences dependency8,
      PermissionChecker dependency9, Navigator dependency10,
      StringResolver dependency11, DateFormatter dependency12, Clock dependency13,
      ShareBuilderFactory dependency14) {
    // Clock and DateFormatter are fetched per call, so each new result gets whatever those
    // providers return at that moment.
    ViewModel viewModel = instance.provideCompanyListViewModel(dependency, dependency2, dependency3, dependency4, dependency5, dependency6, dependency7, dependency8, dependency9, dependency10, dependency11, dependency12, dependency13, dependency14);
    dagger.internal.Preconditions.checkNotNull(viewModel);
    return viewModel;
  }
}
