/*
 * Presenter for the terms flow. attachView stores the view and sends the current user to
 * analytics. checkTermsAcceptance asks that view for the terms dialog. acceptTerms calls the terms
 * API and, on success, passes the response's accepted datetime to the user session.
 */
package app.main.injection

import app.analytics.AnalyticsTracker
import app.di.providers2.OrderNotificationSource
import catalog.service.UserSession
import com.minotra.communication.retrofit.terms.AcceptTermsResponse
import com.minotra.communication.retrofit.terms.TermsApi
import io.reactivex.Single

class TermsPresenterImpl(
    private val analyticsUtil: AnalyticsTracker,
    private val orderHelper: OrderNotificationSource,
    private val userService: UserSession,
    private val termsApi: TermsApi
) : TermsPresenter {
    private var view: TermsView? = null

    override fun selectCompany(companyId: Int) {
        orderHelper.dismissNotification(companyId, true)
    }

    override fun acceptTerms(): Single<AcceptTermsResponse> {
        return termsApi
            .acceptTerms()
            .doOnSuccess { response: AcceptTermsResponse ->
                userService.setLanguage(response.acceptedTermsDatetime)
            }
    }

    override fun checkTermsAcceptance() {
        val user = userService.user

        // Shows the dialog only when a user exists and has no accepted-terms datetime; before
        // attachView the view is null, so nothing is shown.
        if (user != null && user.getAcceptedTermsDatetime() == null) {
            view?.showTermsDialog()
        }
    }

    override fun attachView(view: TermsView) {
        this.view = view
        analyticsUtil.setUserProperties(userService.user)
    }
}
