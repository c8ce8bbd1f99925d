package app.di.providers;

import app.aggregators.LocationStateController;
import app.location.LocationService;
import com.app.feature.preferences.UserSharedPreferences;

/**
 * Supplies a LocationStateController by passing a LocationService and user preferences to
 * CompanyProxy's provideLocationRepository.
 */
public final class WalletFactory implements o.a.a<LocationStateController> {
  public final CompanyProxy module;

  public final o.a.a<LocationService> repositoryProvider;

  public final o.a.a<UserSharedPreferences> settingsProvider;

  public WalletFactory(
      CompanyProxy module,
      o.a.a<LocationService> repositoryProvider,
      o.a.a<UserSharedPreferences> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationStateController get() {
    // Both providers are asked on every call. Nothing here stores the controller, so any sharing
    // must come from the providers or the module.
    return provide(module, repositoryProvider.get(), settingsProvider.get());
  }

  public static WalletFactory create(
      CompanyProxy module,
      o.a.a<LocationService> repositoryProvider,
      o.a.a<UserSharedPreferences> settingsProvider) {
    return new WalletFactory(module, repositoryProvider, settingsProvider);
  }

  public static LocationStateController provide(
      CompanyProxy instance, LocationService repository, UserSharedPreferences settings) {
    LocationStateController controller = instance.provideLocationRepository(repository, settings);
    k.a.f.d(controller);
    return controller;
  }
}
