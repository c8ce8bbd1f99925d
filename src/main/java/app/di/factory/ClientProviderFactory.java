/*
 * Builds a HistoryView by passing one CompanyStore to BrandScreenModule.provideModel, taking it
 * fresh from its provider on each get(). Throws NullPointerException if the module returns null.
 */
package app.di.factory;

import app.dalvito.HistoryView;
import catalog.service.CompanyStore;

public final class ClientProviderFactory implements javax.inject.Provider {
  public final BrandScreenModule module;

  public final javax.inject.Provider<CompanyStore> clientSource;

  public ClientProviderFactory(BrandScreenModule module, javax.inject.Provider<CompanyStore> clientSource) {
    this.module = module;
    this.clientSource = clientSource;
  }

  /**
   * The raw Provider's get() returns Object, so declaring HistoryView here narrows the return type
   * for callers that hold this class directly.
   */
  @Override
  public HistoryView get() {
    return provideClient(module, clientSource.get());
  }

  public static ClientProviderFactory create(BrandScreenModule module,
      javax.inject.Provider<CompanyStore> clientSource) {
    return new ClientProviderFactory(module, clientSource);
  }

  public static HistoryView provideClient(BrandScreenModule instance, CompanyStore clientSource) {
    HistoryView view = instance.provideModel(clientSource);
    dagger.internal.Preconditions.checkNotNull(view);
    return view;
  }
}
