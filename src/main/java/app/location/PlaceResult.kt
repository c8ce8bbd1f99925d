/*
 * Holds a place either as coordinates with an optional name or as a full address. These are the
 * two shapes getLabel writes and searchPlaces reads back, and callers branch on the sealed
 * subtype.
 */
package app.location

import android.location.Location

sealed class PlaceResult {
    abstract val location: Location
    abstract val name: String?

    data class BasicPlaceResult(override val location: Location,
                      override val name: String?) : PlaceResult()

    data class DetailedPlaceResult(override val location: Location,
                        override val name: String?,
                        val cep: String,
                        val city: String,
                        val district: String,
                        val street: String,
                        val streetNumber: String,
                        val complement: String?) : PlaceResult()
}
