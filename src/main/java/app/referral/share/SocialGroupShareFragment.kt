/*
 * Fragment that shows a group share list driven by ReferralShareViewModel. Two Rx streams,
 * one-shot actions and refresh state, live in one CompositeDisposable: they are subscribed in
 * onResume, cleared in onPause, and re-created by the retry button. Each BottomData state lazily
 * creates and attaches a CellAdapter, then switches the screen between loading, content and error
 * layouts. Adapter callbacks go to the navigator, the view model, an edit-group dialog that leads
 * on to a leave confirmation, or a share dialog. That dialog renders a preview, turns it into a
 * PNG when it has cells, and sends it in a WhatsApp-targeted intent, opening the store when the
 * app is missing.
 */
package app.referral.share

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.referral.share.BottomData.Screen
import app.res.ids.LayoutIds
import app.res.ids.StringResources2
import app.res.misc.Navigator
import app.res.misc.viewBinding
import app.ui.binding.ListScreenBinding
import app.ui.binding.FormBinding
import app.ui.binding.CartListBinding
import app.util.BottomViewHandler
import app.util.ImageFileHelper
import app.util.isPackageInstalled as isAppInstalled
import app.util.openStore as openAppStore
import app.util.toBitmap
import image.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.FileOutputStream
import timber.log.Timber

class SocialGroupShareFragment(
        private val viewModel: ReferralShareViewModel,
        private val fileUtil: ImageFileHelper,
        private val analyticsUtil: AnalyticsTracker,
        private val imageLoader: ImageLoader,
        private val screenNavigator: Navigator
) : Fragment(LayoutIds.socialGroupShare) {

    /**
     * Binding of the list screen layout, read by the render methods for the recycler, progress
     * bar, empty text and action button.
     */
    private val binding by viewBinding(ListScreenBinding::bind)
    /**
     * clear() is used rather than dispose(), because a disposed CompositeDisposable rejects later
     * additions and this container is refilled on every resume and retry.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on the first rendered state and then reused; the recycler is pointed at it again
     * only when it holds a different adapter.
     */
    private var adapter: CellAdapter? = null

    /**
     * Set while loading in place of the retry listener, so a tap on the hidden button does
     * nothing.
     */
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View) {
        }
    }

    /**
     * Handles one-shot events on the main thread. Dismiss casts the hosting activity to
     * BottomViewHandler, which throws ClassCastException if the activity does not implement it,
     * and asks it to refresh. ShowToast shows the event's message briefly.
     */
    private fun observeActions() {
        disposables.add(
                viewModel
                        .observeActions()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { action: ScreenEvent ->
                            when (action) {
                                is ScreenEvent.Dismiss ->
                                    (requireActivity() as BottomViewHandler).refresh()
                                is ScreenEvent.ShowToast ->
                                    Toast.makeText(
                                            this.context, action.message, Toast.LENGTH_SHORT
                                    )
                                            .show()
                            }
                        })
    }

    /**
     * Every emitted BottomData is rendered on the main thread through renderState.
     */
    private fun observeState() {
        disposables.add(
                viewModel
                        .observeRefreshState()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { bottomData: BottomData -> renderState(bottomData) })
    }

    /**
     * Pre-fills the form with the header's current name and description and wires three buttons,
     * each of which cancels the dialog first.
     */
    private fun showEditGroupDialog(groupHeaderCell: GroupHeaderCell) {
        val inflater = LayoutInflater.from(requireContext())
        // Inflated with the fragment view's parent for layout params but not attached to it; the
        // parent is null when there is no view.
        val binding = FormBinding.inflate(inflater, view?.parent as? ViewGroup, false)
        binding.editGroupNameInputEditText.setText(groupHeaderCell.name)
        binding.editGroupDescriptionInputEditText.setText(groupHeaderCell.description)

        val dialog
                = AlertDialog.Builder(requireContext())
                .setView(binding.root)
                .show()
        binding.iconImage.setOnClickListener { dialog.cancel() }
        // The edited texts go to updateGroup and are null when a field has no Editable.
        binding.confirmButton.setOnClickListener {
            dialog.cancel()
            viewModel
                    .updateGroup(
                            binding.editGroupNameInputEditText.text?.toString(),
                            binding.editGroupDescriptionInputEditText.text?.toString()
                    )
        }
        // This button does more than close the form: it moves on to the leave-group confirmation.
        binding.cancelButton.setOnClickListener {
            dialog.cancel()
            showDeleteConfirmation()
        }
    }

    /**
     * Each callback passed here sends a row event to the navigator, the view model, or one of this
     * fragment's dialogs.
     */
    private fun createAdapter(): CellAdapter {
        val context = requireContext()
        return CellAdapter(
                context,
                imageLoader,
                onCompanyClick@{ company ->
                    this.screenNavigator.goToPage(company.configuration?.id
                            ?: -1, company.id)
                },
                onPinnedActiveOrderSeeMoreClick@{ notification ->
                    this.screenNavigator.showError(notification.orderId)
                },
                onSeeDetailsPendingOrderClick@{ notification ->
                    this.screenNavigator.showDetails(notification.orderId, notification.orderMessages.text, notification.isOrderDelivery, notification.company?.id ?: -1)
                },
                onLinkViewClicked@{ this.screenNavigator.goToLogin("Social Orders") },
                onAddMemberClick@{ viewModel.addMemberToGroup(it) },
                onEditGroupClicked@{ showEditGroupDialog(it) },
                onShareTeamClicked@{ showShareDialog(it) }
        )
    }

    /**
     * Only the positive button acts, by calling leaveGroup. The negative button has a null
     * listener, so it just dismisses.
     */
    private fun showDeleteConfirmation() {
        val dialog =
                AlertDialog.Builder(requireContext())
                        .setMessage(StringResources2.deleteGroupMessage)
                        .setPositiveButton(
                                StringResources2.leaveGroupConfirm,
                                deleteGroupDialog@{ _, _ -> viewModel.leaveGroup() }
                        )
                        .setNegativeButton(StringResources2.cancel, null)
                        .create()
        dialog.show()
    }

    /**
     * Clearing before subscribing leaves at most one pair of live subscriptions, so a retry does
     * not double the renders or toasts.
     */
    private fun resubscribe() {
        disposeSubscriptions()
        subscribeAll()
    }

    /**
     * Adapter setup runs on every state, so the first emission of any kind attaches the adapter,
     * and the identity check stops later emissions from resetting the recycler.
     */
    private fun renderState(data: BottomData) {
        if (adapter == null) {
            adapter = createAdapter()
        }
        if (binding.recyclerView.adapter !== adapter) {
            binding.recyclerView.adapter = adapter
        }

        // Example: Closed shows the spinner, ShareScreen shows data.cells, and OverlayTop shows
        // overlayTopMessage with a retry button.
        when (val screen = data.screen) {
            is Screen.Closed -> showLoading()
            is Screen.ShareScreen -> showContent(data)
            is Screen.Overlay -> showError(screen)
        }
    }

    /**
     * Empties the list and shows only the progress bar.
     */
    private fun showLoading() {
        adapter?.submitList(emptyList())
        binding.progressBar.visibility = VISIBLE
        binding.emptyTextView.visibility = GONE
        binding.button.visibility = GONE
        binding.button.setOnClickListener(NoOpClickListener)
    }

    /**
     * Only the list is visible, and the button keeps whatever listener it had before.
     */
    private fun showContent(data: BottomData) {
        adapter?.submitList(data.cells)
        binding.progressBar.visibility = GONE
        binding.emptyTextView.visibility = GONE
        binding.button.visibility = GONE
    }

    /**
     * Each Overlay variant maps to its own message string; retry clears both subscriptions and
     * subscribes again, so the next emitted state redraws the screen.
     */
    private fun showError(screen: Screen.Overlay) {
        adapter?.submitList(emptyList())
        binding.progressBar.visibility = GONE
        binding.emptyTextView.visibility = VISIBLE
        binding.button.visibility = VISIBLE
        binding.emptyTextView.text =
                getString(when (screen) {
                    is Screen.Overlay.OverlayTop -> StringResources2.overlayTopMessage
                    is Screen.Overlay.OverlayBottom -> StringResources2.overlayBottomMessage
                    is Screen.Overlay.OverlayCenter -> StringResources2.overlayCenterMessage
                })
        binding.button.text =
                getString(StringResources2.retryButton)
        binding.button.setOnClickListener(onRetryButtonClicked@{ resubscribe() })
    }

    /**
     * Builds the share preview inside sharableContent, the view later drawn into the shared image:
     * the message hint, an optional not-ordered note, secondMessage and the share cell list.
     */
    @SuppressLint("InflateParams")
    private fun showShareDialog(shareData: ShareData) {
        // Records the number of share cells before the dialog is built.
        analyticsUtil.trackProductCount(shareData.shareCells.size)
        val binding =
                CartListBinding.inflate(
                        LayoutInflater.from(requireContext()), view?.parent as? ViewGroup, false
                )
        val sharableContent = binding.sharableContent
        binding.scrollView.fullScroll(View.FOCUS_UP) // Ensure scroll starts at the top
        binding.socialGroupShareEditText.hint = shareData.firstMessage
        // The not-ordered note appears only when present and is parsed as HTML in legacy mode.
        if (shareData.notOrderedMessage != null) {
            binding.socialGroupShareNotOrderedTextView.visibility = VISIBLE
            binding.socialGroupShareNotOrderedTextView.text =
                    HtmlCompat.fromHtml(
                            shareData.notOrderedMessage,
                            HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
        } else {
            binding.socialGroupShareNotOrderedTextView.visibility = GONE
        }

        val dialog =
                AlertDialog.Builder(requireContext())
                        .setView(binding.root)
                        .show()
        binding.shareButton.setOnClickListener(
                setOnClickListener@{
                    // Blank or whitespace-only input falls back to firstMessage. For example,
                    // typed "  " with firstMessage "Join us" sends "Join us", a blank line, then
                    // secondMessage.
                    val message =
                            binding.socialGroupShareEditText.text
                                    .toString()
                                    .takeIf { it.isNotBlank() }
                                    ?: shareData.firstMessage
                    // The image path is chosen only when there is at least one share cell;
                    // otherwise only text is sent.
                    shareToWhatsApp(
                            "$message\n\n${shareData.secondMessage}",
                            sharableContent,
                            shareData.shareCells.isNotEmpty()
                    )
                    // Closing after the launch makes the delayed auto-share see the dialog is no
                    // longer showing, so one press shares only once.
                    dialog.cancel()
                }
        )
        val shareAdapter = ShareCellAdapter(
                imageLoader
        )
        binding.socialGroupShareMessageTextView.text = shareData.secondMessage
        binding.socialGroupShareRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.socialGroupShareRecyclerView.adapter = shareAdapter
        // These cells fill the preview list that the later bitmap capture draws.
        shareAdapter.submitList(shareData.shareCells)
        // Half a second after showing the dialog, the share fires on its own if the dialog is
        // still open. Text typed before then is used, and otherwise firstMessage is sent.
        binding.root.postDelayed({
            // isAdded matters because the share path calls requireContext, which throws on a
            // detached fragment.
            if (dialog.isShowing && isAdded) {
                binding.shareButton.callOnClick()
            }
        }, 500)
    }

    /**
     * Actions subscribe first, then state, and both go into the same container.
     */
    private fun subscribeAll() {
        observeActions()
        observeState()
    }

    /**
     * The text always goes in EXTRA_TEXT. With isImageBased, the given view is drawn to a bitmap,
     * written as PNG to a helper-created file, and attached by URI with read permission.
     */
    private fun shareToWhatsApp(text: String, view: View, isImageBased: Boolean) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // Setting the package limits resolution to that single app.
        shareIntent.`package` = "com.whatsapp"

        if (isImageBased) {
            val imageFile = fileUtil.createImageFile()
            if (imageFile != null) {
                val stream = FileOutputStream(imageFile)
                // PNG is lossless, so the quality value of 100 has no effect.
                view.toBitmap().compress(Bitmap.CompressFormat.PNG, 100, stream)
                stream.close()
            }
            val imageUri = fileUtil.getUriForFile(imageFile)
            // Without a URI nothing is launched; the failure is logged and sent to analytics
            // together with the message text.
            if (imageUri != null) {
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
                shareIntent.type = "image/png"
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                launchShareIntent(text, shareIntent, "com.whatsapp")
            } else {
                val errorMessage = "Could not generate file"
                Timber.e(errorMessage)
                analyticsUtil.trackFeedbackSent(text, errorMessage)
            }
        } else {
            // A text-only share carries just the combined message.
            shareIntent.type = "text/plain"
            launchShareIntent(text, shareIntent, "com.whatsapp")
        }
    }

    /**
     * trackToggle records true only when the chooser starts. It records false when the store opens
     * instead, either because the package is not installed or because starting the activity threw
     * ActivityNotFoundException.
     */
    private fun launchShareIntent(text: String, shareIntent: Intent, pkg: String) {
        val context = requireContext()
        if (!isAppInstalled(pkg, context.packageManager)) {
            openAppStore(requireContext(), pkg)
            analyticsUtil.trackToggle(text, false)
        } else {
            try {
                startActivity(Intent.createChooser(shareIntent, getString(StringResources2.shareChooserTitle)))
                analyticsUtil.trackToggle(text, true)
            } catch (exception: ActivityNotFoundException) {
                openAppStore(requireContext(), pkg)
                analyticsUtil.trackToggle(text, false)
            }
        }
    }

    /**
     * clear() disposes the current subscriptions but leaves the container open for the next
     * subscribeAll.
     */
    private fun disposeSubscriptions() {
        disposables.clear()
    }

    /**
     * No renders or toasts arrive while the fragment is not in the foreground.
     */
    override fun onPause() {
        super.onPause()
        disposeSubscriptions()
    }

    /**
     * Each resume subscribes again, so the states emitted after resuming redraw the screen.
     */
    override fun onResume() {
        super.onResume()
        resubscribe()
    }
}
