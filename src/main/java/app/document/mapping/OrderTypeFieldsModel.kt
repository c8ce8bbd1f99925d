/*
 * Declares the state holder for the screen: the current field data and company, plus operations
 * that record a chosen place, typed text and field edits.
 */
package app.document.mapping

import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData
import com.google.android.libraries.places.api.model.Place
import com.minotra.core.company.Company

interface OrderTypeFieldsModel {
  val data: OrderTypeModel.OrderTypeFieldData

  val company: Company?

  fun hasPlace(): Boolean

  fun onPlaceSelected(place: Place): Boolean

  fun onTextEntered(type: SelectPlaceData.SelectPlaceType, text: String)

  fun updateField(id: Int, text: String)
}
