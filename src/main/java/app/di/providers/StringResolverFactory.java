/*
 * Creates a StringResolver by passing a Context from contextProvider to the CompanyProxy module's
 * provideStringHelper. Both the Context lookup and the module call happen on each get(), and a
 * null resolver causes NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.util.StringResolver;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class StringResolverFactory implements Provider<StringResolver> {
    public final CompanyProxy module;
    /**
     * Read on every get(); the module receives whatever Context this provider returns at that
     * moment.
     */
    public final Provider<Context> contextProvider;

    public StringResolverFactory(CompanyProxy module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static StringResolverFactory create(CompanyProxy module, Provider<Context> contextProvider) {
        return new StringResolverFactory(module, contextProvider);
    }

    public static StringResolver proxyProvideStringResolver(CompanyProxy module, Context context) {
        StringResolver resolver = module.provideStringHelper(context);
        Preconditions.checkNotNull(resolver);
        return resolver;
    }

    @Override
    public StringResolver get() {
        return proxyProvideStringResolver(this.module, this.contextProvider.get());
    }
}
