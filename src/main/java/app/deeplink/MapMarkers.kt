/*
 * Places a marker for each company with coordinates on a GoogleMap, then uses location updates to
 * refit the camera so the user's position shows beside the markers. The callback given to
 * LocationService reads the collected markers and the map later, and the returned LocationManager
 * is shared between caller and callback through a one-slot array.
 */
package app.deeplink

import android.annotation.SuppressLint
import android.location.Location
import app.location.LocationService
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.minotra.core.company.Company
import timber.log.Timber
import java.lang.ref.WeakReference

object MapMarkers {

    /**
     * A null receiver, a missing latitude or longitude, or an exception from the LatLng
     * constructor (logged) all give null, which callers treat as no marker.
     */
    fun Company?.toLatLng(): LatLng? {
        val longitude = this?.longitude
        val latitude = this?.latitude
        return if (longitude != null && latitude != null) {
            try {
                LatLng(latitude, longitude)
            }catch (ex: Exception) {
                Timber.e(ex)
                null
            }
        } else null
    }

    @SuppressLint("MissingPermission")
    fun addCompanyMarkers(
        googleMap: GoogleMap?,
        companies: List<Company?>,
        locationHelper: LocationService,
        mapFragment: SupportMapFragment?
    ): com.yayandroid.locationmanager.LocationManager? {
        return if (googleMap != null) {
            val markers = ArrayList<Marker>()
            companies.forEach { company ->
                val markerLatLng = company.toLatLng()
                markerLatLng?.let { loc ->
                    val markerOptions = MarkerOptions()
                        .position(loc)
                        .title(company?.name)
                    val marker = googleMap.addMarker(markerOptions)!!
                    marker.showInfoWindow()
                    // The camera moves at each marker, so it finally rests on the last company
                    // with coordinates at zoom 15.
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(loc, 15f))
                    markers.add(marker)
                }
            }
            // The location dot is turned on only when permission is granted, while the built-in
            // location button stays hidden either way.
            if (locationHelper.isPermissionGranted()) {
                googleMap.isMyLocationEnabled = true
            }
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            // Held weakly so the long-lived callback does not keep the fragment alive; a cleared
            // reference just skips the camera update.
            val mapRef = WeakReference<SupportMapFragment>(mapFragment)
            // One-slot array lets the callback, built before startUpdates returns, reach the
            // manager that call returns.
            val disposableHolder = arrayOfNulls<com.yayandroid.locationmanager.LocationManager>(1)
            val disposable = locationHelper.startUpdates(object : LocationService.LocationCallback {
                // Both callbacks cancel and clear whatever manager the slot holds then, so once it
                // is filled the first callback stops further updates.
                override fun onStart() {
                    disposableHolder[0]?.cancel()
                    disposableHolder[0] = null
                }

                @SuppressLint("MissingPermission")
                override fun onLocationReceived(location: Location) {
                    disposableHolder[0]?.cancel()
                    disposableHolder[0] = null
                    try {
                        mapRef.get()?.let { fragment ->
                            if (markers.isNotEmpty() && location != null && fragment.view != null) {
                                val currentLatLng = LatLng(location.latitude, location.longitude)

                                val mapBounds = googleMap.projection.visibleRegion.latLngBounds
                                // The camera is refitted only when the user's position lies
                                // outside the visible region; otherwise the current view is left
                                // as is.
                                if (!mapBounds.contains(currentLatLng)) {
                                    val builder = LatLngBounds.Builder()
                                    markers.forEach { marker ->
                                        builder.include(marker.position)
                                    }
                                    builder.include(LatLng(location.latitude, location.longitude))
                                    val bounds = builder.build()

                                    val width = fragment.view?.width ?: 0
                                    val height = fragment.view?.height ?: 0
                                    // For example, a map whose smaller side is 1000 px gets 400 px
                                    // padding on each edge, leaving 200 px on that side for the bounds.
                                    val padding = (minOf(width, height) * 0.40).toInt() // offset from edges of the map, 40% of the smaller map side
                                    googleMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds,
                                        width,
                                        height,
                                        padding))
                                }

                            }
                        }
                    }catch (ex: Exception) {
                        // Any failure while reading the projection or moving the camera is logged
                        // and dropped, so one bad update does not end the callback with an
                        // exception.
                        Timber.e(ex)
                    }
                }

            })
            // Filled only after startUpdates returns; callbacks arriving earlier find the slot
            // empty and cancel nothing.
            disposableHolder[0] = disposable
            disposable
        } else {
            null
        }
    }
}
