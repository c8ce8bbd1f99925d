/*
 * Builds an ActionListener through the CompanyProxy module's provideFeatureFlags, feeding it a
 * RemoteConfig and a DebugSharedPreferences drawn from their providers at call time. No result is
 * stored, so every get() fetches both inputs anew and calls the module again. A null from the
 * module stops with a NullPointerException instead of reaching the caller.
 */
package app.di.providers;

import app.remoteconfig.RemoteConfig;
import app.debug.DebugSharedPreferences;
import app.ui.callback.ActionListener;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActionListenerFactory implements Provider<ActionListener> {
    public final CompanyProxy module;
    public final Provider<RemoteConfig> remoteConfigProvider;
    public final Provider<DebugSharedPreferences> debugPreferencesProvider;

    public ActionListenerFactory(CompanyProxy module, Provider<RemoteConfig> remoteConfigProvider, Provider<DebugSharedPreferences> debugPreferencesProvider) {
        this.module = module;
        this.remoteConfigProvider = remoteConfigProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    public static ActionListenerFactory create(CompanyProxy module, Provider<RemoteConfig> remoteConfigProvider, Provider<DebugSharedPreferences> debugPreferencesProvider) {
        return new ActionListenerFactory(module, remoteConfigProvider, debugPreferencesProvider);
    }

    /**
     * Usable directly by callers holding ready inputs; get() also goes through here, so both paths
     * share the same null check.
     */
    public static ActionListener proxyProvideActionListener(CompanyProxy module, RemoteConfig remoteConfig, DebugSharedPreferences debugSharedPreferences) {
        ActionListener listener = module.provideFeatureFlags(remoteConfig, debugSharedPreferences);
        Preconditions.checkNotNull(listener);
        return listener;
    }

    @Override
    public ActionListener get() {
        return proxyProvideActionListener(this.module, this.remoteConfigProvider.get(), this.debugPreferencesProvider.get());
    }
}
