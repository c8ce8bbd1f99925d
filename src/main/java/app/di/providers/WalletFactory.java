/*
 * Supplies a LocationStateController by passing a LocationService and a UserSharedPreferences,
 * each drawn from its own provider, to CompanyProxy.provideLocationRepository. get() resolves the
 * providers, and the static provide makes the module call and the null check.
 */
package app.di.providers;

import app.aggregators.LocationStateController;
import app.location.LocationService;
import app.debug.UserSharedPreferences;

public final class WalletFactory implements javax.inject.Provider<LocationStateController> {
  public final CompanyProxy module;

  public final javax.inject.Provider<LocationService> repositoryProvider;

  public final javax.inject.Provider<UserSharedPreferences> settingsProvider;

  public WalletFactory(
      CompanyProxy module,
      javax.inject.Provider<LocationService> repositoryProvider,
      javax.inject.Provider<UserSharedPreferences> settingsProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LocationStateController get() {
    // repositoryProvider is queried before settingsProvider. Neither result is kept, so each call
    // gets whatever those providers return at that moment.
    return provide(module, repositoryProvider.get(), settingsProvider.get());
  }

  public static WalletFactory create(
      CompanyProxy module,
      javax.inject.Provider<LocationService> repositoryProvider,
      javax.inject.Provider<UserSharedPreferences> settingsProvider) {
    return new WalletFactory(module, repositoryProvider, settingsProvider);
  }

  public static LocationStateController provide(
      CompanyProxy instance, LocationService repository, UserSharedPreferences settings) {
    // A null controller throws NullPointerException on the next line.
    LocationStateController controller = instance.provideLocationRepository(repository, settings);
    dagger.internal.Preconditions.checkNotNull(controller);
    return controller;
  }
}
