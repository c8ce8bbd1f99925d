/*
 * Names user-level properties, one object each with its propertyName string. Latitude and
 * longitude are separate properties rather than one combined value.
 */
package app.analytics

sealed class UserProperty(val propertyName: String) {
    object EmailProperty : UserProperty("email")
    object NameProperty : UserProperty("name")
    object HasLocationPermissionProperty : UserProperty("hasLocationPermission")
    object LocationLatitudeProperty : UserProperty("locationLatitude")
    object LocationLongitudeProperty : UserProperty("locationLongitude")
    object LocationCityNameProperty : UserProperty("locationCityName")
}
