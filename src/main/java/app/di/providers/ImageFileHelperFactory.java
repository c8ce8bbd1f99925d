/*
 * Supplies an ImageFileHelper by calling CompanyProxy.provideCurrencyHelper with a Context drawn
 * from contextProvider. get() reads the Context on every call and forwards it to the static
 * method.
 */
package app.di.providers;

import android.content.Context;
import app.util.ImageFileHelper;

public final class ImageFileHelperFactory implements javax.inject.Provider {
    public final javax.inject.Provider<Context> contextProvider;
    public final CompanyProxy module;

    public ImageFileHelperFactory(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        this.module = module2;
        this.contextProvider = contextProvider2;
    }

    public static ImageFileHelperFactory create(CompanyProxy module2, javax.inject.Provider<Context> contextProvider2) {
        return new ImageFileHelperFactory(module2, contextProvider2);
    }

    @Override
    public ImageFileHelper get() {
        return proxyProvideImageFileHelper(this.module, (Context) this.contextProvider.get());
    }

    /**
     * The module method named provideCurrencyHelper is the one bound to ImageFileHelper here; a
     * null result throws NullPointerException rather than reaching the caller.
     */
    public static ImageFileHelper proxyProvideImageFileHelper(CompanyProxy instance, Context context) {
        ImageFileHelper provideCurrencyHelper = instance.provideCurrencyHelper(context);
        dagger.internal.Preconditions.checkNotNull(provideCurrencyHelper);
        return provideCurrencyHelper;
    }
}
