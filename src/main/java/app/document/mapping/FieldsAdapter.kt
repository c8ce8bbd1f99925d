/*
 * Shows a mixed list of order cells in a RecyclerView, with one row layout per cell subtype.
 * getItemViewType turns each cell into a type code, and onCreateViewHolder builds the matching
 * holder from that code. onBindViewHolder then casts the holder back by the cell's subtype, so all
 * three must agree on the same pairing.
 */
package app.document.mapping

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData
import app.document.mapping.OrderTypeModel.Cell.Delivery as DeliveryItem
import app.document.mapping.OrderTypeModel.Cell.OrderFieldData as OrderFieldItem
import app.aggregators.PlaceSelectViewHolder
import app.ui.binding.FormFieldsBinding
import app.util.TextUtils2

internal class FieldsAdapter(
    private val stringUtil: TextUtils2,
    private val onPlaceSelectClicked: () -> Unit,
    private val onTextEntered: (SelectPlaceData.SelectPlaceType, String) -> Unit,
    private val onPlaceConfirmClicked: () -> Unit
) : ListAdapter<OrderTypeModel.Cell, ViewHolder>(OrderItemDiffCallback()) {
  /**
   * The when has no else branch, so it covers both cell subtypes. A Delivery cell gives 1 and an
   * OrderFieldData cell gives 0, and onCreateViewHolder relies on these same codes.
   */
  override fun getItemViewType(position: Int): Int = when (getItem(position)) {
    is DeliveryItem -> 1
    is OrderFieldItem -> 0
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val cell = getItem(position)
    // These casts are sound only because getItemViewType and onCreateViewHolder pair each subtype
    // with its holder class.
    if (cell is OrderFieldItem) {
      (holder as OrderFieldHolder).bind(cell)
    } else if (cell is DeliveryItem) {
      (holder as PlaceSelectViewHolder).bindPlaceInput(cell.selectPlaceInput)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    return when (viewType) {
      1 -> {
        val binding = FormFieldsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        PlaceSelectViewHolder(binding, onPlaceSelectClicked, onTextEntered, onPlaceConfirmClicked)
      }
      0 -> OrderFieldHolder(stringUtil, parent.context, parent)
      else -> throw IllegalArgumentException("unexpected viewType $viewType")
    }
  }
}
