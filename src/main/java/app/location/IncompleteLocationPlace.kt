/*
 * Pairs a non-null Location with address parts such as postal code and street, each of them
 * nullable.
 */
package app.location

import android.location.Location

data class IncompleteLocationPlace(
    val location: Location,
    val name: String?,
    val postalCode: String?,
    val city: String?,
    val district: String?,
    val street: String?,
    val streetNumber: String?,
    val complement: String?
)
