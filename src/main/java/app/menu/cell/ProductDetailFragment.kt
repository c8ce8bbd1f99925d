/*
 * Shows a configurable product screen whose content comes entirely from a presenter. When the view
 * is created, the fragment wires its listeners and the list adapter. It then registers itself as
 * the presenter's callbacks, passing the ids from its screen key. The presenter answers through
 * onSelectorChanged or onSelectorUpdated with a ProductDetailData. Its screen state decides which
 * of the list, progress bar, error view and add-to-cart bar are visible, and in the list state it
 * also supplies the cells and the add-to-cart values. Taps, pull-to-refresh, option edits and both
 * add-to-cart buttons are sent back to the presenter.
 */
package app.menu.cell

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.configurator.ConfiguratorListener
import app.configurator.ScreenCallbacks
import app.configurator.ScreenState
import app.configurator.tree.ProductDetailPresenter.ProductDetailData
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.binding.MainScreenBinding3
import app.ui.header.ViewStyler
import app.util.TextUtils2
import image.loader.ImageLoader

/**
 * Because the constructor takes arguments, the system can only recreate this fragment through a
 * fragment factory that supplies them.
 */
class ProductDetailFragment(
    private val presenter: ConfiguratorListener,
    private val screenNavigator: Navigator,
    private val themeUtil: ViewStyler,
    private val stringUtil: TextUtils2,
    private val imageLoader: ImageLoader
) : Fragment(R.layout.product_detail_view), ScreenCallbacks {

    /**
     * The binding is built by the adapted MainScreenBinding3::bind function below, and every view
     * access goes through it.
     */
    private val bindingDelegate = viewBinding(ProductDetailBindingFactory)
    private val binding by bindingDelegate

    private fun setupViews() {
        // Toolbar
        binding.toolbar.setNavigationOnClickListener {
            // This is the same presenter call that the invalid-data dialog makes when it is
            // dismissed.
            presenter.onToggle()
        }

        // RefreshLayout
        binding.swipeRefreshLayout.setOnRefreshListener {
            presenter.onRefresh()
        }

        // RecyclerView
        with(binding.recyclerView) {
            // The adapter is set once per view and must exist before any presenter callback,
            // because updateList casts it without a check. Option edits are forwarded with the
            // cell and its adapter position.
            adapter = ProductDetailAdapter(imageLoader, themeUtil) { cell, position ->
                presenter.onOptionChanged(cell, position)
            }
        }
    }

    /**
     * Every branch sets the visibility of all four areas, so the result never depends on the state
     * shown before.
     */
    override fun onSelectorChanged(viewData: ProductDetailData, isChange: Boolean) {
        when (viewData.screen) {
            ScreenState.LOADING -> {
                // Hide List
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE

                // Hide error view and add-to-cart bar
                binding.errorView.root.visibility = View.GONE
                binding.addToCartView.visibility = View.GONE
            }
            ScreenState.LIST -> {
                // Show List
                binding.swipeRefreshLayout.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE

                // Hide error view, show add-to-cart bar
                binding.errorView.root.visibility = View.GONE
                binding.addToCartView.visibility = View.VISIBLE

                // Update Details
                updateList(viewData, isChange)
            }
            // The screen is left blank and a dialog explains the problem, instead of the inline
            // error view.
            ScreenState.INVALID_DATA -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.errorView.root.visibility = View.GONE
                binding.addToCartView.visibility = View.GONE

                showErrorDialog()
            }
            ScreenState.OPS_SCREEN -> {
                binding.swipeRefreshLayout.visibility = View.GONE
                binding.progressBar.visibility = View.GONE
                binding.addToCartView.visibility = View.GONE
                binding.errorView.titleText.setText(R.string.ops_screen_message)
                // Assigning the listener again on each call replaces the old one, so repeated
                // error states never stack refreshes.
                binding.errorView.button.setOnClickListener {
                    presenter.onRefresh()
                }
                binding.errorView.root.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Same rendering as a change, but isChange is false, so the list keeps its scroll position.
     */
    override fun onSelectorUpdated(viewData: ProductDetailData) {
        onSelectorChanged(viewData, isChange = false)
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button. Positive runs only
     * dismissAction, while negative runs dismissAction and then screenNavigator.onReset.
     */
    override fun showAction(messageId: Int, dismissAction: () -> Unit) {
        AlertDialog.Builder(requireContext())
            .setMessage(messageId)
            .setCancelable(false)
            .setPositiveButton(R.string.dialog_positive_button, DismissClickListener(dismissAction))
            .setNegativeButton(R.string.dialog_negative_button) { dialog, which ->
                dismissAction.invoke()
                screenNavigator.onReset()
            }
            .show()
    }

    private fun showErrorDialog() {
        showAction(R.string.invalid_data_message) { presenter.onToggle() }
    }

    private fun updateList(viewData: ProductDetailData, isChange: Boolean) {
        // List
        (binding.recyclerView.adapter as ProductDetailAdapter)
            .submitList(viewData.cells)

        // Refresh indicator and add-to-cart bar
        binding.swipeRefreshLayout.isRefreshing = false
        // Stopping the refresh indicator here means a pull-to-refresh ends only once new list data
        // arrives.
        updateAddToCart(viewData)

        // Scroll to the first selected item that has children
        if (isChange) {
            // Finds the first selected item cell that has children and scrolls it to the top. For
            // cells [header, unselected item, selected item with children], it scrolls to index 2.
            // The return ends the method, since nothing follows. If the layout manager is not
            // linear, the scroll is skipped.
            viewData.cells.forEachIndexed { index, viewItem ->
                if (viewItem is ProductDetailData.Cell.ItemCell &&
                    viewItem.item.isSelected && viewItem.item.hasChildren()) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index, 0)
                    return
                }
            }
        }
    }

    private fun updateAddToCart(viewData: ProductDetailData) {
        with(binding) {
            addToCartTextView.text = getString(if (viewData.isEditionMode) R.string.edit_cart_item else R.string.add_to_cart)

            // Points
            addToCartWithPointsView.visibility = if (viewData.addToCart.isPointsVisible) View.VISIBLE else View.GONE
            // Both buttons follow the same pattern: the enabled flag controls both the clickable
            // state and the background colour.
            addToCartWithPointsView.isEnabled = viewData.addToCart.isPointsEnabled
            themeUtil.applyBackground(
                ContextCompat.getColor(requireContext(),
                if (viewData.addToCart.isPointsEnabled) R.color.points_button_enabled else R.color.button_disabled),
                addToCartWithPointsView, true)
            addToCartWithPointsView.setOnClickListener {
                // The two buttons differ only in the lastTask flag they pass: true for points,
                // false for price.
                presenter.setLoading(lastTask = true)
            }

            // Price
            addToCartWithPriceButton.isEnabled = viewData.addToCart.isPriceEnabled
            themeUtil.applyBackground(
                ContextCompat.getColor(requireContext(),
                if (viewData.addToCart.isPriceEnabled) R.color.price_button_enabled else R.color.button_disabled),
                addToCartWithPriceButton, true)
            addToCartWithPriceButton.setOnClickListener {
                presenter.setLoading(lastTask = false)
            }

            // Points labels
            addToCartWithPointsTextView.text = resources.getQuantityString(
                R.plurals.points_quantity,
                viewData.addToCart.pointsQuantity,
                viewData.addToCart.pointsQuantity)
            // pointsQuantity both selects the plural form and fills it in, while totalPoints fills
            // a separate format string.
            addToCartWithPointsTotalTextView.text =
                getString(R.string.points_total_format, viewData.addToCart.totalPoints)

            // Values
            addToCartWithPriceButton.text = stringUtil.formatCurrency(viewData.addToCart.totalPrice)

            val params = addToCartGuideline.layoutParams as ConstraintLayout.LayoutParams
            // Sets the guideline as a fraction of its parent: 0.6 when points are visible and
            // enabled, 0.4 when visible but disabled, and 0.0 when hidden.
            params.guidePercent = when {
                viewData.addToCart.isPointsVisible -> if (viewData.addToCart.isPointsEnabled) 0.6f else 0.4f
                else -> 0.0f
            }
            // Assigning the params back is what makes the new percentage apply.
            addToCartGuideline.layoutParams = params
        }
    }

    /**
     * A single object that implements the function type by delegating to MainScreenBinding3::bind.
     */
    private object ProductDetailBindingFactory : (View) -> MainScreenBinding3 by MainScreenBinding3::bind

    /**
     * Turns a plain lambda into a dialog click listener and ignores which dialog and button fired
     * it.
     */
    class DismissClickListener(private val action: () -> Unit) : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            action.invoke()
        }
    }

    override fun onStart() {
        super.onStart()
        // The presenter is told onReset on every start and onShow on every stop, so the calls pair
        // with each visible period.
        presenter.onReset()
    }

    override fun onStop() {
        super.onStop()
        presenter.onShow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()

        // Runs after setupViews, so callbacks that arrive during registration already find the
        // adapter.
        val key = getKey<ProductDetailKey>()
        presenter.onItemSelected(
            this,
            key.companyId,
            key.productId,
            key.cartItemNumericalId
        )
    }
}
