/*
 * Renders the cart screen and carries out the presenter's router calls. onViewCreated wires the
 * toolbar and confirm button, attaches a CartAdapter whose cell callbacks forward to the
 * presenter, and passes this fragment to presenter.openRoute with the company id from the CartKey.
 * The presenter then drives the screen through the CartRouter overrides, chiefly
 * openOrderTypePicker, which switches the views on the summary's state and fills the list for a
 * Failed summary that has items. onStart and onStop start and stop the presenter, and the dialogs
 * built here send button presses to the presenter or the navigator.
 */
package app.cart.cell

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import com.minotra.core.company.Company
import com.minotra.sdk.R
import app.cart.products.UserSession
import app.cart.products.WebsiteIntentFactory
import app.ui.binding.MainScreenBinding2
import image.loader.ImageLoader
import app.ui.callback.ActionListener
import app.util.TextUtils2 as StringUtil

/**
 * The Fragment constructor inflates R.layout.k. Because this class takes constructor arguments,
 * the system can recreate it only through a FragmentFactory that supplies them.
 */
class CartFragment(
    private val screenNavigator: Navigator,
    private val userHelper: UserSession,
    private val stringUtil: StringUtil,
    private val presenter: CartPresenter,
    private val imageLoader: ImageLoader,
    private val goToBrowserHelper: WebsiteIntentFactory,
    private val uxCamWrapper: ActionListener,
) : Fragment(R.layout.k), CartRouter {

    /**
     * Every view this fragment touches is reached through this binding, so router calls must
     * arrive while the view exists.
     */
    private val binding by viewBinding(MainScreenBinding2::bind)

    /**
     * Assigned in setupAdapter during onViewCreated. navigateBack and showCart read it, so calling
     * either one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: CartAdapter

    /**
     * Holds only the dialog last shown by showMessage, so the next showMessage call can dismiss it
     * first. The other dialogs are never stored here.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * The toolbar's navigation icon runs showLoading, whose body calls screenNavigator.onRetry().
     */
    private fun bindListeners() {
        binding.toolbar.setNavigationOnClickListener { showLoading() }
        binding.confirmOrderButton.setOnClickListener { presenter.onCheckout() }
    }

    /**
     * Registers this fragment as the presenter's router, with the companyId taken from the CartKey
     * returned by getKey.
     */
    private fun requestCart() {
        presenter.openRoute(this, getKey<CartKey>().companyId)
    }

    /**
     * Must run before requestCart, so an adapter exists if the presenter answers at once.
     */
    private fun setupAdapter() {
        adapter = CartAdapter(
            stringUtil = stringUtil,
            imageLoader = imageLoader,
            uxCamWrapper = uxCamWrapper,
            // Each callback goes to the presenter member whose body does what the cell offers:
            // a line's tap edits it (removeItem opens the product), its remove button removes it
            // (onItemClicked), the payment row opens the payment methods (onBackPressed), keep
            // shopping goes back (onPaymentMethodClicked) and the total opens the coupons.
            cartItemAction = { presenter.removeItem(it) },
            changeCardAction = { presenter.onBackPressed() },
            removeCartItem = { presenter.onItemClicked(it) },
            upsellingAction = { presenter.onUpsellingClicked(it) },
            keepShoppingAction = { presenter.onPaymentMethodClicked() },
            orderTypeSelected = { presenter.onOrderTypeSelected(it) },
            addCouponAction = { screenNavigator.onCancel() },
            textHasChanged = { data, inputText -> presenter.onTextChanged(data, inputText) }
        )
        binding.recyclerView.adapter = adapter
    }

    /**
     * Passes the last adapter position to smoothScrollToPosition; with an empty list nothing is scrolled.
     */
    override fun navigateBack() {
        if (adapter.itemCount > 0) binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    /**
     * A null message removes the bar (GONE). A retry tap swaps the button for the bar's progress
     * bar, blanks the confirm button behind its own progress, then calls retry. The listener is
     * replaced on every call, so only the latest retry runs.
     */
    private fun showWarning(message: String?, retry: () -> Unit) {
        if (message != null) {
            binding.warningView.run {
                notificationMessage.text = message
                notificationView.visibility = View.VISIBLE
                progressBar.visibility = View.INVISIBLE
                notificationButton.visibility = View.VISIBLE
                notificationButton.setOnClickListener {
                    binding.warningView.notificationButton.visibility = View.INVISIBLE
                    binding.warningView.progressBar.visibility = View.VISIBLE
                    showConfirmProgress()
                    retry()
                }
            }
        } else {
            binding.warningView.notificationView.visibility = View.GONE
        }
    }

    /**
     * An approved summary keeps the confirm button's progress, any other restores its label. The
     * list then receives data.buildScreenItems(), and the button's enabled state follows
     * data.loading.
     */
    private fun showCart(data: CheckoutSummary, retry: () -> Unit) {
        when {
            data.approved -> showConfirmProgress()
            else -> hideConfirmProgress()
        }
        showWarning(data.note, retry)
        binding.cartProgressBar.visibility = View.GONE
        binding.confirmOrderButton.visibility = View.VISIBLE
        binding.emptyCartView.root.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter.submitList(data.buildScreenItems())
        binding.confirmOrderButton.isEnabled = data.loading
    }

    /**
     * The label is blanked while the progress bar shows. hideConfirmProgress puts back R.string.F.
     */
    private fun showConfirmProgress() {
        binding.confirmOrderProgressBar.visibility = View.VISIBLE
        binding.confirmOrderButton.text = ""
    }

    private fun hideConfirmProgress() {
        binding.confirmOrderProgressBar.visibility = View.GONE
        binding.confirmOrderButton.text = getString(R.string.F)
    }

    /**
     * Non-cancelable dialog. The positive button runs retry if it is not null, and the negative
     * one calls screenNavigator.onReset(). The dialog is not kept in alertDialog, so showMessage
     * never dismisses it.
     */
    override fun showRetryPrompt(message: String?, retry: (() -> Unit)?) {
        AlertDialog.Builder(requireContext()).apply {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.Y1, RetryDialogListener(retry))
            setNegativeButton(R.string.H0) { _, _ ->
                screenNavigator.onReset()
            }
            show()
        }
    }

    /**
     * Both buttons run onConfirm when it is given; the negative one then also calls
     * screenNavigator.onReset().
     */
    override fun showConfirmDialog(title: String?, message: String?, onConfirm: (() -> Unit)?) {
        AlertDialog.Builder(requireContext()).apply {
            setTitle(title)
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.Y1, DismissDialogListener(onConfirm))
            setNegativeButton(R.string.H0) { _, _ ->
                onConfirm?.invoke()
                screenNavigator.onReset()
            }
            show()
        }
    }

    /**
     * At most one message dialog stays open: the previous one is dismissed before the new one is
     * shown and stored. A null positive listener means that button only closes the dialog.
     */
    override fun showMessage(message: String) {
        hideConfirmProgress()
        alertDialog?.dismiss()
        alertDialog = null
        AlertDialog.Builder(requireContext()).apply {
            setMessage(message)
            setCancelable(false)
            setPositiveButton(R.string.Y1, null)
            setNegativeButton(R.string.H0) { _, _ ->
                screenNavigator.onReset()
            }
            alertDialog = show()
        }
    }

    /**
     * With no callback, the positive button only closes the dialog and the negative one only calls
     * onReset.
     */
    override fun showAlert(title: String?, message: String?) {
        showConfirmDialog(title, message, null)
    }

    override fun dismissKeyboard() {
        startActivity(goToBrowserHelper.createWebsiteIntent())
    }

    override fun showLoading() {
        screenNavigator.onRetry()
    }

    /**
     * requireContext throws if the fragment is not attached.
     */
    override fun hideLoading() {
        val type = requireContext()
        userHelper.promptLogin(type)
    }

    /**
     * When the two counts are equal, the hint and message use the one-count strings (R.string.T,
     * R.string.U). Otherwise they use the range strings (R.string.V, R.string.W); min 3 and max 4
     * format both with 3 and 4. The positive button sends the text, read at press time, to
     * presenter.onCouponChanged with false.
     */
    override fun showQuantityDialog(minNumberOfCvvDigits: Int, maxNumberOfCvvDigits: Int) {
        val editText = EditText(requireContext()).apply {
            setSingleLine()
            inputType = InputType.TYPE_CLASS_NUMBER
            if (minNumberOfCvvDigits == maxNumberOfCvvDigits) {
                hint = getString(R.string.T, minNumberOfCvvDigits)
            } else {
                hint = getString(R.string.V, minNumberOfCvvDigits, maxNumberOfCvvDigits)
            }
        }

        // The FrameLayout wrapper lets the EditText's layout params carry R.dimen.e insets, set as
        // both left/right and start/end margins.
        val containerLayout = FrameLayout(requireContext())

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )

        params.leftMargin = resources.getDimensionPixelSize(R.dimen.e)
        params.marginStart = resources.getDimensionPixelSize(R.dimen.e)
        params.rightMargin = resources.getDimensionPixelSize(R.dimen.e)
        params.marginEnd = resources.getDimensionPixelSize(R.dimen.e)

        editText.layoutParams = params
        containerLayout.addView(editText)

        val message = when (minNumberOfCvvDigits) {
            maxNumberOfCvvDigits -> getString(R.string.U, minNumberOfCvvDigits)
            else -> getString(R.string.W, minNumberOfCvvDigits, maxNumberOfCvvDigits)
        }

        uxCamWrapper.onClick(containerLayout)
        // show() comes before the button setup below, because getButton returns null until the
        // dialog is created.
        val alertDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(getString(R.string.X))
            setMessage(message)
            setView(containerLayout)
            setPositiveButton(getString(R.string.k3)) { _, _ ->
                presenter.onCouponChanged(editText.text.toString(), false)
            }
            setNegativeButton(getString(R.string.k), null)
        }.show()

        // The positive button stays disabled until enough digits are typed
        alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = false
        // The filter drops characters beyond the maximum, while the watcher enables the button
        // from the minimum on. With 3 and 4, two digits keep it disabled, three or four enable it,
        // and a fifth is dropped.
        editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxNumberOfCvvDigits))
        editText.addTextChangedListener(CartQuantityWatcher(minNumberOfCvvDigits, alertDialog))
        // Focus plus SHOW_FORCED opens the keyboard at once. The as? cast skips this step when no
        // InputMethodManager is returned.
        editText.requestFocus()
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager

        inputManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    override fun openCompanyInfo(company: Company) {
        screenNavigator.goToBanner(company.id)
    }

    /**
     * Empty shows only the loading spinner. Failed shows the cart through showCart, or a message
     * without an action button when hasNoItems() is true. Each Ready state shows its own message
     * (R.string.S1, P3 or D0) and a button that calls presenter.start().
     */
    override fun openOrderTypePicker(data: CheckoutSummary, retryOrderCheck: () -> Unit) {
        when (data.state) {
            // Every branch, including showCart, sets the list, confirm button, empty view, spinner
            // and warning bar, so nothing from the previous state stays visible.
            CheckoutSummary.ScreenState.Empty -> {
                binding.recyclerView.visibility = View.GONE
                binding.confirmOrderButton.visibility = View.GONE
                binding.emptyCartView.root.visibility = View.GONE
                binding.cartProgressBar.visibility = View.VISIBLE
                binding.warningView.notificationView.visibility = View.GONE
            }

            CheckoutSummary.ScreenState.Failed -> {
                when {
                    data.hasNoItems() -> {
                        binding.recyclerView.visibility = View.GONE
                        binding.confirmOrderButton.visibility = View.GONE
                        binding.emptyCartView.messageText.setText(
                            R.string.l
                        )
                        // The button is hidden, though its listener is still set to
                        // presenter.start().
                        binding.emptyCartView.emptyCartActionButton.visibility = View.GONE
                        binding.emptyCartView.emptyCartActionButton.setOnClickListener {
                            presenter.start()
                        }
                        binding.emptyCartView.root.visibility = View.VISIBLE
                        binding.cartProgressBar.visibility = View.GONE
                        binding.warningView.notificationView.visibility = View.GONE
                    }

                    else -> showCart(data, retryOrderCheck)
                }
            }

            CheckoutSummary.ScreenState.Ready.Pending -> {
                binding.recyclerView.visibility = View.GONE
                binding.confirmOrderButton.visibility = View.GONE
                binding.emptyCartView.messageText.setText(
                    R.string.S1
                )
                binding.emptyCartView.emptyCartActionButton.visibility = View.VISIBLE
                binding.emptyCartView.emptyCartActionButton.setOnClickListener { presenter.start() }
                binding.emptyCartView.root.visibility = View.VISIBLE
                binding.cartProgressBar.visibility = View.GONE
                binding.warningView.notificationView.visibility = View.GONE
            }

            CheckoutSummary.ScreenState.Ready.Declined -> {
                binding.recyclerView.visibility = View.GONE
                binding.confirmOrderButton.visibility = View.GONE
                binding.emptyCartView.messageText.setText(
                    R.string.P3
                )
                binding.emptyCartView.emptyCartActionButton.visibility = View.VISIBLE
                binding.emptyCartView.emptyCartActionButton.setOnClickListener { presenter.start() }
                binding.emptyCartView.root.visibility = View.VISIBLE
                binding.cartProgressBar.visibility = View.GONE
                binding.warningView.notificationView.visibility = View.GONE
            }

            CheckoutSummary.ScreenState.Ready.Approved -> {
                binding.recyclerView.visibility = View.GONE
                binding.confirmOrderButton.visibility = View.GONE
                binding.emptyCartView.messageText.setText(
                    R.string.D0
                )
                binding.emptyCartView.emptyCartActionButton.visibility = View.VISIBLE
                binding.emptyCartView.emptyCartActionButton.setOnClickListener { presenter.start() }
                binding.emptyCartView.root.visibility = View.VISIBLE
                binding.cartProgressBar.visibility = View.GONE
                binding.warningView.notificationView.visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        // presenter.refreshCart() runs before the base class tears the fragment down.
        presenter.refreshCart()
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Paired with stop() in onStop, so the presenter runs only while the fragment is started.
        presenter.start()
    }

    override fun onStop() {
        super.onStop()
        presenter.stop()
    }

    /**
     * Listeners and adapter are set up before requestCart hands this fragment to the presenter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        setupAdapter()
        requestCart()
    }
}
