/*
 * Drives the aggregator list screen by turning clicks, list-cell callbacks, place-search results
 * and permission results into calls on AggregatorsViewModel, then drawing whatever that view model
 * emits. Three flows come back: one-off events, the location label text and the full
 * AggregatorsData state, each collected while the view lifecycle is at least started.
 * onViewCreated wires the listeners and builds the list adapter before flow collection begins,
 * because renderViewState submits cells to that adapter. onStart and onStop bracket the view
 * model's active period with onResume and releaseResources, and the fragment registers itself as
 * the view model's permission requester.
 */
package app.aggregators

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.viewmodel.createViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import app.aggregators.AggregatorsData.OrderTypeGroup
import app.location.LocationService
import app.res.ids.AppColors
import app.res.ids.DrawableIds
import app.res.ids.LayoutIds
import app.res.ids.StringResources
import app.res.misc.SnackbarHelper
import app.res.misc.ViewModelFactory
import app.res.misc.viewBinding
import app.ui.binding.MainScreenBinding
import app.ui.binding.ProfileScreenBinding
import app.ui.header.StickyHeaderDecoration
import app.util.Availability
import app.util.PermissionRequester
import app.util.closeKeyboard
import com.google.android.libraries.places.widget.Autocomplete
import image.loader.ImageLoader
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Fragment that hosts the aggregator list screen.
 * It binds UI events, renders view state, and forwards actions to the ViewModel.
 */
internal class AggregatorsFragment(
    private val viewModelFactory: ViewModelFactory,
    private val imageLoader: ImageLoader,
    private val locationHelper: LocationService
) : Fragment(LayoutIds.AGGREGATORS_VIEW), Availability, PermissionRequester {

    /**
     * Bound from the fragment's root view; every render and listener method reads widgets through
     * it, so they rely on the view having been created.
     */
    private val binding by viewBinding(MainScreenBinding::bind)

    /**
     * Scoped to this fragment's own viewModelStore and built by the injected factory, so the same
     * view model instance survives recreation of the fragment's view.
     */
    private val viewModel: AggregatorsViewModel by createViewModelLazy(
            AggregatorsViewModel::class,
            { viewModelStore },
            { viewModelFactory }
    )

    /**
     * Assigned in bindViewListeners; renderViewState calls submitList on it, which is why
     * onViewCreated runs bindViewListeners before bindViewModel.
     */
    private lateinit var adapter: PlaceListAdapter

    /** Collects viewmodel flows and updates UI accordingly. */
    private fun bindViewModel() {
        // Each flow gets its own coroutine on the view lifecycle scope, so a slow collector of one
        // flow does not hold up the others, and collection is paused below STARTED and cancelled
        // when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.effects.onEach(::renderUiState).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.locationQuery.onEach(::setGeolocationText).collect()
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.onEach(::renderViewState).collect()
        }
    }

    /** Wires up click listeners and list adapters/decorations for interactive UI elements. */
    private fun bindViewListeners() {
        binding.run {
            geolocationTextView.setOnClickListener { viewModel.showInformLocationView() }
            geolocationBackButton.setOnClickListener { viewModel.onBackClicked() }
            logoImage.setOnClickListener { viewModel.onCloseClicked() }
            swipeRefreshLayout.setOnRefreshListener { viewModel.onRetry() }
            // Pickup maps to OrderTypeGroup.Sized.SizedDefault and delivery to DeliveryOrderType;
            // renderViewState highlights whichever one the view model reports back.
            pickupOrderTypeGroupTextView.setOnClickListener { viewModel.onOrderTypeChanged(OrderTypeGroup.Sized.SizedDefault) }
            deliveryOrderTypeGroupTextView.setOnClickListener { viewModel.onOrderTypeChanged(OrderTypeGroup.Sized.DeliveryOrderType) }
        }

        // Callbacks are positional, so their order must match PlaceListAdapter's constructor;
        // launchPlaceSearch is the only one handled here rather than in the view model, because
        // startActivityForResult on the fragment routes the result to this fragment's
        // onActivityResult.
        adapter = PlaceListAdapter(imageLoader,
                viewModel::onAggregatorSelected,
                viewModel::onCompanyCellClicked,
                viewModel::openSurvey,
                viewModel::showInformLocationView,
                viewModel::onLocationStatusChanged,
                ::launchPlaceSearch,
                viewModel::onFilterChanged,
                viewModel::onCompaniesUnavailable,
                viewModel::loadAggregatorsIfNeeded,
                viewModel::onInviteClicked)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(StickyHeaderDecoration(adapter))
    }

    private fun renderUiState(event: CompanyChooserEvent) {
        // ShowMessage shows a snackbar on the root view, EmptyEvent only closes the keyboard, and
        // ShowCompanyOptions opens the company chooser dialog.
        when (event) {
            is CompanyChooserEvent.ShowMessage -> SnackbarHelper.showMessageRes(binding.root, event.message, event.status)
            is CompanyChooserEvent.EmptyEvent -> binding.root.closeKeyboard()
            is CompanyChooserEvent.ShowCompanyOptions -> showCompanyChooser(event.data)
        }
    }

    /** Renders the available aggregator options list based on the current viewmodel state. */
    private fun renderViewState(data: AggregatorsData) {
        binding.run {
            aggregatorsProgressBar.isVisible = data.showLoading
            geolocationBackButton.isVisible = (data.showBackButton)
            // The icon goes in the end slot of the location label, so it sits on the right in
            // left-to-right layouts; passing null clears it, so each render turns the icon on or
            // off to match showExpandButton.
            geolocationTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null, null,
                    if (data.showExpandButton)
                        VectorDrawableCompat.create(requireContext().resources, DrawableIds.EXPAND_ICON, requireContext().theme) else null,
                    null)
            accountBadge.isVisible = data.showAccountBadge

            // Standard hides all four order-type views; in the two Sized cases both labels show,
            // the selected one gets the accent colour and its image, and the other gets the
            // secondary colour with its image hidden. For example, DeliveryOrderType makes
            // delivery accent-coloured with its image visible and pickup secondary with no image.
            when (data.orderTypeGroup) {
                OrderTypeGroup.Standard -> {
                    deliveryOrderTypeGroupTextView.isGone = true
                    deliveryOrderTypeGroupImageView.isGone = true
                    pickupOrderTypeGroupTextView.isGone = true
                    pickupOrderTypeGroupImageView.isGone = true
                }
                OrderTypeGroup.Sized.SizedDefault -> {
                    deliveryOrderTypeGroupTextView.isVisible = true
                    deliveryOrderTypeGroupTextView.setTextColor(ContextCompat.getColor(requireContext(), AppColors.secondary))
                    deliveryOrderTypeGroupImageView.isGone = true
                    pickupOrderTypeGroupTextView.setTextColor(ContextCompat.getColor(requireContext(), AppColors.accent))
                    pickupOrderTypeGroupTextView.isVisible = true
                    pickupOrderTypeGroupImageView.isVisible = true
                }
                OrderTypeGroup.Sized.DeliveryOrderType -> {
                    deliveryOrderTypeGroupTextView.isVisible = true
                    deliveryOrderTypeGroupTextView.setTextColor(ContextCompat.getColor(requireContext(), AppColors.accent))
                    deliveryOrderTypeGroupImageView.isVisible = true
                    pickupOrderTypeGroupTextView.setTextColor(ContextCompat.getColor(requireContext(), AppColors.secondary))
                    pickupOrderTypeGroupTextView.isVisible = true
                    pickupOrderTypeGroupImageView.isGone = true
                }
            }
            // NoError and null differ: NoError means there is nothing to show and displays the
            // no-results text with a retry button, while null hides the whole empty area and
            // detaches the button listener.
            when (val error = data.error) {
                is AggregatorsData.AggregatorsError.NoError -> {
                    emptyImageView.isGone = true
                    emptyTitleTextView.isGone = true
                    emptyTextView.text = getString(StringResources.NO_RESULTS_MESSAGE)
                    emptyTextView.isVisible = true
                    button.text = getString(StringResources.NO_RESULTS_RETRY)
                    button.isVisible = true
                    button.setOnClickListener { viewModel.onRetry() }
                }
                is AggregatorsData.AggregatorsError.ErrorMessage -> {
                    // Every ErrorMessage shows the image, title, message and button; only the text
                    // and the button's action depend on the subtype.
                    emptyImageView.isVisible = true
                    emptyTitleTextView.text = getString(StringResources.ERROR_TITLE)
                    emptyTitleTextView.isVisible = true
                    emptyTextView.isVisible = true
                    button.isVisible = true
                    when (error) {
                        is AggregatorsData.AggregatorsError.ErrorMessage.Retryable -> {
                            emptyTextView.text = getString(StringResources.RETRYABLE_ERROR_MESSAGE)
                            button.text = getString(StringResources.RETRYABLE_ERROR_BUTTON)
                            // A retryable error sends the user to the location view rather than
                            // calling onRetry, while a non-retryable one opens the survey.
                            button.setOnClickListener { viewModel.showInformLocationView() }
                        }
                        is AggregatorsData.AggregatorsError.ErrorMessage.NonRetryable -> {
                            emptyTextView.text = getString(StringResources.NON_RETRYABLE_ERROR_MESSAGE)
                            button.text = getString(StringResources.NON_RETRYABLE_ERROR_BUTTON)
                            button.setOnClickListener { viewModel.openSurvey() }
                        }
                    }
                }
                null -> {
                    emptyImageView.isGone = true
                    emptyTitleTextView.isGone = true
                    emptyTextView.isGone = true
                    button.isGone = true
                    button.setOnClickListener(null)
                }
            }

            // Cells are submitted on every render, even while an error view is showing, and the
            // swipe spinner is reset each time; the progress bar alone reflects showLoading.
            adapter.submitList(data.cells)
            swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun setGeolocationText(text: String) {
        binding.geolocationTextView.text = text
    }

    /**
     * Back-press handling is left entirely to the view model's handleBackPress, so the fragment
     * keeps no navigation state of its own.
     */
    override fun isAvailable(): Boolean = viewModel.handleBackPress()

    private fun showCompanyChooser(data: CompanyOptionsData) {
        // A fresh binding and dialog are built for each ShowCompanyOptions event; nothing is kept
        // between showings.
        val view = ProfileScreenBinding.inflate(layoutInflater)

        imageLoader.loadResized(data.brandLogoUrl, view.companyChooserBrandImageView, AppColors.accent, 0)
        view.companyChooserTextView.text = data.text
        // Resets the scroll position so the dialog content opens at its top.
        view.contentView.fullScroll(View.FOCUS_UP)

        // show() returns the dialog, which the close badge and the list callback below both need
        // in order to cancel it.
        val dialog = AlertDialog.Builder(requireContext())
                .setView(view.root)
                .show()

        view.badgeImage.setOnClickListener {
            dialog.cancel()
        }

        // This local adapter shadows the fragment's list adapter. A pick cancels the dialog first,
        // then passes both the original and the selected company to the view model.
        val adapter = CompanyChooserAdapter { originalCompany, selectedCompany ->
            dialog.cancel()
            viewModel.onCompanyChanged(originalCompany, selectedCompany)
        }
        val layoutManager = LinearLayoutManager(view.root.context)
        view.companyChooserRecyclerView.layoutManager = layoutManager
        view.companyChooserRecyclerView.adapter = adapter
        adapter.submitList(data.cells)
    }

    /** Opens Google Places search to let the user set a location. */
    private fun launchPlaceSearch() {
        // The context comes from the bound root view, so this runs only while the fragment has a
        // view.
        val context = binding.root.context
        // 321: request code of the place search
        startActivityForResult(locationHelper.createPlaceSearchIntent(context), 321)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            // This code must stay equal to the one passed in launchPlaceSearch. If the user backs
            // out of the search, the result is not RESULT_OK and data may be null, so onPlaceError
            // receives a null status.
            321 -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val place = Autocomplete.getPlaceFromIntent(data)
                    viewModel.onPlaceSelected(place)
                } else {
                    val status = if (data != null) Autocomplete.getStatusFromIntent(data) else null
                    viewModel.onPlaceError(status)
                }
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        when (requestCode) {
            // 99: request code of the geolocation permission
            99 -> {
                // An empty grantResults array is ignored and nothing is reported to the view
                // model; only the first result is read, so a grant triggers onRetry and a denial
                // triggers onLocationPermissionResult.
                if (grantResults.isNotEmpty()) {
                    when (grantResults[0]) {
                        PackageManager.PERMISSION_GRANTED -> viewModel.onRetry()
                        PackageManager.PERMISSION_DENIED -> viewModel.onLocationPermissionResult()
                    }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with releaseResources in onStop, so the view model is active only while the
        // fragment is started.
        viewModel.onResume()
    }

    override fun onStop() {
        super.onStop()
        viewModel.releaseResources()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViewListeners()
        // Registered after the adapter exists but before collection starts, so any permission
        // request the view model makes while handling the first states can reach this fragment.
        viewModel.permissionRequest = this
        bindViewModel()
    }

}
