// Stand-in for yayandroid LocationManager's GooglePlayServicesConfiguration
// (com.yayandroid:LocationManager, not served by any registry). The stand-in LocationManager reads
// Android's own providers, so of these settings only ignoreLastKnowLocation is used.
package com.yayandroid.locationmanager.configuration;

public final class GooglePlayServicesConfiguration {
    final boolean fallbackToDefault;
    final boolean askForGooglePlayServices;
    final boolean askForSettingsApi;
    final boolean ignoreLastKnowLocation;
    final long waitPeriod;

    private GooglePlayServicesConfiguration(Builder builder) {
        fallbackToDefault = builder.fallbackToDefault;
        askForGooglePlayServices = builder.askForGooglePlayServices;
        askForSettingsApi = builder.askForSettingsApi;
        ignoreLastKnowLocation = builder.ignoreLastKnowLocation;
        waitPeriod = builder.waitPeriod;
    }

    public boolean ignoreLastKnowLocation() {
        return ignoreLastKnowLocation;
    }

    public long waitPeriod() {
        return waitPeriod;
    }

    public static final class Builder {
        private boolean fallbackToDefault = true;
        private boolean askForGooglePlayServices = false;
        private boolean askForSettingsApi = true;
        private boolean ignoreLastKnowLocation = false;
        private long waitPeriod = 20_000L;

        public Builder fallbackToDefault(boolean fallbackToDefault) {
            this.fallbackToDefault = fallbackToDefault;
            return this;
        }

        public Builder askForGooglePlayServices(boolean ask) {
            this.askForGooglePlayServices = ask;
            return this;
        }

        public Builder askForSettingsApi(boolean ask) {
            this.askForSettingsApi = ask;
            return this;
        }

        public Builder ignoreLastKnowLocation(boolean ignore) {
            this.ignoreLastKnowLocation = ignore;
            return this;
        }

        public Builder setWaitPeriod(long milliseconds) {
            if (milliseconds < 0) {
                throw new IllegalArgumentException("waitPeriod cannot be set to negative value.");
            }
            this.waitPeriod = milliseconds;
            return this;
        }

        public GooglePlayServicesConfiguration build() {
            return new GooglePlayServicesConfiguration(this);
        }
    }
}
