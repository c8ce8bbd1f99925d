/*
 * Supplies a CompanySorter from CompanyProxy.provideRouteHelper. There are no dependencies, so
 * get() forwards straight to the static provide.
 */
package app.di.providers;

import app.aggregators.CompanySorter;

public final class ReaderFactory implements javax.inject.Provider<CompanySorter> {
  public final CompanyProxy module;

  public ReaderFactory(CompanyProxy module) {
    this.module = module;
  }

  @Override
  public CompanySorter get() {
    return provide(module);
  }

  public static ReaderFactory create(CompanyProxy module) {
    return new ReaderFactory(module);
  }

  /**
   * A null sorter throws NullPointerException before it is returned.
   */
  public static CompanySorter provide(CompanyProxy instance) {
    CompanySorter sorter = instance.provideRouteHelper();
    dagger.internal.Preconditions.checkNotNull(sorter);
    return sorter;
  }
}
