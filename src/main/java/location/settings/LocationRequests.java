/*
 * Supplies the pair of location permissions and the default LocationRequest used by new
 * LocationOptions builders.
 */
package location.settings;

import android.Manifest;
import android.text.format.DateUtils;

import com.google.android.gms.location.LocationRequest;

public final class LocationRequests {
    public static final String[] locationPermissions= new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    public static LocationRequest createDefaultRequest() {
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);
        // The interval is 1000 ms times 300, that is 300 000 ms (five minutes); the fastest
        // interval is 60 000 ms (one minute).
        locationRequest.setInterval(DateUtils.SECOND_IN_MILLIS*300);
        locationRequest.setFastestInterval(DateUtils.SECOND_IN_MILLIS*60);
        return locationRequest;
    }
}
