/*
 * Produces a ViewStyler by handing a Context from contextProvider to the CompanyProxy module's
 * provideDeviceInfo. Each get() fetches the Context and calls the module again, nothing is cached,
 * and a null styler raises NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.ui.header.ViewStyler;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ViewStylerFactory implements Provider<ViewStyler> {
    public final CompanyProxy module;
    public final Provider<Context> contextProvider;

    public ViewStylerFactory(CompanyProxy module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static ViewStylerFactory create(CompanyProxy module, Provider<Context> contextProvider) {
        return new ViewStylerFactory(module, contextProvider);
    }

    /**
     * Callable directly with a Context already in hand; get() uses it too.
     */
    public static ViewStyler proxyProvideViewStyler(CompanyProxy module, Context context) {
        ViewStyler styler = module.provideDeviceInfo(context);
        Preconditions.checkNotNull(styler);
        return styler;
    }

    @Override
    public ViewStyler get() {
        return proxyProvideViewStyler(this.module, this.contextProvider.get());
    }
}
