package app.di.factory;

import app.feedback.presenter.FeedbackPresenter;
import app.preferences.UserSharedPreferences;
import catalog.service.CompanyStore;
import catalog.service.ImageProvider;
import catalog.service.ItemSource;

/**
 * Yields the FeedbackPresenter that ScreenFragmentFactory takes as input, built by
 * UserScreenModule.provideModel from four dependencies.
 */
public final class ReportProviderFactory implements o.a.a {
  public final UserScreenModule module;

  public final o.a.a<CompanyStore> reportSource;

  public final o.a.a<ItemSource> reportConfig;

  public final o.a.a<UserSharedPreferences> eventBus;

  public final o.a.a<ImageProvider> reportStore;

  public ReportProviderFactory(UserScreenModule module, o.a.a<CompanyStore> reportSource,
      o.a.a<ItemSource> reportConfig, o.a.a<UserSharedPreferences> eventBus,
      o.a.a<ImageProvider> reportStore) {
    this.module = module;
    this.reportSource = reportSource;
    this.reportConfig = reportConfig;
    this.eventBus = eventBus;
    this.reportStore = reportStore;
  }

  /**
   * Resolves all four o.a.a fields on every call. Values are matched to provideModel's parameters
   * by position.
   */
  @Override
  public FeedbackPresenter get() {
    return provideReport(module, reportSource.get(), reportConfig.get(), eventBus.get(), reportStore.get());
  }

  public static ReportProviderFactory create(UserScreenModule module,
      o.a.a<CompanyStore> reportSource, o.a.a<ItemSource> reportConfig,
      o.a.a<UserSharedPreferences> eventBus, o.a.a<ImageProvider> reportStore) {
    return new ReportProviderFactory(module, reportSource, reportConfig, eventBus, reportStore);
  }

  /**
   * Static. The presenter passes through k.a.f.d before it is returned.
   */
  public static FeedbackPresenter provideReport(UserScreenModule instance,
      CompanyStore reportSource, ItemSource reportConfig, UserSharedPreferences eventBus,
      ImageProvider reportStore) {
    FeedbackPresenter presenter = instance.provideModel(reportSource, reportConfig, eventBus, reportStore);
    k.a.f.d(presenter);
    return presenter;
  }
}
