// Stand-in for yayandroid LocationManager's LocationConfiguration (com.yayandroid:LocationManager,
// not served by any registry).
package com.yayandroid.locationmanager.configuration;

public final class LocationConfiguration {
    private final boolean keepTracking;
    private final GooglePlayServicesConfiguration googlePlayServicesConfiguration;
    private final DefaultProviderConfiguration defaultProviderConfiguration;

    private LocationConfiguration(Builder builder) {
        keepTracking = builder.keepTracking;
        googlePlayServicesConfiguration = builder.googlePlayServicesConfiguration;
        defaultProviderConfiguration = builder.defaultProviderConfiguration;
    }

    public boolean keepTracking() {
        return keepTracking;
    }

    public GooglePlayServicesConfiguration googlePlayServicesConfiguration() {
        return googlePlayServicesConfiguration;
    }

    public DefaultProviderConfiguration defaultProviderConfiguration() {
        return defaultProviderConfiguration;
    }

    public static final class Builder {
        private boolean keepTracking = false;
        private GooglePlayServicesConfiguration googlePlayServicesConfiguration;
        private DefaultProviderConfiguration defaultProviderConfiguration;

        public Builder keepTracking(boolean keepTracking) {
            this.keepTracking = keepTracking;
            return this;
        }

        public Builder useGooglePlayServices(GooglePlayServicesConfiguration configuration) {
            this.googlePlayServicesConfiguration = configuration;
            return this;
        }

        public Builder useDefaultProviders(DefaultProviderConfiguration configuration) {
            this.defaultProviderConfiguration = configuration;
            return this;
        }

        public LocationConfiguration build() {
            if (googlePlayServicesConfiguration == null && defaultProviderConfiguration == null) {
                throw new IllegalStateException("You need to specify one of the provider configurations.");
            }
            return new LocationConfiguration(this);
        }
    }
}
