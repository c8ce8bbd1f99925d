/*
 * Holds the address component type strings that LocationServiceImpl matches, ignoring case,
 * against a Place's component types to read each address field.
 */
package app.location

/**
 * Address Component types
 */
sealed class AddressType(val type: String) {
    object PostalCodeType : AddressType("postal_code")
    object AdministrativeAreaLevel2Type : AddressType("administrative_area_level_2")
    object SublocalityType : AddressType("sublocality")
    object RouteType : AddressType("route")
    object StreetNumberType : AddressType("street_number")
}
