/*
 * Supplies HistoryPresenter instances by pulling one value from each of six providers and handing
 * them, with the BrandScreenModule, to its providePresenter method. The constructor and create
 * only store the module and providers, so no dependency is resolved until get runs. Nothing is
 * cached here: each get call resolves every provider again and calls the module again. The static
 * proxy method can be called without a factory object when the caller already holds the resolved
 * values.
 */
package app.di.factory;

import app.balance.BalanceStore;
import app.dalvito.HistoryPresenter;
import app.dalvito.HistoryView;
import app.history.HistoryApi;
import app.res.misc.Navigator;
import app.security.SecurityService;
import com.minotra.communication.retrofit.brand.RetrofitBrandService;
import javax.inject.Provider;

public final class BrandServiceFactory implements Provider<HistoryPresenter> {
    /**
     * Module whose providePresenter builds each result; fixed for the factory's lifetime and used
     * on every get.
     */
    public final BrandScreenModule module;

    public final Provider<HistoryView> historyViewProvider;

    public final Provider<HistoryApi> historyApiProvider;

    public final Provider<RetrofitBrandService> brandServiceProvider;

    /**
     * Supplies the BalanceStore that goes to the module as its adapter argument.
     */
    public final Provider<BalanceStore> adapterProvider;

    /**
     * Supplies the SecurityService passed to the module as its cache argument.
     */
    public final Provider<SecurityService> cacheProvider;

    /**
     * Supplies the Navigator passed to the module as its client argument.
     */
    public final Provider<Navigator> clientProvider;

    /**
     * Only stores references; a null provider is not rejected here and fails only when get calls
     * it.
     */
    public BrandServiceFactory(BrandScreenModule module, Provider<HistoryView> historyViewProvider,
                               Provider<HistoryApi> historyApiProvider,
                               Provider<RetrofitBrandService> brandServiceProvider,
                               Provider<BalanceStore> adapterProvider,
                               Provider<SecurityService> cacheProvider,
                               Provider<Navigator> clientProvider) {
        this.module = module;
        this.historyViewProvider = historyViewProvider;
        this.historyApiProvider = historyApiProvider;
        this.brandServiceProvider = brandServiceProvider;
        this.adapterProvider = adapterProvider;
        this.cacheProvider = cacheProvider;
        this.clientProvider = clientProvider;
    }

    @Override
    public HistoryPresenter get() {
        // Java evaluates arguments left to right, so the view provider is resolved first and the
        // Navigator last; if one provider throws, the later ones are not resolved and the module
        // is never called.
        return proxyProvideBrandService(module, historyViewProvider.get(), historyApiProvider.get(), brandServiceProvider.get(), adapterProvider.get(), cacheProvider.get(), clientProvider.get());
    }

    /**
     * Static equivalent of the constructor, taking the same seven arguments in the same order.
     */
    public static BrandServiceFactory create(BrandScreenModule module,
                                             Provider<HistoryView> historyViewProvider,
                                             Provider<HistoryApi> historyApiProvider,
                                             Provider<RetrofitBrandService> brandServiceProvider,
                                             Provider<BalanceStore> adapterProvider,
                                             Provider<SecurityService> cacheProvider,
                                             Provider<Navigator> clientProvider) {
        return new BrandServiceFactory(module, historyViewProvider, historyApiProvider, brandServiceProvider, adapterProvider, cacheProvider, clientProvider);
    }

    public static HistoryPresenter proxyProvideBrandService(BrandScreenModule instance,
                                                            HistoryView historyView, HistoryApi historyApi,
                                                            RetrofitBrandService brandService,
                                                            BalanceStore adapter,
                                                            SecurityService cache,
                                                            Navigator client) {
        HistoryPresenter presenter = instance.providePresenter(historyView, historyApi, brandService, adapter, cache, client);
        // Throws NullPointerException when the module returns null, so a caller of get never
        // receives null.
        dagger.internal.Preconditions.checkNotNull(presenter);
        return presenter;
    }
}
