/*
 * Shows the referral screen. Between onStart and onStop it subscribes to the view model's screen
 * stream, maps each emission to a view state and renders it on the main thread. Rendering builds
 * one adapter on first use. That adapter's callbacks send share, copy, coupon and chip taps back
 * to this fragment, and connection, group and visibility actions to the view model. Search text
 * goes from the toolbar search view to the view model. Error buttons either clear the query or
 * resubscribe. onViewCreated runs setupSearch before the first render, so the search item exists
 * when a state sets its visibility.
 */
package app.referral.connect

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import brand.parcel.ThemeSource.Coupon
import app.referral.connect.ReferralViewState.ReferralContentStatus
import app.referral.connect.ReferralViewState.ReferralContentStatus.ReferralErrorState
import app.res.ids.AppColors
import app.res.ids.LayoutIds
import app.res.ids.MenuResources
import app.res.ids.StringResources2
import app.res.ids.ViewIdResources
import app.res.misc.Navigator
import app.res.misc.getKey
import app.res.misc.viewBinding
import app.ui.binding.RefreshListBinding
import app.ui.callback.ActionListener
import app.util.Availability
import app.util.closeKeyboard
import app.util.isPackageInstalled
import app.util.openStore
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class ReferralFragment(
    private val viewModel: ReferralConnectionViewModel,
    private val screenNavigator: Navigator,
    private val userHelper: UserSession,
    private val analyticsUtil: AnalyticsTracker,
    private val uxCamWrapper: ActionListener
) : Fragment(LayoutIds.list_view), Availability {

    private val binding by viewBinding(BindingFunction)
    /**
     * Holds the single screen subscription; clear() disposes it but leaves the container usable,
     * so subscribe can add again after a restart or reload.
     */
    private val disposables = CompositeDisposable()
    /**
     * Created on the first render and reused afterwards, so every later state is diffed against
     * the list already shown.
     */
    private var adapter: ReferralAdapter? = null
    /**
     * Set by setupSearch; null before that, which is why every use goes through a safe call.
     */
    private var searchView: SearchView? = null
    private var searchMenuItem: MenuItem? = null

    private fun copyToClipboard(referralCode: String) {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(getString(StringResources2.clipboardLabel), referralCode)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, StringResources2.copiedToClipboard, Toast.LENGTH_LONG).show()
    }

    /**
     * Share and coupon actions stay in this fragment, while the four connection-related actions
     * are passed as view model method references, so the adapter calls them directly.
     */
    private fun createAdapter(): ReferralAdapter {
        val onCouponReferralClicked = { screenNavigator.showDialog(Coupon()) }
        val onWhatsappReferralClicked: (String) -> Unit = ::shareWhatsapp
        val onMessengerReferralClicked: (String) -> Unit = ::shareMessenger
        val onGeneralReferralClicked: (String) -> Unit = ::shareGeneral
        // A chip tap opens the search field; nothing happens if setupSearch found no search item.
        val onChipClicked: () -> Unit = { searchMenuItem?.expandActionView() }

        val onClipboardReferralClicked = { referralCode: String ->
            copyToClipboard(referralCode)
        }

        return ReferralAdapter(
            requireContext(),
            onCouponReferralClicked,
            onWhatsappReferralClicked,
            onMessengerReferralClicked,
            onGeneralReferralClicked,
            onClipboardReferralClicked,
            onChipClicked,
            viewModel::confirmUserConnection,
            viewModel::connectUser,
            viewModel::addUserToGroup,
            viewModel::setCellVisibility
        )
    }

    /**
     * Only a no-results error gets its own button label; every other error offers a plain retry.
     * The when is used as an expression with no else, so a new error type forces a branch here, in
     * getErrorMessage and in handleErrorState.
     */
    private fun getRetryLabel(referralErrorState: ReferralErrorState): String = when (referralErrorState) {
        is ReferralErrorState.NoResultsState -> getString(StringResources2.noSearchResultsActionButton)
        is ReferralErrorState.NoConnectionState,
        is ReferralErrorState.GenericErrorState,
        is ReferralErrorState.UnauthorizedState,
        -> getString(StringResources2.tryAgain)
    }

    private fun getErrorMessage(referralErrorState: ReferralErrorState): String = when (referralErrorState) {
        is ReferralErrorState.UnauthorizedState -> getString(StringResources2.userUnauthorizedErrorMessage)
        is ReferralErrorState.NoResultsState -> getString(StringResources2.noSearchResults)
        is ReferralErrorState.NoConnectionState -> getString(StringResources2.noConnectionError)
        is ReferralErrorState.GenericErrorState -> getString(StringResources2.referralGenericError)
    }

    /**
     * Builds a plain-text ACTION_SEND intent, pinned to one package when packageName is given. A
     * pinned package that is not installed opens the store instead of the chooser. With null, the
     * chooser lists every app that accepts the intent. If starting the activity throws
     * ActivityNotFoundException, the store is opened only for a pinned package; otherwise nothing
     * else happens.
     */
    private fun shareText(text: String, packageName: String?) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.type = "text/plain"
        intent.setPackage(packageName)

        if (packageName != null && !isPackageInstalled(packageName, requireContext().packageManager)) {
            openStore(requireContext(), packageName)
            return
        }

        try {
            startActivity(Intent.createChooser(intent, requireContext().getString(StringResources2.referralTitle)))
        } catch (e: ActivityNotFoundException) {
            if (packageName != null) openStore(requireContext(), packageName)
        }
    }

    /**
     * Each share entry point records its channel label and then delegates to shareText; the three
     * entry points differ only in that label and the target package.
     */
    private fun shareGeneral(text: String) {
        analyticsUtil.trackSocialShare("General")
        shareText(text, null)
    }

    private fun shareMessenger(text: String) {
        analyticsUtil.trackSocialShare("GeneralMessenger")
        shareText(text, "com.facebook.orca")
    }

    private fun shareWhatsapp(text: String) {
        analyticsUtil.trackSocialShare("GeneralWhatsapp")
        shareText(text, "com.whatsapp")
    }

    /**
     * For no results, setQuery with an empty string fires onQueryTextChange, which passes empty
     * text to viewModel.setSearchText; submit=false keeps onQueryTextSubmit from running. Every
     * other error resubscribes.
     */
    private fun handleErrorState(referralErrorState: ReferralErrorState) {
        when (referralErrorState) {
            is ReferralErrorState.NoResultsState -> searchView?.setQuery("", false)
            is ReferralErrorState.NoConnectionState,
            is ReferralErrorState.GenericErrorState,
            is ReferralErrorState.UnauthorizedState,
            -> reload()
        }
    }

    /**
     * Clears the old subscription before adding a new one, so a single stream feeds render and
     * observeScreen is called again.
     */
    private fun reload() {
        unsubscribe()
        subscribe()
    }

    private fun render(referralViewState: ReferralViewState) {
        binding.toolbar.setTitle(StringResources2.referralTitle)

        if (adapter == null) {
            adapter = createAdapter()
        }
        // Compares by identity and reattaches only when the RecyclerView holds a different
        // adapter, so repeated renders don't reset the list.
        if (binding.recyclerView.adapter !== adapter) {
            binding.recyclerView.adapter = adapter
        }

        when (val referralContentState = referralViewState.status) {
            is ReferralContentStatus.ReferralErrorState -> showError(referralViewState, referralContentState)
            is ReferralContentStatus.ReferralContent -> showContent(referralViewState)
            is ReferralContentStatus.ReferralLoading -> showLoading()
        }

        // The search icon and toolbar tap-to-search change together: the toolbar opens search only
        // while the icon is shown, and its listener is removed otherwise.
        searchMenuItem?.isVisible = referralViewState.showSearchIcon
        if (referralViewState.showSearchIcon) {
            binding.toolbar.setOnClickListener {
                searchMenuItem?.expandActionView()
            }
        } else {
            binding.toolbar.setOnClickListener(null)
        }

        if (referralViewState.toastMessage != null) {
            Toast.makeText(context, referralViewState.toastMessage, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Empties the list and shows only the progress bar. The hidden action button still gets reload
     * as its click handler. Swipe refresh is disabled, so a pull cannot start while loading.
     */
    private fun showLoading() {
        adapter?.submitList(emptyList())
        binding.loadingBar.visibility = VISIBLE
        binding.statusText.visibility = GONE
        binding.actionButton.visibility = GONE
        binding.actionButton.setOnClickListener { reload() }
        binding.refreshLayout.visibility = GONE
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Submits the items to the adapter's differ and enables swipe refresh. Setting isRefreshing to
     * false stops the spinner that a pull started through triggerRefresh.
     */
    private fun showContent(referralViewState: ReferralViewState) {
        adapter?.submitList(referralViewState.items)
        binding.loadingBar.visibility = GONE
        binding.statusText.visibility = GONE
        binding.actionButton.visibility = GONE
        binding.refreshLayout.visibility = VISIBLE
        binding.refreshLayout.isEnabled = true
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * Clears the list and shows the message together with an action button, both chosen from the
     * error type. Swipe refresh stays off, so the button is the only way to retry.
     */
    private fun showError(referralViewState: ReferralViewState, referralErrorState: ReferralErrorState) {
        adapter?.submitList(emptyList())
        binding.loadingBar.visibility = GONE
        binding.statusText.visibility = VISIBLE
        binding.actionButton.visibility = VISIBLE
        // Unauthorized errors also open the logout dialog, with the navigator's onLoadMore and a
        // back-press lambda as its two callbacks.
        if (referralViewState.status is ReferralErrorState.UnauthorizedState) {
            userHelper.showLogoutDialog(
                StringResources2.unauthorizedDialogTitle,
                StringResources2.unauthorizedDialogMessage,
                requireContext(),
                screenNavigator::onLoadMore
            ) { requireActivity().onBackPressed() }
        }
        binding.statusText.text = getErrorMessage(referralErrorState)
        binding.actionButton.text = getRetryLabel(referralErrorState)
        // The click captures this error instance, so the button acts on the error it was rendered
        // with.
        binding.actionButton.setOnClickListener { handleErrorState(referralErrorState) }
        binding.refreshLayout.visibility = GONE
        binding.refreshLayout.isEnabled = false
        binding.refreshLayout.isRefreshing = false
    }

    /**
     * subscribeOn asks for the io scheduler for upstream work, and observeOn moves render onto the
     * main thread, where views may be touched.
     */
    private fun subscribe() {
        disposables.add(viewModel.observeScreen()
            .map { it.toViewState() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(::render))
    }

    private fun unsubscribe() {
        disposables.clear()
    }

    /**
     * Looks up the search item in the inflated toolbar menu, links its SearchView to the
     * activity's searchable configuration and hides the item until a rendered state asks for it.
     */
    private fun setupSearch(menu: Menu?) {
        val searchManager = requireContext().getSystemService(Context.SEARCH_SERVICE) as SearchManager

        searchMenuItem = menu?.findItem(ViewIdResources.search)
        searchView = searchMenuItem?.actionView as SearchView
        searchView?.queryHint = getString(StringResources2.searchHint)
        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        // Only text changes reach the view model. Submit just hides the keyboard and returns true
        // to mark the event as handled, so the SearchView launches no search intent.
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String): Boolean {
                binding.root.closeKeyboard()
                return true
            }

            override fun onQueryTextChange(newText: String): Boolean {
                viewModel.setSearchText(newText)
                return true
            }

        })

        searchMenuItem?.isVisible = false
    }

    /**
     * The subscription lives only while the fragment is started, so no state is rendered into
     * views between onStop and the next onStart.
     */
    override fun onStart() {
        super.onStart()

        subscribe()
    }

    override fun onStop() {
        super.onStop()

        unsubscribe()
    }

    /**
     * Does one-time view setup: toolbar back navigation, the search menu, list dividers and
     * refresh colours. Pull-to-refresh only notifies the view model, and the next rendered state
     * stops the spinner.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uxCamWrapper.onClick(view)

        binding.toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        binding.toolbar.inflateMenu(MenuResources.search_menu)

        setupSearch(binding.toolbar.menu)

        binding.recyclerView.addItemDecoration(DividerItemDecoration(binding.recyclerView.context, DividerItemDecoration.VERTICAL))
        binding.refreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), AppColors.refreshColor))
        binding.refreshLayout.setOnRefreshListener(viewModel::triggerRefresh)

        // Reports the launch source read from this fragment's key, which is cast to ReferralKey.
        analyticsUtil.trackPushOpened((getKey() as ReferralKey).source)
    }

    //region Availability implementation
    // Collapses the search view when it is expanded and reports whether it was.
    override fun isAvailable() = when (searchMenuItem?.isActionViewExpanded) {
        true -> {
            searchMenuItem?.collapseActionView()
            true
        }
        false, null -> false
    }
    //endregion

    private object BindingFunction : Function1<View, RefreshListBinding> {

        /**
         * Implements Function1 as a singleton for the viewBinding delegate, turning the root view
         * into a RefreshListBinding.
         */
        override fun invoke(p1: View) = RefreshListBinding.bind(p1)

    }

}
