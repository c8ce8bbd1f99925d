/*
 * Carries final location-tracking settings built through the nested Builder. A Builder starts with
 * defaults, and its setters change fields and return the same Builder for chaining. build() hands
 * the Builder to the constructor, which copies each value through the static accessor methods.
 * Later Builder changes leave a built instance's primitive fields alone, but the LocationRequest
 * is held by reference, so the Builder and every instance built from it share that one object.
 */
package location.settings;

import android.text.format.DateUtils;

import com.google.android.gms.location.LocationRequest;

public class LocationOptions {
    public final LocationRequest locationRequest;
    public final boolean autoStart;
    public final boolean allowsMockLocation;

    public final boolean useCache;
    public final boolean logEnabled;
    public final boolean backgroundMode;
    public final long waitPeriodMillis;

    public LocationOptions(LocationOptions.Builder builder) {
        locationRequest = Builder.locationRequestOf(builder);
        autoStart = Builder.autoStartOf(builder);
        allowsMockLocation = Builder.allowsMockLocationOf(builder);
        useCache = Builder.useCacheOf(builder);
        logEnabled = Builder.logEnabledOf(builder);
        backgroundMode = Builder.backgroundModeOf(builder);
        waitPeriodMillis = Builder.waitPeriodMillisOf(builder);
    }

    public boolean isAllowsMockLocation() {
        return allowsMockLocation;
    }

    public boolean isUseCache() {
        return this.useCache;
    }

    public boolean isLogEnabled() {
        return this.logEnabled;
    }

    public boolean isAutoStart() {
        return this.autoStart;
    }

    public long getWaitPeriodMillis() {
        return this.waitPeriodMillis;
    }

    public boolean isBackgroundMode() {
        return this.backgroundMode;
    }

    public LocationRequest getLocationRequest() {
        return locationRequest;
    }


    public static class Builder {
        /**
         * Each new Builder gets its own request from createDefaultRequest(). No setter replaces
         * it; only direct assignment to this public field does.
         */
        public LocationRequest locationRequest = LocationRequests.createDefaultRequest();
        public boolean autoStart = true;
        public boolean allowsMockLocation = false;

        public boolean useCache = true;
        /**
         * No setter exists for logEnabled, so it stays false unless the public field is assigned
         * directly.
         */
        public boolean logEnabled = false;
        public boolean backgroundMode = false;
        /**
         * The default wait period is 1000 ms times 20, that is 20 000 ms.
         */
        public long waitPeriodMillis = DateUtils.SECOND_IN_MILLIS * 20;

        public LocationOptions.Builder setAllowsMockLocation(boolean allowsMockLocation) {
            this.allowsMockLocation = allowsMockLocation;
            return this;
        }

        public LocationOptions.Builder setUseCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public LocationOptions build() {
            // Each call creates a new LocationOptions from the Builder's current values, so one
            // Builder can build several variants.
            return new LocationOptions(this);
        }

        public LocationOptions.Builder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }

        public LocationOptions.Builder setBackgroundMode(boolean backgroundMode) {
            this.backgroundMode = backgroundMode;
            return this;
        }

        public LocationOptions.Builder setWaitPeriodMillis(long waitPeriodMillis) {
            // Zero is accepted and only negative values throw, leaving the previous wait period
            // unchanged. For example, setWaitPeriodMillis(-1) throws while the 20 000 ms default
            // remains.
            if (waitPeriodMillis < 0L) {
                throw new IllegalArgumentException("waitPeriod cannot be set to negative value.");
            } else {
                this.waitPeriodMillis = waitPeriodMillis;
                return this;
            }
        }

        public static LocationRequest locationRequestOf(LocationOptions.Builder builder) {
            return builder.locationRequest;
        }

        public static boolean autoStartOf(LocationOptions.Builder builder) {
            return builder.autoStart;
        }

        public static boolean allowsMockLocationOf(LocationOptions.Builder builder) {
            return builder.allowsMockLocation;
        }

        public static boolean useCacheOf(LocationOptions.Builder builder) {
            return builder.useCache;
        }

        public static boolean logEnabledOf(LocationOptions.Builder builder) {
            return builder.logEnabled;
        }

        public static boolean backgroundModeOf(LocationOptions.Builder builder) {
            return builder.backgroundMode;
        }

        public static long waitPeriodMillisOf(LocationOptions.Builder builder) {
            return builder.waitPeriodMillis;
        }
    }
}
