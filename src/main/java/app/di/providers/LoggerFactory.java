/*
 * Supplies a CpfValidator from UtilityModule2.provideStringFormatter, fed with a TextUtils2 from
 * dataProvider. AnalyticsFactory3 draws on the same module and the same TextUtils2 input to
 * produce a CpfFormatter.
 */
package app.di.providers;

import app.util.TextUtils2;
import app.document.CpfValidator;

public final class LoggerFactory implements javax.inject.Provider<CpfValidator> {
  public final UtilityModule2 module;

  public final javax.inject.Provider<TextUtils2> dataProvider;

  public LoggerFactory(UtilityModule2 module, javax.inject.Provider<TextUtils2> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CpfValidator get() {
    return provide(module, dataProvider.get());
  }

  public static LoggerFactory create(UtilityModule2 module, javax.inject.Provider<TextUtils2> dataProvider) {
    return new LoggerFactory(module, dataProvider);
  }

  /**
   * A null validator throws NullPointerException; otherwise the module's result is returned
   * unchanged.
   */
  public static CpfValidator provide(UtilityModule2 instance, TextUtils2 data) {
    CpfValidator validator = instance.provideStringFormatter(data);
    dagger.internal.Preconditions.checkNotNull(validator);
    return validator;
  }
}
