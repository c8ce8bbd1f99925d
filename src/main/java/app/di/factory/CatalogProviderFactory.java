/*
 * Adapts UserAccessScreenModule.providePresenter into a provider of ResetPasswordPresenter. The
 * constructor or create stores the module and five upstream providers. get() pulls one value from
 * each, left to right, and hands them to the static provideCatalog, which calls the module and
 * throws NullPointerException if it returns null. Nothing is cached, so each get() repeats the
 * upstream lookups and the module call.
 */
package app.di.factory;

import android.content.Context;
import app.analytics.AnalyticsTracker;
import app.resetpassword.EmailInput;
import app.resetpassword.ResetPasswordPresenter;
import communication.response.ResponseHandler;
import communication.service.UserService;

public final class CatalogProviderFactory implements javax.inject.Provider {
  public final UserAccessScreenModule module;

  public final javax.inject.Provider<Context> context;

  public final javax.inject.Provider<ResponseHandler> tokenStore;

  public final javax.inject.Provider<UserService> catalogConfig;

  public final javax.inject.Provider<EmailInput> catalogSource;

  public final javax.inject.Provider<AnalyticsTracker> navigator;

  public CatalogProviderFactory(UserAccessScreenModule module, javax.inject.Provider<Context> context,
      javax.inject.Provider<ResponseHandler> tokenStore, javax.inject.Provider<UserService> catalogConfig,
      javax.inject.Provider<EmailInput> catalogSource, javax.inject.Provider<AnalyticsTracker> navigator) {
    // References are stored without checks, so a null provider shows up only as a
    // NullPointerException on the first get().
    this.module = module;
    this.context = context;
    this.tokenStore = tokenStore;
    this.catalogConfig = catalogConfig;
    this.catalogSource = catalogSource;
    this.navigator = navigator;
  }

  /**
   * Resolves all five javax.inject.Provider fields on every call and passes them by position.
   */
  @Override
  public ResetPasswordPresenter get() {
    return provideCatalog(module, context.get(), tokenStore.get(), catalogConfig.get(), catalogSource.get(), navigator.get());
  }

  public static CatalogProviderFactory create(UserAccessScreenModule module,
      javax.inject.Provider<Context> context, javax.inject.Provider<ResponseHandler> tokenStore,
      javax.inject.Provider<UserService> catalogConfig, javax.inject.Provider<EmailInput> catalogSource,
      javax.inject.Provider<AnalyticsTracker> navigator) {
    return new CatalogProviderFactory(module, context, tokenStore, catalogConfig, catalogSource, navigator);
  }

  /**
   * Callable without a factory instance, given a module and already-resolved inputs.
   */
  public static ResetPasswordPresenter provideCatalog(UserAccessScreenModule instance,
      Context context, ResponseHandler tokenStore, UserService catalogConfig,
      EmailInput catalogSource, AnalyticsTracker navigator) {
    ResetPasswordPresenter presenter = instance.providePresenter(context, tokenStore, catalogConfig, catalogSource, navigator);
    // The null check covers only the module's result; null inputs from the providers are passed
    // through unchanged.
    dagger.internal.Preconditions.checkNotNull(presenter);
    return presenter;
  }
}
