/*
 * Produces NotificationSounds from the CompanyProxy module's provideApplicationHelper, which takes
 * a Context drawn from contextProvider. Each get() fetches the Context and calls the module anew;
 * a null result causes NullPointerException.
 */
package app.di.providers;

import android.content.Context;
import app.cart.products.NotificationSounds;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GaFromContextFactory implements Provider<NotificationSounds> {
    public final CompanyProxy module;
    /**
     * Read on every get(), so the Context passed to the module is whatever this provider yields at
     * that moment.
     */
    public final Provider<Context> contextProvider;

    public GaFromContextFactory(CompanyProxy module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static GaFromContextFactory create(CompanyProxy module, Provider<Context> contextProvider) {
        return new GaFromContextFactory(module, contextProvider);
    }

    public static NotificationSounds proxyProvideGa(CompanyProxy module, Context context) {
        NotificationSounds sounds = module.provideApplicationHelper(context);
        Preconditions.checkNotNull(sounds);
        return sounds;
    }

    @Override
    public NotificationSounds get() {
        return proxyProvideGa(this.module, this.contextProvider.get());
    }
}
