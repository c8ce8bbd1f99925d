/*
 * Supplies UserSharedPreferences built by the CompanyProxy module's provideUserPreferences from a
 * Context, a LocationService and the MyApplication. get() pulls the three inputs from their
 * providers in that order and calls the module every time; this class stores no preferences
 * object. ComposerFactory takes UserSharedPreferences as one of its inputs, so this type sits
 * upstream of AuthHeaderProvider construction.
 */
package app.di.providers;

import android.content.Context;
import app.location.LocationService;
import app.debug.UserSharedPreferences;
import com.minotra.sdk.contracts.model.MyApplication;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserPreferencesFactory implements Provider<UserSharedPreferences> {
    public final CompanyProxy module;
    public final Provider<Context> contextProvider;
    public final Provider<LocationService> locationServiceProvider;
    public final Provider<MyApplication> applicationProvider;

    public UserPreferencesFactory(CompanyProxy module, Provider<Context> contextProvider, Provider<LocationService> locationServiceProvider, Provider<MyApplication> applicationProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.locationServiceProvider = locationServiceProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UserPreferencesFactory create(CompanyProxy module, Provider<Context> contextProvider, Provider<LocationService> locationServiceProvider, Provider<MyApplication> applicationProvider) {
        return new UserPreferencesFactory(module, contextProvider, locationServiceProvider, applicationProvider);
    }

    /**
     * Used by get() and callable directly; either way, a null from the module becomes
     * NullPointerException rather than a null preferences object.
     */
    public static UserSharedPreferences proxyProvideUserPreferences(CompanyProxy module, Context context, LocationService locationService, MyApplication application) {
        UserSharedPreferences preferences = module.provideUserPreferences(context, locationService, application);
        Preconditions.checkNotNull(preferences);
        return preferences;
    }

    @Override
    public UserSharedPreferences get() {
        return proxyProvideUserPreferences(this.module, this.contextProvider.get(), this.locationServiceProvider.get(), this.applicationProvider.get());
    }
}
