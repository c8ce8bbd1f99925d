/*
 * Hands out the Android Context returned by the CompanyProxy module's provideContext, which takes
 * no arguments; get() calls it each time and throws NullPointerException if it yields null.
 */
package app.di.providers;

import android.content.Context;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextProviderFactory implements Provider<Context> {
    public final CompanyProxy module;

    public ContextProviderFactory(CompanyProxy module) {
        this.module = module;
    }

    public static ContextProviderFactory create(CompanyProxy module) {
        return new ContextProviderFactory(module);
    }

    public static Context proxyProvideContext(CompanyProxy module) {
        Context context = module.provideContext();
        Preconditions.checkNotNull(context);
        return context;
    }

    @Override
    public Context get() {
        return proxyProvideContext(this.module);
    }
}
