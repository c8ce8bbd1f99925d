/*
 * Produces the FeedbackPresenter that UserScreenModule.provideModel builds from a CompanyStore, an
 * ItemSource, UserSharedPreferences and an ImageProvider. get() reads each of the four providers
 * once per call and defers to provideReport, which calls the module and rejects a null result with
 * NullPointerException. The factory holds no mutable state: every field is final and only
 * references are stored.
 */
package app.di.factory;

import app.feedback.presenter.FeedbackPresenter;
import app.debug.UserSharedPreferences;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ItemSource;

public final class ReportProviderFactory implements javax.inject.Provider {
  public final UserScreenModule module;

  public final javax.inject.Provider<CompanyStore> reportSource;

  public final javax.inject.Provider<ItemSource> reportConfig;

  /**
   * Carries UserSharedPreferences, the third argument to provideModel.
   */
  public final javax.inject.Provider<UserSharedPreferences> eventBus;

  public final javax.inject.Provider<ImageProvider> reportStore;

  public ReportProviderFactory(UserScreenModule module, javax.inject.Provider<CompanyStore> reportSource,
      javax.inject.Provider<ItemSource> reportConfig, javax.inject.Provider<UserSharedPreferences> eventBus,
      javax.inject.Provider<ImageProvider> reportStore) {
    this.module = module;
    this.reportSource = reportSource;
    this.reportConfig = reportConfig;
    this.eventBus = eventBus;
    this.reportStore = reportStore;
  }

  /**
   * Resolves all four javax.inject.Provider fields on every call. Values are matched to provideModel's parameters
   * by position.
   */
  @Override
  public FeedbackPresenter get() {
    return provideReport(module, reportSource.get(), reportConfig.get(), eventBus.get(), reportStore.get());
  }

  public static ReportProviderFactory create(UserScreenModule module,
      javax.inject.Provider<CompanyStore> reportSource, javax.inject.Provider<ItemSource> reportConfig,
      javax.inject.Provider<UserSharedPreferences> eventBus, javax.inject.Provider<ImageProvider> reportStore) {
    // Identical to calling the constructor with the same arguments.
    return new ReportProviderFactory(module, reportSource, reportConfig, eventBus, reportStore);
  }

  /**
   * Callable without a factory when the four inputs are already in hand.
   */
  public static FeedbackPresenter provideReport(UserScreenModule instance,
      CompanyStore reportSource, ItemSource reportConfig, UserSharedPreferences eventBus,
      ImageProvider reportStore) {
    FeedbackPresenter presenter = instance.provideModel(reportSource, reportConfig, eventBus, reportStore);
    // Throws NullPointerException when the module returns null, so get() never yields null.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
