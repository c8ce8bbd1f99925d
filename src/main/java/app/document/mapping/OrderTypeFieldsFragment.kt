/*
 * Hosts the order type fields screen as a passive view. In onViewCreated it builds the list
 * adapter and confirm button, then attaches to the presenter with the company id and order type
 * read from the fragment key. The presenter pushes state back through renderData,
 * notifyDataChanged and showMessage. Place lookup runs as a separate activity, whose result is
 * parsed here and sent to the presenter as either a place or an error status.
 */
package app.document.mapping

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.libraries.places.widget.Autocomplete
import app.location.LocationService
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.binding.ToolbarScreenBinding
import app.ui.header.ViewStyler
import app.util.TextUtils2

class OrderTypeFieldsFragment(
    private val themeUtil: ViewStyler,
    private val presenter: OrderTypeFieldsPresenter,
    private val locationHelper: LocationService,
    private val stringUtil: TextUtils2
) : Fragment(LayoutIds.order_type_fields_view), OrderTypeFieldsView {

  private val binding by viewBinding(ToolbarScreenBinding::bind)

  /**
   * Set in setupViews, which must run before renderData or notifyDataChanged use it.
   */
  private lateinit var adapter: FieldsAdapter

  private fun setupViews() {
    binding.toolbar.setNavigationOnClickListener { presenter.onNavigationClick() }

    // The place-select callback opens the search activity directly, while text entry and place
    // confirmation are passed to the presenter.
    adapter = FieldsAdapter(
        stringUtil,
        { startPlaceSearch() },
        { type, text -> presenter.onTextEntered(type, text) },
        { presenter.onPlaceConfirmClicked() }
    )
    val listView: RecyclerView = binding.recyclerView
    listView.adapter = adapter

    binding.confirmButton.setText(StringResources2.confirm)
    val bgColor = ContextCompat.getColor(requireContext(), AppColors.confirm_button)
    themeUtil.applyBackground(bgColor, binding.confirmButton, isRoundedDrawable = true)

    // This button reports onPlaceSelectClicked. onPlaceConfirmClicked is reached only through the
    // list's place cell.
    binding.confirmButton.setOnClickListener { presenter.onPlaceSelectClicked() }
  }

  private fun startPlaceSearch() {
    val intent = locationHelper.createPlaceSearchIntent(requireContext())
    // The result comes back in onActivityResult under the same request code
    startActivityForResult(intent, 543)
  }

  override fun renderData(data: OrderTypeModel.OrderTypeFieldData) {
    binding.toolbar.setTitle(data.title)

    // TextUtils.isEmpty treats null and empty text alike, so either case hides the description
    // view instead of leaving a blank row.
    val hasDescription = !TextUtils.isEmpty(data.description)
    if (hasDescription) {
      binding.descriptionTextView.text = data.description
      binding.descriptionTextView.visibility = View.VISIBLE
    } else {
      binding.descriptionTextView.visibility = View.GONE
    }

    // submitList diffs the new cells against the current ones with OrderItemDiffCallback, so only
    // changed rows are rebound.
    adapter.submitList(data.cells)
    binding.confirmButton.visibility = if (data.showConfirmButton) View.VISIBLE else View.GONE
  }

  override fun notifyDataChanged() {
    adapter.notifyDataSetChanged()
  }

  /**
   * Other request codes go to the default handling. For 543, an OK result with an intent carries a
   * place. Any other outcome, including a cancel, is reported as an error whose status is null
   * when no intent came back.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode != 543) {
      super.onActivityResult(requestCode, resultCode, data)
    } else if (resultCode == RESULT_OK && data != null) {
      val place = Autocomplete.getPlaceFromIntent(data)
      presenter.onPlaceSelected(place)
    } else {
      presenter.onPlaceSearchError(data?.let { Autocomplete.getStatusFromIntent(it) })
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // setupViews runs first so the adapter exists before the attached presenter can render data.
    setupViews()
    presenter.onViewAttached(
        view = this,
        companyId = getKey<OrderTypeFieldsKey>().companyId,
        orderTypeSelected = getKey<OrderTypeFieldsKey>().orderTypeSelected
    )
  }

  override fun showMessage(messageRes: Int) {
    Toast.makeText(requireContext(), messageRes, Toast.LENGTH_LONG).show()
  }
}
