/*
 * Wires the DalviTo history screen in three steps. provideModel wraps the company store in a
 * HistoryListModel, exposed as a HistoryView. providePresenter combines that view with history,
 * brand, balance, security and navigation services into a HistoryPresenterImpl. provideFragment
 * hands the presenter to a DalviToFragment. The calls must run in that order, since each one
 * consumes the previous result.
 */
package app.di.factory

import androidx.fragment.app.Fragment
import app.balance.BalanceStore
import app.dalvito.DalviToFragment
import app.dalvito.HistoryListModel
import app.dalvito.HistoryPresenter
import app.dalvito.HistoryPresenterImpl
import app.dalvito.HistoryView
import app.history.HistoryApi
import app.res.misc.Navigator
import app.security.SecurityService
import catalog.service.CompanyStore
import com.minotra.communication.retrofit.brand.RetrofitBrandService

class BrandScreenModule {

    fun provideFragment(
        presenter: HistoryPresenter
    ): Fragment {
        return DalviToFragment(
            presenter
        )
    }

    fun provideModel(persistenceCompanyService: CompanyStore): HistoryView {
        return HistoryListModel(persistenceCompanyService)
    }

    fun providePresenter(
        model: HistoryView,
        communicationHistoryService: HistoryApi,
        retrofitBrandService: RetrofitBrandService,
        persistenceBrandService: BalanceStore,
        securityService: SecurityService,
        screenNavigator: Navigator
    ): HistoryPresenter {
        return HistoryPresenterImpl(
            model, communicationHistoryService, retrofitBrandService,
            persistenceBrandService, securityService, screenNavigator
        )
    }
}
