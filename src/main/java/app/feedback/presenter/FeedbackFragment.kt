/*
 * Shows the feedback screen for one order and hands every user action to a FeedbackActions
 * presenter. Order id, company id, delivery flag and date come from the FeedbackKey that getKey
 * returns. onViewCreated sets up the click listeners and then calls attachView. From then on,
 * render switches between a progress bar, an error view with a retry button, and the feedback
 * list. Adapter callbacks either forward to the presenter or rebuild the adapter, and each dialog
 * button calls back into the presenter. `data` is set only in render, so the methods that rebuild
 * the list need an earlier render.
 */
package app.feedback.presenter

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.cart.products.UserSession
import app.feedback.adapter.FeedbackAdapter
import app.res.ids.LayoutIds
import app.res.ids.PluralResources
import app.res.ids.StringResources
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.debug.UserSharedPreferences
import app.ui.binding.OpsListScreenBinding
import app.ui.header.ViewStyler
import app.util.DimensionUtils
import com.minotra.core.feedback.NewFeedback
import feedback.model.FeedbackState as FeedbackData
import image.loader.ImageLoader

class FeedbackFragment(
        private val presenter: FeedbackActions,
        sharedPreferences: UserSharedPreferences,
        private val userHelper: UserSession,
        private val imageLoader: ImageLoader,
        themeUtil: ViewStyler
) : Fragment(LayoutIds.feedbackFragment), FeedbackAdapter.FeedbackCallback, FeedbackView {

    /**
     * Every view this fragment touches goes through this binding: the progress bar, the ops view,
     * the recycler view and the icon image.
     */
    private val binding by viewBinding(OpsListScreenBinding::bind)
    /**
     * This is the last state passed to render. It is lateinit, so onPrimaryAction or onReadyToSend
     * throws if it runs before the first render.
     */
    private lateinit var data: FeedbackData
    /**
     * Starts true and is never reassigned here. onPrimaryAction passes its negation (false) as the
     * adapter's fourth argument, and onReadyToSend passes it unchanged (true).
     */
    private var allowRating = true
    /**
     * onPrimaryAction flips it and onReadyToSend clears it. It decides which adapter flags the
     * next rebuild uses.
     */
    private var listShown = false

    /**
     * Adapter callback: the feedback goes straight to the presenter with no check made here.
     */
    override fun onFeedbackSubmit(feedback: NewFeedback) {
        presenter.sendFeedback(feedback)
    }

    private fun setupOpsButton() {
        binding.opsScreenView.setText(getString(StringResources.opsMessage))
        // The ops view's button asks the presenter to retry.
        binding.opsScreenView.setButtonClickListener { presenter.onRetryClicked() }
    }

    override fun onSkip() {
        // A skip is reported as a rating change for the key's orderId.
        presenter.onRatingChanged(getKey<FeedbackKey>().orderId)
    }

    override fun showPointsDialog(extraPoints: Int) {
        // Example: extraPoints 3 selects the plural "points" text with 3 filled in, while 0 or a
        // negative value shows the plain thanks message.
        val message: String =
                if (extraPoints > 0) resources.getQuantityString(
                        PluralResources.points,
                        extraPoints,
                        extraPoints
                )
                else getString(StringResources.thanksMessage)
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())

        builder.setMessage(message)
        builder.setPositiveButton(StringResources.ok) { dialog, which -> presenter.onSubmitClicked() }
        // Because the dialog can't be cancelled, OK is the only way to close it, so
        // onSubmitClicked always follows.
        builder.setCancelable(false)
        builder.show()
    }

    override fun openStore() {
        // Opens the store page for this app's own package name.
        DimensionUtils.openStorePage(requireContext(), requireActivity().packageName)
    }

    /**
     * Left empty, so count changes have no effect on this screen.
     */
    override fun onCountChanged(count: Int) {
    }

    override fun render(data: FeedbackData) {
        this.data = data
        // Exactly one of the three views is visible after each branch.
        when (data.state) {
            FeedbackState.LOADING -> {
                binding.progressBar.setVisibility(View.VISIBLE)
                binding.opsScreenView.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.GONE)
            }
            FeedbackState.OPS_SCREEN -> {
                binding.progressBar.setVisibility(View.GONE)
                binding.opsScreenView.setVisibility(View.VISIBLE)
                binding.recyclerView.setVisibility(View.GONE)
            }
            FeedbackState.LIST -> {
                binding.progressBar.setVisibility(View.GONE)
                binding.opsScreenView.setVisibility(View.GONE)
                binding.recyclerView.setVisibility(View.VISIBLE)
                // The adapter is rebuilt on every LIST render, with both leading flags false, the
                // delivery flag and date from the key, and the sections from the new state.
                binding.recyclerView.setAdapter(FeedbackAdapter(requireContext(), imageLoader, false, false, getKey<FeedbackKey>().orderIsDelivery, getKey<FeedbackKey>().orderDate, data.sections, this))
            }
        }
    }

    override fun hideProgress() {
        binding.progressBar.setVisibility(View.GONE)
    }

    override fun showMessage(message: String, callback: (() -> Unit)?) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setMessage(message)
        builder.setCancelable(false)
        // When callback is null, OK only closes the dialog.
        builder.setPositiveButton(StringResources.ok) { dialog, which -> callback?.invoke() }
        builder.show()
    }

    override fun showProgress() {
        binding.progressBar.setVisibility(View.VISIBLE)
    }

    override fun showLoginPrompt() {
        // The lambda given to the prompt calls onSubmitClicked, the same action as the header
        // icon.
        userHelper.showLoginPrompt(requireContext()) { presenter.onSubmitClicked() }

    }

    // Rebuilds the list adapter and toggles whether the list is shown
    override fun onPrimaryAction() {
        // Both adapter flags are read before listShown flips. From false, the adapter gets true
        // and setEditable(true) (the not-arrived form), then listShown becomes true.
        if (listShown) {
            // Coming from true, the adapter gets false as its third argument and
            // setEditable(false), and then listShown goes back to false.
            binding.recyclerView.setAdapter(FeedbackAdapter(requireContext(), imageLoader, !listShown, !allowRating, getKey<FeedbackKey>().orderIsDelivery, getKey<FeedbackKey>().orderDate, data.sections, this).apply { setEditable(!listShown) })
            listShown = false
        } else {
            binding.recyclerView.setAdapter(FeedbackAdapter(requireContext(), imageLoader, !listShown, !allowRating, getKey<FeedbackKey>().orderIsDelivery, getKey<FeedbackKey>().orderDate, data.sections, this).apply { setEditable(!listShown) })
            listShown = true
        }
    }

    override fun showConfirmDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        builder.setTitle(StringResources.confirmTitle)
        builder.setMessage(StringResources.confirmMessage)
        // Confirm calls onCloseClicked and cancel calls onBackClicked, and the dialog can't be
        // dismissed any other way.
        builder.setPositiveButton(StringResources.confirmLabel) { dialog, which -> presenter.onCloseClicked() }

        builder.setNegativeButton(StringResources.cancelLabel) { dialog, which -> presenter.onBackClicked() }
        builder.setCancelable(false)
        builder.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's onStart is called every time this fragment is destroyed, after the
        // superclass teardown.
        presenter.onStart()
    }

    override fun onReadyToSend() {
        // Does nothing unless the list was toggled on. It rebuilds with the third flag false and
        // allowRating as the fourth, makes no setEditable call, and then clears listShown.
        if (listShown) {
            binding.recyclerView.setAdapter(FeedbackAdapter(requireContext(), imageLoader, !listShown, allowRating, getKey<FeedbackKey>().orderIsDelivery, getKey<FeedbackKey>().orderDate, data.sections, this))
            listShown = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tap on the header icon submits through the presenter.
        binding.iconImage.setOnClickListener { presenter.onSubmitClicked() }
        setupOpsButton()
        // attachView runs last, after the listeners are in place, and passes the key's order and
        // company ids.
        presenter.attachView(this, getKey<FeedbackKey>().orderId, getKey<FeedbackKey>().companyId)
    }
}
