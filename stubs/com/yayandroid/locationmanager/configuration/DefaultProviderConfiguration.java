// Stand-in for yayandroid LocationManager's DefaultProviderConfiguration
// (com.yayandroid:LocationManager, not served by any registry): how long to wait for the GPS and
// network providers.
package com.yayandroid.locationmanager.configuration;

import com.yayandroid.locationmanager.constants.ProviderType;

public final class DefaultProviderConfiguration {
    final long gpsWaitPeriod;
    final long networkWaitPeriod;

    private DefaultProviderConfiguration(Builder builder) {
        gpsWaitPeriod = builder.gpsWaitPeriod;
        networkWaitPeriod = builder.networkWaitPeriod;
    }

    public long gpsWaitPeriod() {
        return gpsWaitPeriod;
    }

    public long networkWaitPeriod() {
        return networkWaitPeriod;
    }

    public static final class Builder {
        private long gpsWaitPeriod = 20_000L;
        private long networkWaitPeriod = 20_000L;

        /** providerType is a ProviderType: GPS, NETWORK or DEFAULT_PROVIDERS (both). */
        public Builder setWaitPeriod(int providerType, long milliseconds) {
            if (milliseconds < 0) {
                throw new IllegalArgumentException("waitPeriod cannot be set to negative value.");
            }
            switch (providerType) {
                case ProviderType.GPS:
                    gpsWaitPeriod = milliseconds;
                    break;
                case ProviderType.NETWORK:
                    networkWaitPeriod = milliseconds;
                    break;
                case ProviderType.DEFAULT_PROVIDERS:
                    gpsWaitPeriod = milliseconds;
                    networkWaitPeriod = milliseconds;
                    break;
                default:
                    throw new IllegalArgumentException("GooglePlayServices waiting time is set by GooglePlayServicesConfiguration");
            }
            return this;
        }

        public DefaultProviderConfiguration build() {
            return new DefaultProviderConfiguration(this);
        }
    }
}
