/*
 * Supplies a DecimalFormatter from CompanyProxy.provideNumberFormatter with no other dependencies.
 * get() delegates to the static provide, which rejects a null formatter.
 */
package app.di.providers;

import app.util.DecimalFormatter;

public final class FundsFactory implements javax.inject.Provider<DecimalFormatter> {
  public final CompanyProxy module;

  public FundsFactory(CompanyProxy module) {
    this.module = module;
  }

  @Override
  public DecimalFormatter get() {
    // Each call hits the module again, so any reuse of one formatter has to come from the module.
    return provide(module);
  }

  public static FundsFactory create(CompanyProxy module) {
    return new FundsFactory(module);
  }

  public static DecimalFormatter provide(CompanyProxy instance) {
    DecimalFormatter formatter = instance.provideNumberFormatter();
    dagger.internal.Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
