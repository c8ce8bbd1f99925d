/*
 * Wires the company aggregator list screen. provideCompanyAggregatorsModel builds a
 * CompanyChooserModel from stored preferences, two sort strategies and a location state
 * controller. provideCompanyListViewModel wraps that model with remote, location, permission,
 * navigation and date helpers into an AggregatorsViewModel. The fragment only gets a
 * ViewModelFactory, an image loader and the location service, so it obtains its view model through
 * the factory rather than directly from this module. Each call constructs a new object.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.aggregators.AggregatorsFragment
import app.aggregators.AggregatorsViewModel
import app.aggregators.CompanyChooserModel
import app.aggregators.CompleteCompanySortStrategy
import app.aggregators.CompanySorter
import app.aggregators.LocationStateController
import app.analytics.AnalyticsTracker
import app.cart.products.UserSession
import app.datetime.Clock
import app.datetime.DateFormatter
import app.deeplink.PermissionChecker
import app.deeplink.ShareBuilderFactory
import app.location.LocationService
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import app.res.misc.ViewModelFactory
import app.util.StringResolver
import catalog.service.ImageProvider
import com.minotra.sdk.contracts.model.MyApplication
import communication.service.AggregatorService
import image.loader.ImageLoader

class CompanyFragmentModule {

    fun provideCompanyFragment(
        viewModelFactory:ViewModelFactory,
        imageLoader:ImageLoader,
        locationHelper:LocationService
    ):Fragment {

        return AggregatorsFragment(viewModelFactory, imageLoader, locationHelper)
    }

    fun provideCompanyAggregatorsModel(
        userSharedPreferences:UserSharedPreferences,
        application:MyApplication,
        completeCompanySortStrategy:CompleteCompanySortStrategy,
        onlineStatusCompanySortStrategy:CompanySorter,
        placeModel:LocationStateController
    ):CompanyChooserModel {

        return CompanyChooserModel(
            userSharedPreferences,
            application,
            completeCompanySortStrategy,
            onlineStatusCompanySortStrategy,
            placeModel
        )
    }

    /**
     * Returns the AggregatorsViewModel typed as ViewModel, which lets it sit in a map keyed by
     * view model class, like the one ViewModelFactoryModule takes. Its first argument is the
     * CompanyChooserModel from provideCompanyAggregatorsModel. The fourteen arguments are passed
     * by position, so their order in the call must follow the constructor's.
     */
    fun provideCompanyListViewModel(
        aggregatorsModel:CompanyChooserModel,
        communicationAggregatorService:AggregatorService,
        persistenceThemeService:ImageProvider,
        analyticsUtil:AnalyticsTracker,
        locationHelper:LocationService,
        application:MyApplication,
        userHelper:UserSession,
        userSharedPreferences:UserSharedPreferences,
        permissionHelper:PermissionChecker,
        screenNavigator:Navigator,
        stringHelper:StringResolver,
        dateFormatter:DateFormatter,
        dateGenerator:Clock,
        dialogHelper:ShareBuilderFactory
    ):ViewModel {

        return AggregatorsViewModel(
            aggregatorsModel,
            communicationAggregatorService,
            persistenceThemeService,
            analyticsUtil,
            locationHelper,
            application,
            userHelper,
            userSharedPreferences,
            permissionHelper,
            screenNavigator,
            stringHelper,
            dateFormatter,
            dateGenerator,
            dialogHelper
        )
    }
}
