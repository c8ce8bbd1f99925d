// Stand-in for yayandroid LocationManager (com.yayandroid:LocationManager, not served by any
// registry). It reads Android's own android.location.LocationManager: the last known fix (unless
// ignored), then GPS and network updates; without permission or enabled providers, or when no fix
// arrives within the wait period, the listener gets onLocationFailed. Without keepTracking the
// updates stop after the first fix. cancel() stops everything.
package com.yayandroid.locationmanager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration;
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration;
import com.yayandroid.locationmanager.configuration.LocationConfiguration;
import com.yayandroid.locationmanager.constants.FailType;
import com.yayandroid.locationmanager.constants.ProcessType;
import com.yayandroid.locationmanager.listener.LocationListener;

import java.util.ArrayList;
import java.util.List;

public class LocationManager {
    private static boolean logEnabled;

    private final Context context;
    private final LocationConfiguration configuration;
    private final LocationListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> providers = new ArrayList<>();
    private android.location.LocationManager system;
    private boolean waiting;
    private boolean cancelled;

    private final android.location.LocationListener systemListener = new android.location.LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            if (listener != null) listener.onStatusChanged(provider, status, extras);
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (listener != null) listener.onProviderEnabled(provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            if (listener != null) listener.onProviderDisabled(provider);
        }
    };

    private final Runnable timeout = new Runnable() {
        @Override
        public void run() {
            if (waiting && !cancelled) {
                waiting = false;
                if (!configuration.keepTracking()) {
                    stopUpdates();
                }
                fail(FailType.TIMEOUT);
            }
        }
    };

    private LocationManager(Builder builder) {
        this.context = builder.context;
        this.configuration = builder.configuration;
        this.listener = builder.listener;
    }

    public static void enableLog(boolean enable) {
        logEnabled = enable;
    }

    /** Starts looking for a location. */
    @SuppressLint("MissingPermission")
    public void get() {
        cancelled = false;
        if (!hasPermission()) {
            fail(FailType.PERMISSION_DENIED);
            return;
        }
        system = (android.location.LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (system == null) {
            fail(FailType.UNKNOWN);
            return;
        }
        providers.clear();
        if (system.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
            providers.add(android.location.LocationManager.GPS_PROVIDER);
        }
        if (system.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
            providers.add(android.location.LocationManager.NETWORK_PROVIDER);
        }
        if (providers.isEmpty()) {
            fail(FailType.NETWORK_NOT_AVAILABLE);
            return;
        }
        GooglePlayServicesConfiguration play = configuration.googlePlayServicesConfiguration();
        if (play == null || !play.ignoreLastKnowLocation()) {
            Location last = null;
            for (String provider : providers) {
                Location candidate = system.getLastKnownLocation(provider);
                if (candidate != null && (last == null || candidate.getTime() > last.getTime())) {
                    last = candidate;
                }
            }
            if (last != null) {
                deliver(last);
                if (!configuration.keepTracking()) {
                    return;
                }
            }
        }
        waiting = true;
        for (String provider : providers) {
            if (listener != null) {
                listener.onProcessTypeChanged(android.location.LocationManager.GPS_PROVIDER.equals(provider)
                        ? ProcessType.GETTING_LOCATION_FROM_GPS_PROVIDER
                        : ProcessType.GETTING_LOCATION_FROM_NETWORK_PROVIDER);
            }
            system.requestLocationUpdates(provider, 0L, 0f, systemListener, Looper.getMainLooper());
        }
        handler.postDelayed(timeout, waitPeriod());
    }

    /** Stops the updates; no callback follows. */
    public void cancel() {
        cancelled = true;
        waiting = false;
        stopUpdates();
    }

    public boolean isWaitingForLocation() {
        return waiting;
    }

    private long waitPeriod() {
        DefaultProviderConfiguration defaults = configuration.defaultProviderConfiguration();
        if (defaults != null) {
            return Math.max(defaults.gpsWaitPeriod(), defaults.networkWaitPeriod());
        }
        return configuration.googlePlayServicesConfiguration().waitPeriod();
    }

    private boolean hasPermission() {
        return context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void deliver(Location location) {
        if (cancelled) {
            return;
        }
        waiting = false;
        handler.removeCallbacks(timeout);
        if (!configuration.keepTracking()) {
            stopUpdates();
        }
        if (listener != null) {
            listener.onLocationChanged(location);
        }
    }

    private void fail(int failType) {
        if (logEnabled) {
            Log.w("LocationManager", "location failed: " + failType);
        }
        if (listener != null) {
            listener.onLocationFailed(failType);
        }
    }

    private void stopUpdates() {
        handler.removeCallbacks(timeout);
        if (system != null) {
            system.removeUpdates(systemListener);
        }
    }

    public static class Builder {
        private final Context context;
        private LocationConfiguration configuration;
        private LocationListener listener;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder configuration(LocationConfiguration configuration) {
            this.configuration = configuration;
            return this;
        }

        public Builder notify(LocationListener listener) {
            this.listener = listener;
            return this;
        }

        public LocationManager build() {
            if (configuration == null) {
                throw new IllegalStateException("You need to specify a LocationConfiguration instance.");
            }
            return new LocationManager(this);
        }
    }
}
