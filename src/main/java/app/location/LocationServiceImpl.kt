/*
 * Wraps device location work behind LocationService: permission and provider checks, continuous
 * location updates, place autocomplete, reverse geocoding and distance text. The constructor
 * builds one LocationConfiguration that every startUpdates call reuses. Each call creates a fresh
 * LocationTracker, which stores the newest fix in lastLocation and passes it to the caller's
 * callback. Places picked through the autocomplete intent become IncompleteLocationPlace via
 * fromPlace. PlaceResult values are flattened into a SEPARATOR-joined label by getLabel and parsed
 * back by searchPlaces, so the two must agree on field order and count. Distances from
 * Location.distanceTo, in meters, feed formatDistanceMessage for user-facing text.
 */
package app.location

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import com.yayandroid.locationmanager.configuration.DefaultProviderConfiguration
import com.yayandroid.locationmanager.configuration.GooglePlayServicesConfiguration
import com.yayandroid.locationmanager.configuration.LocationConfiguration
import com.yayandroid.locationmanager.constants.ProviderType
import com.yayandroid.locationmanager.listener.LocationListener
import android.os.Bundle
import android.text.TextUtils
import androidx.core.content.ContextCompat
import app.R
import app.analytics.AnalyticsTracker
import app.util.DecimalFormatter
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import io.reactivex.Single
import java.io.IOException
import java.util.Locale
import timber.log.Timber

class LocationServiceImpl(private val applicationContext: Context,
                          private val numberFormatter: DecimalFormatter,
                          private val analyticsUtil: AnalyticsTracker) : LocationService {

    private val locationConfig: LocationConfiguration

    /**
     * Written only by LocationTracker.onLocationChanged, so it stays null until the first update
     * reaches a tracker.
     */
    private var lastLocation: Location? = null // cache the last known location
        private set

    override fun getLastLocation(): Location? = lastLocation

    init {
        // Permission state is reported to analytics only here, once per instance; later grants or
        // revocations are not reported by this class.
        analyticsUtil.setLocationPermission(isPermissionGranted)

        com.yayandroid.locationmanager.LocationManager.enableLog(false)

        // Location request configuration
        val builder = LocationConfiguration.Builder()
        // Tracking keeps running after the first fix, so onLocationChanged can fire many times for
        // one startUpdates call.
        builder.keepTracking(true)
        // Google Play Services is tried first, without prompting the user to install it or change
        // settings, and falls back to the default providers configured below when it cannot be
        // used.
        val secondaryOptions = GooglePlayServicesConfiguration.Builder()
                .fallbackToDefault(true)
                .askForGooglePlayServices(false)
                .askForSettingsApi(false)
                .ignoreLastKnowLocation(true)
                .setWaitPeriod(1000L)
                .build()
        builder.useGooglePlayServices(secondaryOptions)
        val tertiaryOptions = DefaultProviderConfiguration.Builder()
                .setWaitPeriod(ProviderType.DEFAULT_PROVIDERS, 1000L)
                .build()
        builder.useDefaultProviders(tertiaryOptions)
        locationConfig = builder.build()
    }

    /**
     * Returns the straight-line distance in meters from Location.distanceTo, or -1f when any
     * coordinate is null; callers must treat a negative value as unknown rather than as a
     * distance.
     */
    override fun distanceBetween(startLat: Double?, startLong: Double?, endLat: Double?, endLong: Double?): Float {
        if (startLat == null || startLong == null || endLat == null || endLong == null) {
            return -1f
        }
        // The provider string is only a label; distanceTo uses just the coordinates.
        val startLocation = Location("loc")
        startLocation.apply {
            latitude = startLat
            longitude = startLong
        }
        val endLocation = Location("loc")
        endLocation.apply {
            latitude = endLat
            longitude = endLong
        }
        return startLocation.distanceTo(endLocation)
    }

    /**
     * Yields an empty string when any input is missing; otherwise it yields the travel text from
     * formatDistanceMessage for the meters between the current location and the building.
     */
    override fun buildAddressLabel(currentLocation: Location?, buildingLat: Double?, buildingLng: Double?): String {
        if (currentLocation == null || buildingLat == null || buildingLng == null) {
            return ""
        }
        val endLocation = Location("loc")
        endLocation.apply {
            latitude = buildingLat
            longitude = buildingLng
        }
        return formatDistanceMessage(currentLocation.distanceTo(endLocation))
    }

    override fun isLocationEnabled(): Boolean = isLocationEnabled

    /**
     * The JvmName keeps this Boolean property's getter from clashing on the JVM with the
     * isLocationEnabled() override, which would otherwise have the same name and signature.
     */
    @get:JvmName("isLocationEnabledValue")
    private val isLocationEnabled: Boolean
        get() {
            // True when either the GPS or the network provider is on; it is re-read from
            // LocationManager on every access, not cached.
            val manager = applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }

    override fun isPermissionGranted(): Boolean = isPermissionGranted

    /**
     * Renamed for the same JVM signature reason as isLocationEnabledValue; only fine location
     * permission counts, and it is checked afresh on each access.
     */
    @get:JvmName("isPermissionGrantedValue")
    private val isPermissionGranted: Boolean
        get() = ContextCompat.checkSelfPermission(applicationContext, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /**
     * The field list must include LAT_LNG and ADDRESS_COMPONENTS, because fromPlace drops a place
     * without coordinates and reads every address part from its components.
     */
    override fun createPlaceSearchIntent(context: Context): Intent {
        // List of fields to be received from the Autocomplete
        val fields = listOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.ADDRESS_COMPONENTS,
                Place.Field.LAT_LNG
        )

        // Build the Autocomplete intent.
        return Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                .setCountry("BR") //BRAZIL
                .build(context)
    }

    /**
     * Returns null when the place has no LatLng; a missing address component just leaves its field
     * null, and complement is always null here.
     */
    override fun fromPlace(place: Place): IncompleteLocationPlace? {
        val location = getPlaceLocation(place)
        if (location != null) {
            return IncompleteLocationPlace(
                    location = location,
                    name = place.name,
                    postalCode = place.getAddressComponent(AddressType.PostalCodeType),
                    city = place.getAddressComponent(AddressType.AdministrativeAreaLevel2Type),
                    district = place.getAddressComponent(AddressType.SublocalityType),
                    street = place.getAddressComponent(AddressType.RouteType),
                    streetNumber = place.getAddressComponent(AddressType.StreetNumberType),
                    complement = null)
        }
        return null
    }

    /**
     * Serializes a result into nine SEPARATOR-joined fields in the order searchPlaces reads them:
     * lat, lng, name, postal code, city, district, street, number, complement. Absent values are
     * written as the text null, and a null name or complement is rendered the same way by string
     * concatenation. For example, a basic result at 1.5, 2.5 named Home becomes 1.5,,,,2.5,,,,Home
     * followed by six ,,,,null segments.
     */
    override fun getLabel(result: PlaceResult?): String? {
        return when (result) {
            null -> null
            is PlaceResult.BasicPlaceResult -> "${result.location.latitude}${SEPARATOR}" +
                    "${result.location.longitude}${SEPARATOR}" +
                    result.name + SEPARATOR +
                    "null" + SEPARATOR +
                    "null" + SEPARATOR +
                    "null" + SEPARATOR +
                    "null" + SEPARATOR +
                    "null" + SEPARATOR +
                    "null"
            is PlaceResult.DetailedPlaceResult -> "${result.location.latitude}${SEPARATOR}" +
                    "${result.location.longitude}${SEPARATOR}" +
                    result.name + SEPARATOR +
                    result.cep + SEPARATOR +
                    result.city + SEPARATOR +
                    result.district + SEPARATOR +
                    result.street + SEPARATOR +
                    result.streetNumber + SEPARATOR +
                    result.complement
        }
    }

    /**
     * Inverse of getLabel. It returns null for a null label, for a label that does not split into
     * exactly nine parts (for example when a field itself contains SEPARATOR), or for unparsable
     * coordinates. Any field equal to the text null becomes null, including a name that really was
     * that word.
     */
    override fun searchPlaces(label: String?): PlaceResult? {
        return if (label != null) {
            val locationArray = label.split(SEPARATOR.toRegex()).toTypedArray()
            if (locationArray.size == 9) {
                try {
                    val lat = locationArray[0].toDouble()
                    val lng = locationArray[1].toDouble()
                    val name = nullIfLiteralNull(locationArray[2])
                    val postalCode = nullIfLiteralNull(locationArray[3])
                    val city = nullIfLiteralNull(locationArray[4])
                    val district = nullIfLiteralNull(locationArray[5])
                    val street = nullIfLiteralNull(locationArray[6])
                    val number = nullIfLiteralNull(locationArray[7])
                    val complement = nullIfLiteralNull(locationArray[8])
                    val placeLocation = Location("PLACE_LOCATION_PROVIDER").apply {
                        latitude = lat
                        longitude = lng
                    }

                    // All five address parts must be present to build DetailedPlaceResult. Complement may
                    // still be null.
                    if (postalCode != null && city != null && district != null && street != null && number != null) {
                        // A label whose five address parts were all present comes back as
                        // DetailedPlaceResult; getLabel writes those five as null for
                        // BasicPlaceResult, so such a label comes back as BasicPlaceResult.
                        PlaceResult.DetailedPlaceResult(
                                location = placeLocation,
                                name = name,
                                cep = postalCode,
                                city = city,
                                district = district,
                                street = street,
                                streetNumber = number,
                                complement = complement
                        )
                    } else {
                        PlaceResult.BasicPlaceResult(location = placeLocation,
                                name = name)
                    }
                } catch (e: NumberFormatException) {
                    // Only the coordinate parsing can throw here; the error is logged and the
                    // whole label is treated as unusable.
                    Timber.e(e)
                    return null
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Reverse-geocodes the given location and returns an async Single<LocationResult>
     */
    override fun resolveAddress(location: Location): Single<LocationService.LocationResult> {
        // fromCallable defers the blocking Geocoder lookup until subscription and runs it on
        // whichever scheduler the subscriber chooses. IOException and IllegalArgumentException
        // become an ErrorResult that the Single emits as a success; any other exception ends the
        // Single with an error.
        return Single.fromCallable {
            // Stays empty unless a caught exception sets it, so the no-address branch below keeps
            // the more specific message.
            var errorMsg: String = ""
            val geoCodingResult: List<Address>? =
                    if (Geocoder.isPresent()) {
                        val geocoder: Geocoder = Geocoder(applicationContext, Locale.getDefault())
                        try {
                            geocoder.getFromLocation(
                                    location.latitude,
                                    location.longitude,
                                    1) // Get just a single address.
                        } catch (e: IOException) {
                            errorMsg = "Service not available"
                            null
                        } catch (e: IllegalArgumentException) {
                            errorMsg = "Invalid latitude/longitude: ${location.latitude}/${location.longitude} - $e"
                            null
                        }
                    } else {
                        null
                    }

            // Handle case where no address was found.
            if (geoCodingResult == null || geoCodingResult.isEmpty()) {
                // Only an empty or absent result with no earlier error gets the generic message,
                // for example when Geocoder.isPresent() is false.
                if (errorMsg.isEmpty()) {
                    errorMsg = "No address found"
                }
                LocationService.LocationResult.ErrorResult(errorMsg)
            } else {
                LocationService.LocationResult.SingleAddress(geoCodingResult[0])
            }
        }

    }

    /**
     * Returns null when locality is null or empty. Otherwise, sublocality Downtown with locality
     * Springfield gives Downtown - Springfield, and a null sublocality gives the locality alone.
     */
    override fun formatAddress(address: Address): String? {
        val locality = address.locality
        return if (TextUtils.isEmpty(locality)) {
            null
        } else {
            val subLocality = address.subLocality
            if (subLocality != null) {
                "$subLocality - $locality"
            } else {
                locality
            }
        }
    }

    /**
     * Without permission nothing is requested: the callback's onStart() runs at once and null is
     * returned, the same signal a failed request gives later. With permission, a new manager and
     * LocationTracker are built around the shared locationConfig. This class keeps no reference to
     * the manager, so the returned value is the caller's only handle to it.
     */
    override fun startUpdates(listener: LocationService.LocationCallback): com.yayandroid.locationmanager.LocationManager? {
        return if (isPermissionGranted) {
            val locationTracker = LocationTracker(listener)
            val builder = com.yayandroid.locationmanager.LocationManager.Builder(applicationContext)
            builder.configuration(locationConfig)
            builder.notify(locationTracker)
            val disposable = builder.build()
            // The object is returned only after get() has been called on it.
            disposable.get()
            disposable
        } else {
            listener.onStart()
            null
        }
    }

    /**
     * Reverses getLabel's encoding of absent values; the comparison is exact, so Null or an empty
     * string are kept as they are.
     */
    private fun nullIfLiteralNull(param: String): String? {
        return when {
            param == "null" -> null
            else -> param
        }
    }

    /**
     * Both coordinates come from the same latLng, so they are either both present or both null;
     * null yields no Location.
     */
    private fun getPlaceLocation(place: Place): Location? {
        val lat = place.latLng?.latitude
        val lng = place.latLng?.longitude
        var placeLocation: Location? = null
        if (lat != null && lng != null) {
            placeLocation = Location("PLACE_LOCATION_PROVIDER").apply {
                latitude = lat
                longitude = lng
            }
        }
        return placeLocation
    }

    /**
     * Picks the first component whose type list contains the AddressType string, ignoring case,
     * and returns its name; returns null when the place has no components or none of them matches.
     */
    private fun Place.getAddressComponent(type: AddressType): String? =
            this.addressComponents
                    ?.asList()
                    ?.find { it.types.any { it.equals(type.type, true) } }
                    ?.name


    /**
     * A tracker is created for each startUpdates call; its performance trace starts at
     * construction, so it measures the time until the first fix or failure.
     */
    private inner class LocationTracker(private val listener: LocationService.LocationCallback) : LocationListener {

        private var trace: Trace? = FirebasePerformance.getInstance().newTrace(CUSTOM_TRACE_LOCATION)

        init {
            trace?.start()
        }

        override fun onProcessTypeChanged(locationState: Int) {
        }

        override fun onPermissionGranted(availability: Boolean) {
        }

        /**
         * Runs for every update while tracking continues. lastLocation and analytics are updated
         * each time, but the trace is stopped and cleared on the first call, so later calls skip
         * it.
         */
        override fun onLocationChanged(location: Location) {
            lastLocation = location
            analyticsUtil.trackLocation(location)
            trace?.apply {
                putAttribute(FIREBASE_TRACK_LOCATION_SUCCESS_ATTR, "true")
                stop()
            }
            trace = null
            listener.onLocationReceived(location)
        }

        /**
         * Ends the trace with the failure type if it is still running, then signals onStart() to
         * the callback, the same signal startUpdates gives when permission is missing.
         */
        override fun onLocationFailed(failType: Int) {
            analyticsUtil.trackQuantity(failType)
            Timber.e("Location failed. LocationManager fail type: %s", failType)
            trace?.apply {
                putAttribute(FIREBASE_TRACK_LOCATION_SUCCESS_ATTR, "false")
                putAttribute(FIREBASE_TRACK_LOCATION_FAIL_TYPE_ATTR, failType.toString())

                stop()
            }
            trace = null
            listener.onStart()
        }

        override fun onProviderEnabled(provider: String) {}

        override fun onProviderDisabled(provider: String) {}

        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    /**
     * Estimate users by bike to reach a destiny according to a matrix distance on meters
     *
     * @param meters distance in meters
     * @return estimated time in minutes
     */
    private fun estimateMinutes(meters: Float): Int {
        // 5.04km,h cycling speed
        val cyclingSpeedMeterMinutes = ((5.04f * 1000) / 60).toInt()

        // The speed works out to (5.04 × 1000) / 60 = 84 m per minute after truncation, and the
        // quotient is truncated too, so 2100 m gives 25 minutes and 83 m gives 0.
        return (meters / cyclingSpeedMeterMinutes).toInt()
    }

    /**
     * Format the distance value based on its size
     * i.e.: 999 m, 1.2 km, long distance text above 10 km
     */
    private fun formatDistanceValue(distance: Float): String {
        val distanceValueStr: String
        when {
            // Below 1000 m the value is truncated, so 999.7 m shows as 999 m. From 1000 to 10000 m
            // it is converted to kilometers and passed to formatDecimal with 1 as the second
            // argument, so 2500 m is passed as 2.5.
            distance < 1000 -> {
                distanceValueStr = "${distance.toInt()} m"
            }

            distance <= 10000 -> {
                val decimalValue = distance / 1000.toFloat()
                distanceValueStr = "${numberFormatter.formatDecimal(decimalValue, 1)} km"
            }

            else -> {
                distanceValueStr = applicationContext.getString(R.string.longDistance)
            }
        }
        return distanceValueStr
    }

    /**
     * Formats the distance message based on distance to target and its value.
     * Distance bigger than 10km is not suggested.
     */
    private fun formatDistanceMessage(distance: Float): String {
        val formatedValue: String
        // The travel-time text needs meters / 84, truncated, to be below 60, which holds only
        // under 5040 m. So formatDistanceValue receives only distances below 5040 m from here, and
        // every longer distance gets the long-distance text.
        val time = estimateMinutes(distance)
        if (time < 60 && distance <= 10000) { // Do not suggest more than 1 hr bike
            formatedValue = applicationContext.getString(R.string.travelTime,
                    time,
                    formatDistanceValue(distance))
        } else {
            formatedValue = applicationContext.getString(R.string.longDistance)
        }
        return formatedValue
    }

    companion object {
        /**
         * This sequence must not occur inside any label field, since searchPlaces splits on it and
         * rejects any count other than nine; as a regex it matches four literal commas.
         */
        private const val SEPARATOR = ",,,,"

        /**
         * These are the names under which the location trace and its attributes are recorded in
         * Firebase Performance. LocationTracker sets the success attribute to true or false and
         * adds the fail type only on failure.
         */
        const val CUSTOM_TRACE_LOCATION = "location_trace"
        const val FIREBASE_TRACK_LOCATION_SUCCESS_ATTR = "location_success"
        const val FIREBASE_TRACK_LOCATION_FAIL_TYPE_ATTR = "location_failed_type"
    }
}
