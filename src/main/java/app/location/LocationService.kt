/*
 * Defines what the app needs from location handling, covering raw fixes, device state, and address
 * or place lookups. Live updates are pushed to a LocationCallback, and startUpdates returns the
 * location manager under the local Disposable alias, or null. Reverse geocoding is asynchronous:
 * resolveAddress emits a LocationResult that is either a single Address or an error message, so
 * callers must handle both branches.
 */
package app.location

import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Location
import com.google.android.libraries.places.api.model.Place
import io.reactivex.Single
import com.yayandroid.locationmanager.LocationManager as Disposable

interface LocationService {

    interface LocationCallback {
        fun onLocationReceived(location: Location)
        fun onStart()
    }

    fun distanceBetween(lat1: Double?, lng1: Double?, lat2: Double?, lng2: Double?): Float
    fun startUpdates(listener: LocationCallback): Disposable?
    fun getLastLocation(): Location?
    fun isPermissionGranted(): Boolean
    fun isLocationEnabled(): Boolean
    fun createPlaceSearchIntent(context: Context): Intent
    fun formatAddress(address: Address): String?
    fun getLabel(result: PlaceResult?): String?
    fun buildAddressLabel(deliveryMethod: Location?, lat: Double?, lng: Double?): String
    fun resolveAddress(location: Location): Single<LocationResult>
    fun fromPlace(place: Place): IncompleteLocationPlace?
    fun searchPlaces(searchString: String?): PlaceResult?

    sealed class LocationResult {
        data class SingleAddress(val address: Address) : LocationResult()
        data class ErrorResult(val message: String) : LocationResult()
    }

}
