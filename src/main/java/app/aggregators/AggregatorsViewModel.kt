/*
 * Drives a screen that lists venues and their offers near either a saved place or the device's
 * first location fix, and publishes the screen as whole AggregatorsData snapshots on viewState,
 * the location label on locationQuery and one-off events on effects. Lifecycle and user callbacks
 * such as onResume, onRetry and onLocationStatusChanged lead to startLocationUpdates and
 * renderScreen. renderScreen picks one of three things: the location input form, a waiting state,
 * or tryToRenderList. tryToRenderList shows an error, starts the first fetch, or builds cells in
 * renderList. Fetch callbacks write shared mutable fields (aggregators, error, loading,
 * hasMorePages, pageCursor) and then render again, and loadAggregatorsIfNeeded appends further
 * pages from pageCursor. permissionRequest must be assigned before any permission flow runs.
 */
package app.aggregators

import android.Manifest
import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place
import com.minotra.sdk.contracts.model.MyApplication
import communication.service.AggregatorService
import app.analytics.AnalyticsTracker
import app.aggregators.AggregatorsData.Cell
import app.cart.model.Venue
import app.cart.products.UserSession
import app.datetime.Clock
import app.datetime.DateFormatter
import app.deeplink.PermissionChecker
import app.deeplink.ShareBuilderFactory
import app.debug.UserSharedPreferences
import app.location.LocationService
import app.location.PlaceResult
import app.res.ids.StringResources2
import app.res.misc.MessageStatus
import app.res.misc.Navigator
import app.schedule.Offer
import app.util.PermissionRequester
import app.util.StringResolver
import catalog.service.ImageProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.Date
import timber.log.Timber

/**
 * Every Rx result in this class is observed on AndroidSchedulers.mainThread(), so fetch and
 * geocoding callbacks run on the main thread and change the private fields that the render methods
 * read.
 */
class AggregatorsViewModel(
    private val aggregatorsModel: CompanyChooserModel,
    private val communicationAggregatorService: AggregatorService,
    private val persistenceThemeService: ImageProvider,
    private val analyticsUtil: AnalyticsTracker,
    private val locationHelper: LocationService,
    private val application: MyApplication,
    private val userHelper: UserSession,
    private val userSharedPreferences: UserSharedPreferences,
    private val permissionHelper: PermissionChecker,
    private val screenNavigator: Navigator,
    private val stringHelper: StringResolver,
    private val dateFormatter: DateFormatter,
    private val dateGenerator: Clock,
    private val dialogHelper: ShareBuilderFactory
) : ViewModel() {
    /**
     * Holds only the reverse-geocoding subscription added in renderScreen. releaseResources clears
     * it and leaves it reusable, while onCleared disposes it for good.
     */
    private val disposables = CompositeDisposable()

    /**
     * With no replay, an event emitted while nothing collects is lost, and the 64-slot buffer lets
     * emit return at once while a slow collector catches up.
     */
    private val _effectChannel = MutableSharedFlow<CompanyChooserEvent>(extraBufferCapacity = 64)

    val effects: SharedFlow<CompanyChooserEvent> = _effectChannel

    /**
     * When null the list shows every venue in overview form. When set, renderList shows that venue
     * with all its offers and hides the others. handleBackPress clears it, and a fetch clears it
     * when the new result no longer contains that id.
     */
    private var selectedAggregatorId: Int? = null

    /**
     * Holds the venue fetches. It is cleared whenever the list is invalidated, so a response for
     * an older query or order type can't write into the new state.
     */
    private val aggregatorDisposables = CompositeDisposable()

    private val _locationQuery = MutableStateFlow("")

    val locationQuery: StateFlow<String> = _locationQuery

    /**
     * The starting snapshot has no cells, no loading indicator and no error, and it stays until
     * the first render emits.
     */
    private val _viewState = MutableStateFlow(
        AggregatorsData(
            cells = emptyList(),
            showBackButton = false,
            orderTypeGroup = AggregatorsData.OrderTypeGroup.Standard,
            showExpandButton = false,
            showAccountBadge = false,
            showLoading = false,
            error = null
        )
    )
    val viewState: StateFlow<AggregatorsData> = _viewState

    /**
     * The first fix since the last reset. onLocationReceived never replaces it once set, so later
     * movement doesn't restart the list query.
     */
    private var lastLocation: Location? = null

    private var locationSubscription: com.yayandroid.locationmanager.LocationManager? = null

    /**
     * A cached label for lastLocation. While it is null, renderScreen starts a reverse-geocoding
     * request to fill it.
     */
    private var locationText: String? = null

    /**
     * Guards against overlapping fetches. It is set before each request and set back in both the
     * success and failure callbacks, and also wherever fetches are cancelled.
     */
    private var loading = false

    /**
     * Null means not loaded yet or dropped after a failed first load, which is different from a
     * loaded but empty list. tryToRenderList branches on exactly this.
     */
    private var aggregators: List<Venue>? = null

    private var hasMorePages = false

    private var informLocationVisible = false

    private var lastRefreshDate: Date? = null

    /**
     * Set to true when location updates start and back to false on the first fix. While true,
     * renderScreen shows the input form instead of the list.
     */
    private var locationPermissionDenied = false

    private var pageCursor: String? = null

    /**
     * The last fetch failure. A NullPointerException counts as non-retryable, see
     * hasRetryableError.
     */
    private var error: Throwable? = null

    /**
     * The most recent fix, updated on every callback unlike lastLocation. It is used only to
     * compare the saved place against where the device actually is.
     */
    private var searchLocation: Location? = null

    /**
     * Read by onLocationPermissionResult to decide whether a denial should lead to the
     * open-settings dialog.
     */
    var rationaleShown = false

    /**
     * lateinit, so any permission request before the host assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionRequest: PermissionRequester

    /**
     * Without permission, it requests directly when no rationale is needed and otherwise explains
     * first in a dialog, then returns. With permission, it makes GPS the source again and resets
     * the list. If location services are off it opens settings and returns before starting any
     * updates.
     */
    fun onLocationStatusChanged() {
        if (!locationHelper.isPermissionGranted()) {
            if (!permissionHelper.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                rationaleShown = true
                requestLocationPermission()
            } else {
                rationaleShown = false
                showLocationPermissionDialog()
            }
            return
        }
        // Clearing the saved place makes renderScreen and getCurrentLocation fall back to the GPS
        // fix.
        userSharedPreferences.setSelectedPlace(null)
        analyticsUtil.trackLocation()
        resetState()
        // The flip closes the input form if it was open, and it also re-renders right after the
        // reset has dropped the list.
        toggleInformLocationView()
        if (!locationHelper.isLocationEnabled()) {
            screenNavigator.goToSettings()
            return
        }
        startLocationUpdates()
    }

    /**
     * The negative button records that the user doesn't want to be asked again. onResume checks
     * that through shouldAskLocationPermission and stops prompting.
     */
    fun showLocationPermissionDialog() {
        analyticsUtil.trackPermissionDenied()
        val builder = dialogHelper.createShareBuilder()
        builder.setTitle(StringResources2.j1)
        builder.setMessage(StringResources2.h1)
        builder.setPositiveButton(StringResources2.g1) { _, _ ->
            requestLocationPermission()
        }
        builder.setNegativeButton(StringResources2.W1) { _, _ ->
            userSharedPreferences.disableLocationPermissionAsk()
        }
        builder.create().show()
    }

    private fun requestLocationPermission() {
        analyticsUtil.trackLocationPermissionRequested()
        permissionRequest.requestPermissions(
            arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            99
        )
    }

    /**
     * Permission is asked on resume only while the stored preference still allows it. resetIfStale
     * runs before startLocationUpdates, so a list older than 15 minutes is dropped and fetched
     * again instead of being shown.
     */
    fun onResume() {
        if (!locationHelper.isPermissionGranted()) {
            if (userSharedPreferences.shouldAskLocationPermission()) {
                rationaleShown = false
                if (permissionHelper.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    showLocationPermissionDialog()
                } else {
                    requestLocationPermission()
                }
            }
        }
        analyticsUtil.trackScreenView(application.brandId)
        resetIfStale()
        startLocationUpdates()
    }

    fun openSurvey() {
        screenNavigator.goToSearch(
            "https://pt.surveymonkey.com/r/9F2XSFQ",
            stringHelper.getString(StringResources2.A3)
        )
    }

    /**
     * clear(), unlike dispose(), leaves the composite usable for later adds. Venue fetches in
     * aggregatorDisposables are left running.
     */
    fun releaseResources() {
        stopLocationUpdates()
        disposables.clear()
    }

    override fun onCleared() {
        stopLocationUpdates()
        disposables.dispose()
        aggregatorDisposables.dispose()
        super.onCleared()
    }

    /**
     * A null or cancelled status is ignored silently. Only a real failure shows the message.
     */
    fun onPlaceError(status: Status?) {
        if (status != null && !status.isCanceled) {
            viewModelScope.launch {
                _effectChannel.emit(
                    CompanyChooserEvent.ShowMessage(
                        StringResources2.D0,
                        MessageStatus.Failure
                    )
                )
            }
        }
    }

    /**
     * The place isn't passed further from here. The re-render reads the selected place from
     * preferences, and an unknown place only produces the failure message.
     */
    fun onPlaceSelected(place: Place) {
        if (aggregatorsModel.isPlaceKnown(place)) {
            renderScreen()
            return
        }
        viewModelScope.launch {
            _effectChannel.emit(CompanyChooserEvent.ShowMessage(StringResources2.D0, MessageStatus.Failure))
        }
    }

    /**
     * Drops all cached list and location state first, so renderScreen starts from the waiting
     * state and fetches again.
     */
    fun onRetry() {
        resetState()
        startLocationUpdates()
    }

    /**
     * Unlike onRetry, this keeps the cached fixes and list and only restarts location updates.
     */
    fun onRetryLocationClicked() {
        analyticsUtil.trackLocationRetry()
        startLocationUpdates()
    }

    fun onCloseClicked() {
        screenNavigator.onClear()
    }

    fun onInviteClicked() {
        screenNavigator.goToLogin("Aggregators")
    }

    /**
     * Only updates the form state in the model. The new text appears the next time
     * renderLocationInput reads getPlaceState.
     */
    fun onFilterChanged(type: Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType, text: String) {
        aggregatorsModel.setPlaceText(type, text)
    }

    fun onCompaniesUnavailable() {
        // A place saved from the form closes the input: the toggle flips the flag just set to
        // true, and the cleared list is requested again through renderScreen. Otherwise the form
        // shows its errors.
        if (aggregatorsModel.hasPlaces()) {
            aggregators = null
            error = null
            informLocationVisible = true
            toggleInformLocationView()
            return
        }
        renderScreen()
    }

    /**
     * With isNoCompanyOffline true and more than one similar offer, it emits an options sheet that
     * lets the user pick which one to open. Otherwise it navigates straight to the tapped offer,
     * using -1 when quantity is null. For example, a tapped offer that matches nothing else gives
     * a list of size 1 and opens directly.
     */
    fun onCompanyCellClicked(companyCell: Cell.CompanyCell) {
        val company = companyCell.simpleCompany
        analyticsUtil.trackCustomEvent(company)
        val similarCompanies =
            matchSimilarCompanies(company, aggregators ?: listOf())
        if (aggregatorsModel.isNoCompanyOffline() && similarCompanies.size > 1) {
            val title = stringHelper.getStringWithArg(
                StringResources2.h3,
                (company.categoryName ?: stringHelper.getString(StringResources2.C))
            )
            val options = mutableListOf<CompanyOptionsData.CompanyCell>()
            val sameAggregator = allSameAggregator(similarCompanies)
            for (match in similarCompanies) {
                // Companies of one aggregator are told apart by their own name, otherwise by the aggregator's
                val name = if (sameAggregator) {
                    match.simpleCompany.name
                } else {
                    match.aggregator.name ?: ""
                }
                // The label uses the current location, which may be null here, together with the
                // match's discount and price as its coordinate arguments.
                val address = locationHelper.buildAddressLabel(
                    getCurrentLocation(), match.simpleCompany.discount, match.simpleCompany.price
                )
                options.add(CompanyOptionsData.CompanyCell(match.simpleCompany, company, name, address))
            }
            val companyOptions = CompanyOptionsData(
                brandLogoUrl = company.label, text = title, cells = options
            )
            viewModelScope.launch {
                _effectChannel.emit(CompanyChooserEvent.ShowCompanyOptions(companyOptions))
            }
            analyticsUtil.trackCompanyDetails(company)
        } else {
            screenNavigator.goToPage(company.quantity ?: -1, company.id)
        }
    }

    fun onCompanyChanged(originalCompany: Offer, selectedCompany: Offer) {
        analyticsUtil.trackPairEvent(originalCompany, selectedCompany)
        screenNavigator.goToPage(selectedCompany.quantity ?: -1, selectedCompany.id)
    }

    /**
     * Entering drill-down mode. renderList then shows only this venue, with all of its offers.
     */
    fun onAggregatorSelected(aggregator: Venue) {
        selectedAggregatorId = aggregator.id
        analyticsUtil.trackCompanyIndex(aggregator.id)
        renderScreen()
    }

    /**
     * Analytics fire only while the list is visible. The rest runs every time: the group is saved,
     * searches and fetches are cancelled, and the list state is dropped, so the render that
     * follows finds no list and starts a fresh fetch.
     */
    fun onOrderTypeChanged(selectedOrderTypeGroup: AggregatorsData.OrderTypeGroup.Sized) {
        if (!informLocationVisible) {
            when (selectedOrderTypeGroup) {
                is AggregatorsData.OrderTypeGroup.Sized.SizedDefault -> analyticsUtil.setNotificationsEnabled(userHelper.hasUser())
                is AggregatorsData.OrderTypeGroup.Sized.DeliveryOrderType -> analyticsUtil.trackSwitchState(userHelper.hasUser())
            }
        }
        userSharedPreferences.setOrderTypeGroup(selectedOrderTypeGroup)
        aggregatorsModel.resetPlaceSearch()
        // Disposing the in-flight fetch means its callbacks never run, so nothing else would reset
        // loading. That is why loading is set to false explicitly a few lines down.
        aggregatorDisposables.clear()
        aggregators = null
        error = null
        loading = false
        hasMorePages = false
        renderScreen()
    }

    fun onBackClicked() {
        handleBackPress()
    }

    /**
     * Returns true when the press was handled here. It closes the input form first, then leaves
     * drill-down mode, and otherwise returns false so the caller can handle it.
     */
    fun handleBackPress(): Boolean {
        if (informLocationVisible) {
            toggleInformLocationView()
        } else if (selectedAggregatorId != null) {
            selectedAggregatorId = null
            renderScreen()
        } else return false
        return true
    }

    private fun hasError() = error != null

    /**
     * Any failure except a NullPointerException is treated as retryable and gets the retry UI.
     */
    private fun hasRetryableError() =
        hasError() && error !is java.lang.NullPointerException

    fun showInformLocationView() {
        if (!informLocationVisible) {
            toggleInformLocationView()
        }
    }

    /**
     * Flips the form visibility and cancels any in-flight fetch. Resetting loading matters because
     * the cancelled fetch never calls back, and tryToRenderList would otherwise wait and never
     * fetch again. A list already loaded is kept, so closing the form shows it again without a
     * request.
     */
    fun toggleInformLocationView() {
        aggregatorsModel.resetPlaceSearch()
        aggregatorDisposables.clear()
        loading = false
        hasMorePages = false
        informLocationVisible = !informLocationVisible
        viewModelScope.launch {
            _effectChannel.emit(CompanyChooserEvent.EmptyEvent)
        }
        renderScreen()
    }

    /**
     * Builds the form as filler, one GPS cell, filler and the place selector. The GPS text is
     * chosen by the first matching case: a saved place, then waiting with location services off,
     * then waiting, then a resolved address, then the default text. For example, permission
     * granted, no saved place, denied flag set and location services off gives the e1 text.
     */
    fun renderLocationInput() {
        val cells = mutableListOf<Cell>()
        cells.add(Cell.FillerCell)
        val selectedPlace = locationText
        val place = userSharedPreferences.getSelectedPlace()

        if (locationHelper.isPermissionGranted()) {
            when {
                place != null -> {
                    cells.add(
                        Cell.GpsLocationCell(stringHelper.getString(StringResources2.N3))
                    )
                }

                locationPermissionDenied && !locationHelper.isLocationEnabled() -> {
                    cells.add(
                        Cell.GpsLocationCell(stringHelper.getString(StringResources2.e1))
                    )
                }

                locationPermissionDenied -> {
                    cells.add(
                        Cell.GpsLocationCell(stringHelper.getString(StringResources2.f1))
                    )
                }

                selectedPlace != null -> {
                    cells.add(Cell.GpsLocationCell(selectedPlace))
                }

                else -> {
                    cells.add(
                        Cell.GpsLocationCell(stringHelper.getString(StringResources2.k1))
                    )
                }
            }
        } else {
            cells.add(Cell.GpsLocationCell(stringHelper.getString(StringResources2.E0)))
        }

        cells.add(Cell.FillerCell)

        cells.add(
            Cell.SelectPlaceCell(
                selectPlaceInput = aggregatorsModel.getPlaceState()
            )
        )

        // && binds tighter than ||, so this reads as place != null || (granted && !denied). A
        // saved place alone is enough to show the back button.
        val shouldShowButton = place != null || locationHelper.isPermissionGranted() && !locationPermissionDenied
        viewModelScope.launch {
            _viewState.emit(
                AggregatorsData(
                    cells = cells,
                    showBackButton = shouldShowButton,
                    orderTypeGroup = userSharedPreferences.getOrderTypeGroup(),
                    showExpandButton = false,
                    showAccountBadge = !userSharedPreferences.isEnteredInMgmView(),
                    showLoading = false,
                    error = null
                )
            )
        }
    }

    /**
     * A saved place wins while the form is closed. Otherwise, with permission and a fix stream
     * running, the GPS path either waits for the first fix, reuses the cached address, or starts
     * geocoding next to the list fetch. Every other case shows the form.
     */
    private fun renderScreen() {
        val place = userSharedPreferences.getSelectedPlace()

        when {
            !informLocationVisible && place != null -> {
                // A detailed result is labelled with street and number. A basic result's name may
                // be null, which falls back to the default text below.
                val text = when (place) {
                    is PlaceResult.BasicPlaceResult -> place.name
                    is PlaceResult.DetailedPlaceResult -> "${place.street} ${place.streetNumber}"
                }
                viewModelScope.launch {
                    _locationQuery.emit(text ?: stringHelper.getString(StringResources2.k1))
                }
                tryToRenderList(place.location)
            }

            !informLocationVisible && locationHelper.isPermissionGranted() && !locationPermissionDenied -> {
                val location = lastLocation
                val text = locationText
                when {
                    // No fix has arrived yet, so an empty loading snapshot is shown and no fetch
                    // starts until onLocationReceived calls back in.
                    location == null -> {
                        viewModelScope.launch {
                            _locationQuery.emit(stringHelper.getString(StringResources2.k1))
                            _viewState.emit(
                                AggregatorsData(
                                    cells = emptyList(),
                                    showBackButton = false,
                                    orderTypeGroup = userSharedPreferences.getOrderTypeGroup(),
                                    showExpandButton = true,
                                    showAccountBadge = !userSharedPreferences.isEnteredInMgmView(),
                                    showLoading = true,
                                    error = null
                                )
                            )
                        }
                    }

                    text != null -> {
                        viewModelScope.launch {
                            _locationQuery.emit(text)
                        }
                        tryToRenderList(location)
                    }

                    else -> {
                        viewModelScope.launch {
                            _locationQuery.emit(stringHelper.getString(StringResources2.k1))
                        }
                        // Geocoding runs in parallel with the list fetch started just below it.
                        // Its result is cached in locationText, so later renders take the text !=
                        // null branch and skip the lookup.
                        val disposable = locationHelper
                            .resolveAddress(location)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                when (it) {
                                    is LocationService.LocationResult.SingleAddress -> {
                                        // A null formatted address falls back to the same S text
                                        // used for failures, and that fallback is what gets
                                        // cached.
                                        val formattedAddress = when (val formattingResult = locationHelper.formatAddress(it.address)) {
                                            null -> stringHelper.getString(StringResources2.S)
                                            else -> formattingResult
                                        }
                                        locationText = formattedAddress
                                        analyticsUtil.trackUserLogout(formattedAddress)
                                        viewModelScope.launch {
                                            _locationQuery.emit(formattedAddress)
                                        }
                                    }

                                    is LocationService.LocationResult.ErrorResult -> {
                                        analyticsUtil.trackNotification(it.message)
                                        viewModelScope.launch {
                                            _locationQuery.emit(stringHelper.getString(StringResources2.S))
                                        }
                                    }
                                }
                            }, {
                                analyticsUtil.trackNotification(it.localizedMessage)
                                viewModelScope.launch {
                                    _locationQuery.emit(stringHelper.getString(StringResources2.S))
                                }
                            })
                        disposables.add(disposable)
                        tryToRenderList(location)
                    }
                }
            }

            else -> {
                viewModelScope.launch {
                    _locationQuery.emit(stringHelper.getString(StringResources2.N0))
                }
                renderLocationInput()
            }
        }
    }

    /**
     * Three states. No list plus an error renders the error snapshot. No list and no error shows
     * loading and starts the first fetch unless one is running. A held list goes to renderList.
     */
    private fun tryToRenderList(location: Location) {
        val aggregators = aggregators
        if (aggregators == null) {
            if (hasError()) {
                // Retryable wins over the rest. The help config only chooses between the
                // non-retryable error and NoError.
                val errorMessage = when {
                    hasRetryableError() -> AggregatorsData.AggregatorsError.ErrorMessage.Retryable
                    application.config.isSuggestCompanyEnabled() -> AggregatorsData.AggregatorsError.ErrorMessage.NonRetryable

                    else -> AggregatorsData.AggregatorsError.NoError
                }
                // The distance warning is added only in the retryable case. For the other errors
                // the cell list stays empty.
                val cells = mutableListOf<Cell>()

                if (hasRetryableError()) {
                    buildDistanceWarning()?.let { warning -> cells += warning }
                }

                viewModelScope.launch {
                    _viewState.emit(
                        AggregatorsData(
                            cells = cells,
                            showBackButton = false,
                            orderTypeGroup = userSharedPreferences.getOrderTypeGroup(),
                            showExpandButton = true,
                            showAccountBadge = !userSharedPreferences.isEnteredInMgmView(),
                            showLoading = false,
                            error = errorMessage
                        )
                    )
                }
                if (hasRetryableError()) {
                    analyticsUtil.trackErrorOccurred(error)
                } else {
                    analyticsUtil.trackOtpScreen()
                }
            } else {
                // The loading snapshot is emitted on every call, but the request starts only when
                // none is running. Repeated renders while waiting therefore don't send duplicate
                // queries.
                val cells = mutableListOf<Cell>()
                viewModelScope.launch {
                    _viewState.emit(
                        AggregatorsData(
                            cells = cells,
                            showBackButton = selectedAggregatorId != null,
                            orderTypeGroup = userSharedPreferences.getOrderTypeGroup(),
                            showExpandButton = true,
                            showAccountBadge = !userSharedPreferences.isEnteredInMgmView(),
                            showLoading = true,
                            error = null
                        )
                    )
                }

                if (!loading) {
                    loading = true

                    // The model decides the query shape. A group queries by region with 3 offers
                    // per venue, and an identified aggregator queries by id with 10.
                    val aggregator = aggregatorsModel.createAggregator()
                    val disposable = when (aggregator) {
                        is Aggregator.AggregatorGroup -> fetchAggregatorsForRegion(
                            location, aggregator
                        )

                        is Aggregator.IdentifiedAggregator -> fetchNearbyAggregators(
                            location, aggregator
                        )
                    }
                    aggregatorDisposables.add(disposable)
                }
            }
        } else {
            renderList(location)
        }
    }

    /**
     * A venue takes the overview branch when it isn't the selected one and the mode isn't
     * IdentifiedAggregator. Otherwise it is listed in full. In drill-down mode the other venues
     * fail the inner check and add no cells, so only the selected venue appears.
     */
    private fun renderList(location: Location) {
        val cells = mutableListOf<Cell>()

        // With MGM enabled this starts false, so exactly one MGM cell is inserted after the first
        // venue rendered in overview. With MGM disabled none is inserted.
        var renderHelp = !application.config.isMgmEnabled
        // Goes up once per venue and once more for each venue rendered in overview. For example,
        // two venues both shown get indices 2 and 4, and a skipped venue still moves the count by
        // one.
        var aggregatorIndex = 0
        var hasFirstAggregator = false
        val aggregators = aggregators ?: listOf()

        for (aggregator in aggregators) {
            aggregatorIndex++
            val distance = locationHelper.buildAddressLabel(
                location, aggregator.latitude, aggregator.longitude
            )
            if ((selectedAggregatorId == null || selectedAggregatorId != aggregator.id) &&
                aggregatorsModel.createAggregator() !is Aggregator.IdentifiedAggregator
            ) {
                if (selectedAggregatorId == null && aggregator.categories.isNotEmpty()) {
                    aggregatorIndex++
                    if (!hasFirstAggregator) {
                        val warning = buildDistanceWarning()
                        if (warning != null) {
                            cells += warning
                        }
                        hasFirstAggregator = true
                    }
                    cells += Cell.FillerCell
                    // Only the first two companies are listed, the rest sits behind an expand cell
                    val needsExpansion = aggregator.categories.size > 2
                    // For example, a venue with 5 offers gets this header, 2 company cells, and an
                    // expand cell carrying the remaining 3.
                    cells += Cell.AggregatorCell(
                        aggregator = aggregator,
                        distance = distance,
                        logoImageUrl = aggregator.description,
                        showSeeMore = application.config.isSuggestCompanyEnabled() || needsExpansion
                    )
                    aggregator.categories.take(2)
                        .forEachIndexed { index, simpleCompany ->
                            cells += Cell.CompanyCell(
                                simpleCompany,
                                application.config.showBrandLogoInAggregators,
                                buildCompanyBadge(simpleCompany),
                                aggregatorIndex,
                                index + 1,
                                false,
                                aggregatorsModel.openingStatus(simpleCompany),
                                aggregatorsModel.filteredRules(simpleCompany)
                            )
                        }

                    if (needsExpansion) {
                        cells += Cell.ExpandAggregatorCell(
                            aggregator = aggregator,
                            simpleCompanies = aggregator.categories.drop(2)
                        )
                    }
                    cells += Cell.AggregatorDividerCell(aggregator = aggregator)
                    if (!renderHelp) {
                        cells += Cell.FillerCell
                        cells += Cell.MgmCell(
                            persistenceThemeService.currentLocale(),
                            !userSharedPreferences.isEnteredInMgmView()
                        )
                        renderHelp = true
                    }
                }
            } else {
                // In this full branch the header cell is added only when isOfflineNoCompany holds.
                // The company cells carry true to mark them as listed in full.
                if (aggregatorsModel.isOfflineNoCompany()) {
                    cells += Cell.AggregatorCell(
                        aggregator = aggregator,
                        distance = distance,
                        logoImageUrl = aggregator.description,
                        showSeeMore = false
                    )
                }
                aggregator.categories.forEachIndexed { index, simpleCompany ->
                    cells += Cell.CompanyCell(
                        simpleCompany,
                        application.config.showBrandLogoInAggregators,
                        buildCompanyBadge(simpleCompany),
                        aggregatorIndex,
                        index + 1,
                        true,
                        aggregatorsModel.openingStatus(simpleCompany),
                        aggregatorsModel.filteredRules(simpleCompany)
                    )
                }
                // In full listing, each venue gets its own help cell once no pages remain.
                if (application.config.isSuggestCompanyEnabled() && !hasMorePages) {
                    cells += Cell.HelpCell
                }
            }
        }
        if (cells.isEmpty()) {
            analyticsUtil.trackFeatureEnabled(userHelper.hasUser())
        }

        // The footer is only added in overview. A retryable error that isn't loading shows the
        // error cell. Otherwise remaining pages add an EmptyCell, and region mode with suggestions
        // enabled ends with a help cell.
        if (selectedAggregatorId == null) {
            if (hasRetryableError() && !loading) {
                val errorCell = Cell.LoadErrorCell(stringHelper.getString(StringResources2.D0))
                cells += errorCell
            } else if (hasMorePages) {
                cells += Cell.EmptyCell
            } else if (application.config.isSuggestCompanyEnabled() && aggregatorsModel.createAggregator()
                is Aggregator.AggregatorGroup
            ) {
                cells += Cell.HelpCell
            }
        }

        viewModelScope.launch {
            _viewState.emit(
                AggregatorsData(
                    cells = cells,
                    showBackButton = selectedAggregatorId != null,
                    orderTypeGroup = userSharedPreferences.getOrderTypeGroup(),
                    showExpandButton = true,
                    showAccountBadge = !userSharedPreferences.isEnteredInMgmView(),
                    showLoading = false,
                    error = null
                )
            )
        }
    }

    /**
     * Renders first with whatever is cached, then stops any previous subscription, so only one
     * location callback is ever registered from here.
     */
    private fun startLocationUpdates() {
        renderScreen()

        stopLocationUpdates()
        locationSubscription = locationHelper.startUpdates(object : LocationService.LocationCallback {
            // Clearing both fixes sends renderScreen back to the waiting state until a fix
            // arrives.
            override fun onStart() {
                locationPermissionDenied = true
                searchLocation = null
                lastLocation = null
                renderScreen()
            }

            override fun onLocationReceived(location: Location) {
                locationPermissionDenied = false

                searchLocation = location

                // Only the first fix after a reset triggers a render and a fetch. Later fixes only
                // refresh searchLocation.
                if (lastLocation == null) {
                    lastLocation = location
                    renderScreen()
                }
            }
        })
    }

    /**
     * Always requests the first page (empty cursor). The preload in map runs on the io scheduler
     * before the result reaches the main thread.
     */
    private fun fetchNearbyAggregators(
        location: Location, aggregator: Aggregator.IdentifiedAggregator
    ): Disposable = communicationAggregatorService.queryAggregatesById(
        companyGroupId = aggregator.companyGroupId,
        aggregatorId = aggregator.aggregatorId,
        latitude = location.latitude,
        longitude = location.longitude,
        maxDistanceKm = aggregator.maximumDistanceKilometers,
        filterDeliveryAreas = aggregator.filterDeliveryArea,
        sortStrategy = aggregator.companySortStrategy,
        offersPerVenue = 10,
        after = ""
    ).map { aggregatesResult ->
            persistenceThemeService.preload(aggregatesResult.defaultStrings)
            aggregatesResult
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ filteredAggregators ->
            aggregators = filteredAggregators.aggregators
            lastRefreshDate = dateGenerator.now()
            val aggregators = aggregators ?: listOf()
            // Keeps a drill-down selection only if the new result still holds that venue. For
            // example, selected id 7 with result ids 3 and 5 returns to overview.
            selectedAggregatorId = if (aggregators.any { selectedAggregatorId == it.id }) {
                selectedAggregatorId
            } else {
                null
            }
            error = null
            hasMorePages = filteredAggregators.hasNextPage
            pageCursor = filteredAggregators.endCursor
            loading = false
            renderList(location)
        }, {
            Timber.e(it.localizedMessage)

            // A failed first page drops the list and selection. tryToRenderList then sees no list
            // plus an error and renders the error snapshot.
            aggregators = null
            selectedAggregatorId = null
            error = it
            loading = false

            tryToRenderList(location)
        })

    /**
     * Same flow as fetchNearbyAggregators, with 3 offers per venue. After rendering it reports the
     * distance to the first venue, whose coordinates are passed as null when the result is empty.
     */
    private fun fetchAggregatorsForRegion(
        location: Location, aggregator: Aggregator.AggregatorGroup
    ): Disposable = communicationAggregatorService.queryAggregators(
        companyGroupId = aggregator.companyGroupId,
        latitude = location.latitude,
        longitude = location.longitude,
        maxDistanceKm = aggregator.maximumDistanceKilometers,
        filterDeliveryAreas = aggregator.filterDeliveryArea,
        sortStrategy = aggregator.companySortStrategy,
        offersPerVenue = 3,
        after = ""
    ).map { aggregatesResult ->
            persistenceThemeService.preload(aggregatesResult.defaultStrings)
            aggregatesResult
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ filteredAggregators ->
            aggregators = filteredAggregators.aggregators
            lastRefreshDate = dateGenerator.now()
            val aggregators = aggregators ?: listOf()
            selectedAggregatorId = if (aggregators.any { selectedAggregatorId == it.id }) {
                selectedAggregatorId
            } else {
                null
            }
            error = null
            hasMorePages = filteredAggregators.hasNextPage
            pageCursor = filteredAggregators.endCursor
            loading = false

            renderList(location)

            analyticsUtil.trackDistance(
                locationHelper.distanceBetween(
                    location.latitude,
                    location.longitude,
                    aggregators.firstOrNull()?.latitude,
                    aggregators.firstOrNull()?.longitude
                )
            )
        }, {
            Timber.e(it.localizedMessage)

            aggregators = null
            selectedAggregatorId = null
            error = it
            loading = false

            tryToRenderList(location)
        })

    /**
     * The public paging entry point. It does nothing while the input form is open or while no
     * saved place or fix exists.
     */
    fun loadAggregatorsIfNeeded() {
        val location = getCurrentLocation()
        if (!informLocationVisible && location != null) {
            loadAggregators(location)
        }
    }

    // Loads the next page of aggregators after the current cursor
    private fun loadAggregators(location: Location) {
        // Error is cleared and loading is set before renderList runs, so the footer drops the
        // error cell while the next page loads.
        if (!loading) {
            loading = true
            error = null

            renderList(location)

            val aggregator = aggregatorsModel.createAggregator()
            val disposable = when (aggregator) {
                is Aggregator.IdentifiedAggregator -> communicationAggregatorService
                    .queryAggregatesById(
                        companyGroupId = aggregator.companyGroupId,
                        aggregatorId = aggregator.aggregatorId,
                        latitude = location.latitude,
                        longitude = location.longitude,
                        maxDistanceKm = aggregator.maximumDistanceKilometers,
                        filterDeliveryAreas = aggregator.filterDeliveryArea,
                        sortStrategy = aggregator.companySortStrategy,
                        offersPerVenue = 10,
                        after = pageCursor ?: ""
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Identified mode merges the page into the held list through the model. A
                        // null list is treated as empty.
                        aggregators = aggregatorsModel.mergeAggregators(
                            aggregators ?: listOf(), it.aggregators
                        )
                        hasMorePages = it.hasNextPage
                        pageCursor = it.endCursor
                        loading = false

                        renderList(location)
                    }, {
                        Timber.e(it.localizedMessage)

                        // The list already loaded is kept. tryToRenderList therefore goes to
                        // renderList, which adds the error cell in the footer because the error is
                        // retryable and loading is false.
                        error = it
                        loading = false

                        tryToRenderList(location)
                    })

                is Aggregator.AggregatorGroup -> communicationAggregatorService.queryAggregators(
                    companyGroupId = aggregator.companyGroupId,
                    latitude = location.latitude,
                    longitude = location.longitude,
                    maxDistanceKm = aggregator.maximumDistanceKilometers,
                    filterDeliveryAreas = aggregator.filterDeliveryArea,
                    sortStrategy = aggregator.companySortStrategy,
                    offersPerVenue = 3,
                    after = pageCursor ?: ""
                ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // When no list was held, merged stays null and this page is not kept.
                        val merged = aggregators?.toMutableList()
                        merged?.addAll(it.aggregators)
                        aggregators = merged
                        hasMorePages = it.hasNextPage
                        pageCursor = it.endCursor
                        loading = false

                        renderList(location)

                        // An empty page that still has a next cursor asks for the next page at
                        // once. loading is already false, so the guard lets it through.
                        if (it.aggregators.isEmpty() && it.hasNextPage) {
                            loadAggregatorsIfNeeded()
                        }
                    }, {
                        Timber.e(it.localizedMessage)

                        error = it
                        loading = false

                        tryToRenderList(location)
                    })
            }

            aggregatorDisposables.add(disposable)
        }
    }

    /**
     * When no rationale is needed after the result, the first such result only sets
     * rationaleShown. A later one, with the flag already true, shows the dialog whose positive
     * button calls goToCart. For example, onLocationStatusChanged sets the flag before requesting,
     * so a denial from that path shows the dialog straight away.
     */
    fun onLocationPermissionResult() {
        analyticsUtil.trackLocationPermissionResult()
        if (!permissionHelper.shouldShowRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (rationaleShown) {
                val builder = dialogHelper.createShareBuilder()
                builder.setTitle(StringResources2.j1)
                builder.setMessage(StringResources2.h1)
                builder.setPositiveButton(StringResources2.i1) { _, _ ->
                    analyticsUtil.trackOpenSettings()
                    screenNavigator.goToCart()
                }
                builder.setNegativeButton(StringResources2.k, null)
                builder.create().show()
            } else {
                rationaleShown = true
            }
        }
    }

    /**
     * distanceTo returns metres, so the warning appears when the saved place is more than 150
     * metres from the latest fix. It needs both a saved place and a fix.
     */
    private fun isLocationFarFromUser(): Boolean {
        val location = userSharedPreferences.getSelectedPlace()
        val searchLocation = searchLocation
        return location != null && searchLocation != null && location.location.distanceTo(searchLocation) > 150
    }

    private fun buildDistanceWarning(): Cell? {
        if (isLocationFarFromUser()) {
            return Cell.NotificationCell(
                text = stringHelper.getString(StringResources2.u1)
            )
        }
        return null
    }

    private fun stopLocationUpdates() {
        locationSubscription?.cancel()
        locationSubscription = null
    }

    /**
     * A saved place's location wins over the GPS fix. The is-check also covers null, falling back
     * to lastLocation.
     */
    private fun getCurrentLocation(): Location? =
        when (val place = userSharedPreferences.getSelectedPlace()) {
            is PlaceResult -> place.location
            else -> null
        } ?: lastLocation

    /**
     * Cancels fetches and forgets the list, the error and both fixes. selectedAggregatorId,
     * hasMorePages, pageCursor and form visibility are left as they are.
     */
    fun resetState() {
        aggregatorDisposables.clear()
        aggregators = null
        lastRefreshDate = null
        error = null
        locationPermissionDenied = false
        searchLocation = null
        lastLocation = null
        locationText = null
        loading = false
    }

    /**
     * Only a list that was loaded can go stale. For example, one refreshed 16 minutes ago is
     * reset, while one refreshed 10 minutes ago is kept.
     */
    fun resetIfStale() {
        lastRefreshDate?.let {
            if (dateFormatter.addMinutes(it, 15).before(dateGenerator.now())) {
                resetState()
            }
        }
    }

    /**
     * No restriction gives no badge, and a limited one gives NoPreparationTime. Otherwise the
     * style comes from the maximum: 20 or less is high, 30 or less is mid, and above that is low.
     * For example, 15 to 25 minutes gives MidRatingStyle.
     */
    private fun buildCompanyBadge(company: Offer): Cell.CompanyCell.PreparationTime? {
        val availability = company.restriction
        return if (availability == null) {
            null
        } else if (availability.isLimited) {
            Cell.CompanyCell.PreparationTime.NoPreparationTime
        } else {
            val minMinutes = availability.min
            val maxMinutes = availability.max
            val speed = when {
                maxMinutes <= 20 -> Cell.CompanyCell.PreparationTime.ReceivingOrders.ReceivingStatus.HighRatingStyle
                maxMinutes <= 30 -> Cell.CompanyCell.PreparationTime.ReceivingOrders.ReceivingStatus.MidRatingStyle
                else -> Cell.CompanyCell.PreparationTime.ReceivingOrders.ReceivingStatus.LowRatingStyle
            }
            Cell.CompanyCell.PreparationTime.ReceivingOrders(minMinutes, maxMinutes, speed)
        }
    }

    // True when all entries share the same aggregator
    private fun allSameAggregator(companies: List<AggregatorSimpleCompany>): Boolean {
        // zipWithNext on zero or one entry yields an empty list, and all on that returns true.
        return companies.zipWithNext { previous, next -> previous.aggregator.id == next.aggregator.id }
            .all { it }
    }

    /**
     * Collects offers whose quantity equals the tapped one's, in venue order. Until the tapped
     * offer itself is met, every match is added. After that, only matches in its venue or within
     * 50 of its discount and price position by distanceBetween are added. So matches that come
     * before the tapped offer are never filtered.
     */
    private fun matchSimilarCompanies(companyDetails: Offer, aggregators: List<Venue>): List<AggregatorSimpleCompany> {
        val similarCompanies = mutableListOf<AggregatorSimpleCompany>()
        var selectedCompany: AggregatorSimpleCompany? = null
        aggregators.forEach { aggregator ->
            aggregator.categories.forEach { company ->
                if (company.quantity == companyDetails.quantity) {
                    if (selectedCompany != null) {
                        val isSameAggregator = selectedCompany?.aggregator?.id == aggregator.id
                        val isSameAddress = locationHelper.distanceBetween(
                            company.discount,
                            company.price,
                            companyDetails.discount,
                            companyDetails.price
                        ) <= 50
                        if (isSameAggregator || isSameAddress) {
                            similarCompanies.add(AggregatorSimpleCompany(aggregator, company))
                        }
                    } else {
                        similarCompanies.add(AggregatorSimpleCompany(aggregator, company))
                    }
                    if (selectedCompany == null) {
                        if (companyDetails.id == company.id) {
                            selectedCompany = AggregatorSimpleCompany(aggregator, company)
                        }
                    }
                }
            }
        }
        return similarCompanies
    }

    /**
     * Pairs an offer with its venue, so the options sheet can name either one and check whether
     * the entries share a venue id.
     */
    data class AggregatorSimpleCompany(
        val aggregator: Venue, val simpleCompany: Offer
    )
}
