package app.di.factory;

import app.dalvito.HistoryView;
import catalog.service.CompanyStore;

/**
 * Produces a HistoryView through BrandScreenModule.provideModel, with a CompanyStore as its only
 * dependency.
 */
public final class ClientProviderFactory implements o.a.a {
  public final BrandScreenModule module;

  public final o.a.a<CompanyStore> clientSource;

  public ClientProviderFactory(BrandScreenModule module, o.a.a<CompanyStore> clientSource) {
    this.module = module;
    this.clientSource = clientSource;
  }

  @Override
  public HistoryView get() {
    return provideClient(module, clientSource.get());
  }

  public static ClientProviderFactory create(BrandScreenModule module,
      o.a.a<CompanyStore> clientSource) {
    return new ClientProviderFactory(module, clientSource);
  }

  /**
   * Static. The view passes through k.a.f.d before it is returned.
   */
  public static HistoryView provideClient(BrandScreenModule instance, CompanyStore clientSource) {
    HistoryView view = instance.provideModel(clientSource);
    k.a.f.d(view);
    return view;
  }
}
