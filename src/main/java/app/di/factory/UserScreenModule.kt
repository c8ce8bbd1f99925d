package app.di.factory

import android.content.Context
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsTracker
import app.feedback.presenter.FeedbackActions
import app.feedback.presenter.FeedbackFragment
import app.feedback.presenter.FeedbackPresenter
import app.feedback.presenter.FeedbackPresenter2
import app.order.OrderStore
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import app.ui.header.ViewStyler
import app.user.UserCartService
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import communication.response.ResponseHandler
import communication.service.FeedbackService
import communication.service.OrderService2
import image.loader.ImageLoader

/**
 * Builds the feedback screen as a chain. providePresenter needs the result of provideModel, and
 * provideFragment needs the result of providePresenter.
 */
class UserScreenModule {

    fun provideFragment(
        presenter: FeedbackActions,
        userSharedPreferences: UserSharedPreferences,
        userHelper: UserCartService,
        imageLoader: ImageLoader,
        themeUtil: ViewStyler
    ): Fragment {
        // The fragment and provideModel both take UserSharedPreferences. Whether they share one
        // object depends on the caller.
        return FeedbackFragment(
            presenter, userSharedPreferences, userHelper, imageLoader, themeUtil
        )
    }

    fun provideModel(
        persistenceCompanyService: CompanyStore,
        persistenceParametersService: ItemSource,
        userSharedPreferences: UserSharedPreferences,
        persistenceThemeService: ImageProvider): FeedbackPresenter {
        // The class built is the fully qualified feedback.model.FeedbackPresenter. It must be
        // assignable to the imported FeedbackPresenter return type.
        return feedback.model.FeedbackPresenter(
            persistenceCompanyService, persistenceParametersService,
            userSharedPreferences, persistenceThemeService
        )
    }

    fun providePresenter(
        context: Context,
        model: FeedbackPresenter,
        persistenceCompanyService: CompanyStore,
        screenNavigator: Navigator,
        persistenceOrderService: OrderStore,
        communicationOrderService: OrderService2,
        communicationHelper: ResponseHandler,
        communicationService: FeedbackService,
        analyticsUtil: AnalyticsTracker
    ): FeedbackActions {
        // Returns FeedbackActions, the type provideFragment takes as its presenter.
        return FeedbackPresenter2(
            context, model, persistenceCompanyService, screenNavigator, persistenceOrderService,
            communicationOrderService, communicationHelper, communicationService, analyticsUtil
        )
    }
}
