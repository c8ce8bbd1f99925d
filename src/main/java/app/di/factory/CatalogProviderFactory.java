package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.resetpassword.EmailInput;
import app.resetpassword.ResetPasswordPresenter;
import communication.response.ResponseHandler;
import communication.service.UserService;

/**
 * Produces a ResetPasswordPresenter through UserAccessScreenModule.providePresenter. It takes an
 * EmailInput, the type AccountProviderFactory returns, among its five dependencies.
 */
public final class CatalogProviderFactory implements o.a.a {
  public final UserAccessScreenModule module;

  public final o.a.a<Context> context;

  public final o.a.a<ResponseHandler> tokenStore;

  public final o.a.a<UserService> catalogConfig;

  public final o.a.a<EmailInput> catalogSource;

  public final o.a.a<AnalyticsTracker> navigator;

  public CatalogProviderFactory(UserAccessScreenModule module, o.a.a<Context> context,
      o.a.a<ResponseHandler> tokenStore, o.a.a<UserService> catalogConfig,
      o.a.a<EmailInput> catalogSource, o.a.a<AnalyticsTracker> navigator) {
    this.module = module;
    this.context = context;
    this.tokenStore = tokenStore;
    this.catalogConfig = catalogConfig;
    this.catalogSource = catalogSource;
    this.navigator = navigator;
  }

  /**
   * Resolves all five o.a.a fields on every call and passes them by position.
   */
  @Override
  public ResetPasswordPresenter get() {
    return provideCatalog(module, context.get(), tokenStore.get(), catalogConfig.get(), catalogSource.get(), navigator.get());
  }

  public static CatalogProviderFactory create(UserAccessScreenModule module,
      o.a.a<Context> context, o.a.a<ResponseHandler> tokenStore,
      o.a.a<UserService> catalogConfig, o.a.a<EmailInput> catalogSource,
      o.a.a<AnalyticsTracker> navigator) {
    return new CatalogProviderFactory(module, context, tokenStore, catalogConfig, catalogSource, navigator);
  }

  /**
   * Static. The presenter goes through k.a.f.d before it is returned.
   */
  public static ResetPasswordPresenter provideCatalog(UserAccessScreenModule instance,
      Context context, ResponseHandler tokenStore, UserService catalogConfig,
      EmailInput catalogSource, AnalyticsTracker navigator) {
    ResetPasswordPresenter presenter = instance.providePresenter(context, tokenStore, catalogConfig, catalogSource, navigator);
    k.a.f.d(presenter);
    return presenter;
  }
}
