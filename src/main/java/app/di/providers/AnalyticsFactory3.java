/*
 * Supplies CpfFormatter instances. get() fetches a TextUtils2 from dataProvider and hands it with
 * the UtilityModule2 to provide, which calls provideStringValidator and throws
 * NullPointerException through Dagger's checkNotNull if the module returns null.
 */
package app.di.providers;

import app.util.TextUtils2;
import app.document.CpfFormatter;

public final class AnalyticsFactory3 implements javax.inject.Provider<CpfFormatter> {
  public final UtilityModule2 module;

  public final javax.inject.Provider<TextUtils2> dataProvider;

  public AnalyticsFactory3(UtilityModule2 module, javax.inject.Provider<TextUtils2> dataProvider) {
    this.module = module;
    this.dataProvider = dataProvider;
  }

  @Override
  public CpfFormatter get() {
    return provide(module, dataProvider.get());
  }

  public static AnalyticsFactory3 create(UtilityModule2 module, javax.inject.Provider<TextUtils2> dataProvider) {
    return new AnalyticsFactory3(module, dataProvider);
  }

  /**
   * Static, so a caller already holding a TextUtils2 can build the formatter without any provider.
   */
  public static CpfFormatter provide(UtilityModule2 instance, TextUtils2 data) {
    CpfFormatter formatter = instance.provideStringValidator(data);
    dagger.internal.Preconditions.checkNotNull(formatter);
    return formatter;
  }
}
