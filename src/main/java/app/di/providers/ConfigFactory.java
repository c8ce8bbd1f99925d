/*
 * Supplies a CompanyRealmMapper from DatabaseModule.provideRealmParametersHelper. It has no other
 * dependencies, so get() just forwards to the static provide, which throws NullPointerException on
 * a null result.
 */
package app.di.providers;

import app.cache.helper.CompanyRealmMapper;

public final class ConfigFactory implements javax.inject.Provider<CompanyRealmMapper> {
  public final DatabaseModule module;

  public ConfigFactory(DatabaseModule module) {
    this.module = module;
  }

  @Override
  public CompanyRealmMapper get() {
    // Calls the module anew each time; no instance is kept here.
    return provide(module);
  }

  public static ConfigFactory create(DatabaseModule module) {
    return new ConfigFactory(module);
  }

  public static CompanyRealmMapper provide(DatabaseModule instance) {
    CompanyRealmMapper mapper = instance.provideRealmParametersHelper();
    dagger.internal.Preconditions.checkNotNull(mapper);
    return mapper;
  }
}
