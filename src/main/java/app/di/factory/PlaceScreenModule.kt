/*
 * Assembles the order type fields screen as model, presenter and fragment. provideModel combines
 * the company store and repository, a question validator, the application, a location state
 * controller, the CPF and phone validators and analytics into an OrderTypeModel. providePresenter
 * joins that model with navigation and analytics in an OrderTypePresenter. provideFragment
 * attaches the presenter to an OrderTypeFieldsFragment with styling, location and text helpers.
 * Each step consumes the previous step's result, so the calls run in that order.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.aggregators.LocationStateController
import app.analytics.AnalyticsTracker
import app.document.CpfValidator
import app.document.mapping.OrderTypeFieldsFragment
import app.document.mapping.OrderTypeFieldsModel
import app.document.mapping.OrderTypeFieldsPresenter
import app.document.mapping.OrderTypeModel
import app.document.mapping.OrderTypePresenter
import app.location.LocationService
import app.phone.PhoneValidator
import app.questionnaire.QuestionValidator
import app.res.misc.Navigator
import app.ui.header.ViewStyler
import app.util.TextUtils2
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import com.minotra.sdk.contracts.model.MyApplication

class PlaceScreenModule {

    fun provideFragment(
        themeUtil: ViewStyler,
        presenter: OrderTypeFieldsPresenter,
        locationHelper: LocationService,
        stringUtil: TextUtils2
    ): Fragment {
        return OrderTypeFieldsFragment(
            themeUtil, presenter, locationHelper, stringUtil
        )
    }

    fun provideModel(
        persistenceCompanyService: CompanyStore,
        persistenceCartService: CompanyRepository,
        parametersHelper: QuestionValidator,
        application: MyApplication,
        placeModel: LocationStateController,
        cpfValidator: CpfValidator,
        telephoneValidator: PhoneValidator,
        analyticsUtil: AnalyticsTracker
    ): OrderTypeFieldsModel {
        return OrderTypeModel(
            persistenceCompanyService, persistenceCartService, parametersHelper,
            application, placeModel, cpfValidator, telephoneValidator, analyticsUtil
        )
    }

    /**
     * This method and provideModel both take an AnalyticsTracker. Nothing here makes them the same
     * instance; that is left to whatever the caller passes.
     */
    fun providePresenter(
        model: OrderTypeFieldsModel,
        screenNavigator: Navigator,
        analyticsUtil: AnalyticsTracker
    ): OrderTypeFieldsPresenter {
        return OrderTypePresenter(model, screenNavigator, analyticsUtil)
    }
}
