/*
 * Contract for a presenter that takes a view, checks terms acceptance, accepts terms and selects a
 * company.
 */
package app.main.injection

import com.minotra.communication.retrofit.terms.AcceptTermsResponse
import io.reactivex.Single

interface TermsPresenter {
    fun attachView(view: TermsView)
    fun checkTermsAcceptance()
    fun acceptTerms(): Single<AcceptTermsResponse>

    fun selectCompany(companyId: Int)
}
