/*
 * Screen where the user enters a coupon code and sees their coupons. It forwards input to
 * DiscountPresenter and implements DiscountView so the presenter can drive the UI. The presenter
 * is attached at the end of onViewCreated, once the views and adapter exist, and detached in
 * onDestroyView. The add button is enabled only while the field has text, and the keyboard's Done
 * action triggers the same click. showLoading and resetInput swap the add button and its progress
 * bar in place.
 */
package app.discount

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.res.ids.LayoutIds
import app.res.misc.MessageStatus
import app.res.misc.Navigator
import app.res.misc.SnackbarHelper
import app.res.misc.viewBinding
import app.ui.binding.SearchBinding
import app.ui.callback.ActionListener
import brand.parcel.ThemeSource.Coupon as DialogState
import app.util.DimensionUtils

class DiscountFragment(
  private val presenter: DiscountPresenter
  , private val screenNavigator: Navigator
  , private val uxCamWrapper: ActionListener
) : Fragment(LayoutIds.DISCOUNT_VIEW)
  , DiscountView {

  private val binding by viewBinding(SearchBinding::bind)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    uxCamWrapper.onClick(view)
    setupToolbar()
    initViews()
    // Attached last because attachView calls setProgressVisible at once and later showCoupons,
    // which casts the adapter set in initViews.
    presenter.attachView(this)
  }

  /**
   * Appends an AllCaps filter after the field's existing filters instead of replacing the array,
   * so those filters keep running and typed letters become upper case.
   */
  private fun allowAllCaps(editText: EditText) {
    val original = editText.filters
    // One slot larger than the current filters; with one existing filter the array has two entries
    // and AllCaps sits at index 1.
    val filterArray = arrayOfNulls<InputFilter>(original.size + 1)

    System.arraycopy(original,0,filterArray,0,original.size)
    filterArray[original.size] = InputFilter.AllCaps()

    editText.filters = filterArray
  }

  override fun onDestroyView() {
    // Detaching before super disposes the presenter's pending requests so their callbacks stop
    // reaching this view.
    presenter.detachView()
    super.onDestroyView()
  }

  override fun showMessage(
    message: String
    , status: MessageStatus
  ) {
    SnackbarHelper.showMessage(binding.root, message, status)
  }

  override fun showMessageRes(
    messageRes: Int
    , status: MessageStatus
  ) {
    SnackbarHelper.showMessageRes(binding.root, messageRes, status)
  }

  /**
   * The cast relies on initViews having set a CouponAdapter; submitList diffs the new rows against
   * the shown ones.
   */
  override fun showCoupons(cells: List<CouponItem>) {
    (binding.discountCouponRecyclerView.adapter as CouponAdapter).submitList(cells)
  }

  override fun hideKeyboard() {
    DimensionUtils.hideKeyboard(requireContext(), binding.discountCouponEditText)
  }

  override fun setProgressVisible(visible: Boolean) {
    // isGone removes the bar from layout when hidden rather than only making it invisible.
    binding.discountCouponProgressBar.isGone = !visible
  }

  /**
   * Input is locked while a code is being posted; isInvisible keeps the button's layout space,
   * unlike isGone.
   */
  override fun showLoading() {
    binding.discountCouponEditText.isEnabled = false
    binding.addCouponButton.isInvisible = true
    binding.addCouponProgressBar.isVisible = true
  }

  /**
   * The presenter passes true after a successful apply and false after a failure, so a rejected
   * code stays in the field for editing.
   */
  override fun resetInput(clear: Boolean) {
    binding.discountCouponEditText.isEnabled = true
    if (clear) {
      // Setting empty text fires the TextWatcher, which disables the add button again.
      binding.discountCouponEditText.setText("");
    }
    binding.addCouponButton.isVisible = true
    binding.addCouponProgressBar.isInvisible = true
  }

  private fun updateAddButton() {
    val addButton = binding.addCouponButton
    // Any non-empty text enables the button, including only spaces.
    addButton.isEnabled = binding.discountCouponEditText.text.toString().isNotEmpty()
  }

  private fun initViews() {
    binding.emptyText.setOnClickListener {
      screenNavigator.showDialog(DialogState())

    }

    // Sets the starting enabled state before any text change has fired the watcher.
    updateAddButton()

    allowAllCaps(binding.discountCouponEditText)

    binding.discountCouponEditText.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(editable: Editable) {
        updateAddButton()
      }

      override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
      override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}
    })

    binding.addCouponButton.setOnClickListener {
      submitCoupon()
    }

    // Returns the callOnClick result to consume Done; any other action, or Done while the button
    // is disabled, returns false so default handling runs.
    binding.discountCouponEditText.setOnEditorActionListener { _, actionId, _ ->
      if(binding.addCouponButton.isEnabled && actionId == EditorInfo.IME_ACTION_DONE) {
        binding.addCouponButton.callOnClick()
      } else {
        false
      }
    }

    // Must be set before the presenter is attached, since showCoupons casts this adapter.
    binding.discountCouponRecyclerView.adapter = CouponAdapter()
  }

  private fun submitCoupon() {
    // The text is sent as it stands; letters were already upper-cased by the AllCaps filter.
    val coupon = binding.discountCouponEditText.text.toString()
    presenter.applyCoupon(coupon)
  }

  private fun setupToolbar() {
    binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
  }


}
