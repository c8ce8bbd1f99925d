/*
 * Provides only the terms presenter. provideTermsPresenter builds a TermsPresenterImpl from
 * analytics, the order notification source, the catalog user session and the terms API; no
 * fragment or model is created here.
 */
package app.di.factory

import app.analytics.AnalyticsTracker
import app.di.providers2.OrderNotificationSource
import app.main.injection.TermsPresenter
import app.main.injection.TermsPresenterImpl
import catalog.service.UserSession
import com.minotra.communication.retrofit.terms.TermsApi

class TermsScreenModule {

    fun provideTermsPresenter(
        analyticsUtil: AnalyticsTracker,
        orderHelper: OrderNotificationSource,
        persistenceUserService: UserSession,
        termsApi: TermsApi
    ): TermsPresenter {
        return TermsPresenterImpl(analyticsUtil, orderHelper, persistenceUserService, termsApi)
    }
}
