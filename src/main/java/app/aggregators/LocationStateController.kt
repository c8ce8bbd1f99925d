/*
 * Keeps an address form as an immutable SelectPlaceInput that is replaced on each change, and ties
 * it to the place stored in user preferences. A picked Place goes through the location service
 * into lastLocation and is merged into the form, setCellText records typed edits, and savePlace
 * validates the form and stores a detailed or a basic place. A true loadSaved flag or a delivery
 * order type group selects the full address, while the other groups use only the street.
 * lastLocation must come from the constructor, a restored detailed place or a pick before
 * savePlace can succeed.
 */
package app.aggregators

import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType
import app.aggregators.AggregatorsData.OrderTypeGroup
import app.location.IncompleteLocationPlace
import app.location.LocationService
import app.location.PlaceResult
import app.debug.UserSharedPreferences
import app.res.ids.StringResources2
import com.google.android.libraries.places.api.model.Place

class LocationStateController(private val locationHelper: LocationService, private val userSharedPreferences: UserSharedPreferences, private var lastLocation: IncompleteLocationPlace? = null) {

    /**
     * Starts from loadState(false), so preferences are read during construction; each change swaps
     * in a new copy.
     */
    var state: SelectPlaceInput = loadState(false)
        private set

    /**
     * Fills all six fields from a stored detailed place, marks each as success and shows the
     * confirm button; a null complement becomes empty. It also rebuilds lastLocation from the same
     * place, so savePlace works without a new pick.
     */
    private fun buildStateFromSaved(result: PlaceResult.DetailedPlaceResult) =
        SelectPlaceInput(
            true,
            SelectPlaceData(SelectPlaceType.Cep, result.cep, SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            SelectPlaceData(SelectPlaceType.City, result.city, SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            SelectPlaceData(SelectPlaceType.District, result.district, SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            SelectPlaceData(SelectPlaceType.Street, result.street, SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            SelectPlaceData(SelectPlaceType.StreetNumber, result.streetNumber, SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            SelectPlaceData(SelectPlaceType.Complement, result.complement.orEmpty(), SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess)
        ).also {
            lastLocation = IncompleteLocationPlace(result.location, result.name, result.cep, result.city, result.district, result.street, result.streetNumber, result.complement)
        }

    /**
     * A stored detailed place is restored when loadSaved is true or the group is delivery;
     * otherwise the form is empty. For example, a saved detailed place with loadSaved false and a
     * Standard group gives emptyState.
     */
    private fun loadState(loadSaved: Boolean): SelectPlaceInput =
        when (val result = userSharedPreferences.getSelectedPlace()) {
            is PlaceResult.DetailedPlaceResult ->
                when (loadSaved) {
                    true -> buildStateFromSaved(result)
                    else ->
                        when (userSharedPreferences.getOrderTypeGroup()) {
                            // Only delivery orders start from the saved detailed address
                            is OrderTypeGroup.Standard, is OrderTypeGroup.Sized.SizedDefault -> emptyState()
                            is OrderTypeGroup.Sized.DeliveryOrderType -> buildStateFromSaved(result)
                        }
                }
            is PlaceResult.BasicPlaceResult -> emptyState()
            null -> emptyState()
        }

    /**
     * Only the street starts as success, but confirmOrError still flags a blank street on save;
     * the complement stays in the empty status until it is typed or merged.
     */
    private fun emptyState() = SelectPlaceInput(
        false,
        SelectPlaceData(SelectPlaceType.Cep, "", SelectPlaceData.PlaceStatus.PlaceStatusEmpty),
        SelectPlaceData(SelectPlaceType.City, "", SelectPlaceData.PlaceStatus.PlaceStatusEmpty),
        SelectPlaceData(SelectPlaceType.District, "", SelectPlaceData.PlaceStatus.PlaceStatusEmpty),
        SelectPlaceData(SelectPlaceType.Street, "", SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
        SelectPlaceData(SelectPlaceType.StreetNumber, "", SelectPlaceData.PlaceStatus.PlaceStatusEmpty),
        SelectPlaceData(SelectPlaceType.Complement, "", SelectPlaceData.PlaceStatus.PlaceStatusEmpty)
    )

    /**
     * Blank means empty or whitespace only and gives an error with the StringResources2.digite
     * text; a non-blank value keeps its current status.
     */
    private fun SelectPlaceData.confirmOrError(): SelectPlaceData =
        when {
            value.isBlank() -> copy(status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusError(StringResources2.digite))
            else -> this
        }

    /**
     * setCellText applies this to all six fields, so only the field of the matching type changes,
     * and it is marked success even for blank text.
     */
    private fun SelectPlaceData.replaceValue(type: SelectPlaceType, value: String): SelectPlaceData =
        when (this.type) {
            type -> copy(value = value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess)
            else -> this
        }

    /**
     * Standard and SizedDefault path: puts the place name into the street field, keeping the old
     * street when the name is null, and leaves the other fields unchanged.
     */
    private fun SaveEditAddressSubtitle(location: IncompleteLocationPlace) =
        state.copy(
            showConfirmButton = true,
            street = state.street.copy(value = location.name ?: state.street.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess)
        )

    /**
     * For each part the place lacks, the current value is kept; all six fields become success.
     */
    private fun Save(location: IncompleteLocationPlace) =
        state.copy(
            showConfirmButton = true,
            cep = state.cep.copy(value = location.postalCode ?: state.cep.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            city = state.city.copy(value = location.city ?: state.city.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            district = state.district.copy(value = location.district ?: state.district.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            street = state.street.copy(value = location.street ?: state.street.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            streetNumber = state.streetNumber.copy(value = location.streetNumber ?: state.streetNumber.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess),
            complement = state.complement.copy(value = location.complement ?: state.complement.value, status = SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess)
        )

    /**
     * The checked form is stored before testing, so error statuses show even when saving fails.
     */
    private fun StartEditAddressSubtitle(location: IncompleteLocationPlace): Boolean {
        state = state.copy(
            cep = state.cep.confirmOrError(),
            city = state.city.confirmOrError(),
            district = state.district.confirmOrError(),
            street = state.street.confirmOrError(),
            streetNumber = state.streetNumber.confirmOrError()
        )
        // The complement is never blank-checked but must already be success; on a fresh emptyState
        // this blocks saving until the complement is typed into or merged from a pick.
        val validationPassed = sequenceOf(
            state.cep,
            state.city,
            state.district,
            state.street,
            state.streetNumber,
            state.complement
        ).map { it.status }.all { it is SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess }
        if (validationPassed) {
            // The coordinates and name come from the picked location, while the address parts come
            // from the form, so typed corrections are what gets stored.
            userSharedPreferences.setSelectedPlace(
                PlaceResult.DetailedPlaceResult(
                    location.location,
                    location.name,
                    state.cep.value,
                    state.city.value,
                    state.district.value,
                    state.street.value,
                    state.streetNumber.value,
                    state.complement.value
                )
            )
        }
        return validationPassed
    }

    /**
     * Checks only the street, then stores a basic place with the location's coordinates and name;
     * the street text itself is not stored.
     */
    private fun Save2Address(location: IncompleteLocationPlace): Boolean {
        state = state.copy(
            street = state.street.confirmOrError(),
        )
        val validationPassed = sequenceOf(
            state.street,
        ).map { it.status }.all { it is SelectPlaceData.PlaceStatus.PlaceStatusFailure.PlaceStatusSuccess }
        return when (validationPassed) {
            true -> {
                userSharedPreferences.setSelectedPlace(PlaceResult.BasicPlaceResult(location.location, location.name))
                true
            }
            else -> false
        }
    }

    /**
     * Returns false when no location is known; otherwise the result of the chosen save.
     */
    fun savePlace(loadSaved: Boolean): Boolean {
        val location = lastLocation ?: return false
        return when (loadSaved) {
            true -> StartEditAddressSubtitle(location)
            else ->
                when (userSharedPreferences.getOrderTypeGroup()) {
                    is OrderTypeGroup.Standard, is OrderTypeGroup.Sized.SizedDefault -> Save2Address(location)
                    is OrderTypeGroup.Sized.DeliveryOrderType -> StartEditAddressSubtitle(location)
                }
        }
    }

    /**
     * lastLocation is overwritten even when the conversion gives null, so a failed pick makes
     * savePlace return false until a later pick or restore. Nothing is written to preferences
     * here.
     */
    fun onPlaceSelected(place: Place, loadSaved: Boolean): Boolean {
        val updatedLocation = locationHelper.fromPlace(place)
        lastLocation = updatedLocation
        if (updatedLocation == null) {
            return false
        }
        // Make the save/edit cta visible and start modifying the currently displayed place
        state =
            when (loadSaved) {
                true -> Save(updatedLocation)
                else ->
                    when (userSharedPreferences.getOrderTypeGroup()) {
                        OrderTypeGroup.Standard, OrderTypeGroup.Sized.SizedDefault -> SaveEditAddressSubtitle(updatedLocation)
                        OrderTypeGroup.Sized.DeliveryOrderType -> Save(updatedLocation)
                    }
            }
        return true
    }

    fun setCellText(type: SelectPlaceType, text: String) {
        state = state.copy(
            cep = state.cep.replaceValue(type, text),
            city = state.city.replaceValue(type, text),
            district = state.district.replaceValue(type, text),
            street = state.street.replaceValue(type, text),
            streetNumber = state.streetNumber.replaceValue(type, text),
            complement = state.complement.replaceValue(type, text)
        )
    }

    /**
     * Discards unsaved edits; lastLocation changes only when a detailed place is restored.
     */
    fun refreshState(loadSaved: Boolean) {
        state = loadState(loadSaved)
    }
}
