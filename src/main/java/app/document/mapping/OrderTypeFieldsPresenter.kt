/*
 * Declares the events the fragment forwards: attachment with the key's values, navigation, place
 * select and confirm clicks, typed text, and the place search outcome as a place or a nullable
 * status.
 */
package app.document.mapping

import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

interface OrderTypeFieldsPresenter {
  fun onViewAttached(view: OrderTypeFieldsView, companyId: Int, orderTypeSelected: String)

  fun onPlaceSelectClicked()

  fun onPlaceSelected(place: Place)

  fun onPlaceSearchError(status: Status?)

  fun onTextEntered(type: SelectPlaceType, text: String)

  fun onPlaceConfirmClicked()

  fun onNavigationClick()
}
