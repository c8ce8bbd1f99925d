/*
 * Presenter that links a CompanyView model to a RewardsView and forwards user events to the model,
 * the navigator and the analytics tracker. Every call on the stored view is null-safe, so
 * view-facing methods do nothing until attachView or bindView stores a view. attachView clears the
 * old subscriptions, binds the view at the model's position and company id, and then subscribes
 * again, so attaching twice does not leave an earlier stream feeding the view. Data from
 * model.getData() is read on the io scheduler and handed to showLoyalty on the main thread.
 */
package app.catalog.adapter

import app.analytics.AnalyticsTracker
import app.debug.UserSharedPreferences
import app.res.misc.Navigator
import com.minotra.core.product.Category
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

internal class RewardsPresenter(
    private val model: CompanyView,
    private val screenNavigator: Navigator,
    private val userSharedPreferences: UserSharedPreferences,
    private val analyticsUtil: AnalyticsTracker,
) : CompanyControls {

    private var view: RewardsView? = null
    private val disposables = CompositeDisposable()

    override fun showCategory(category: Category) {
        view?.clearCategory()
        view?.showCategory(category)
        analyticsUtil.trackCategory(model.getCompany(), category)
    }

    override val query: String?
        get() = model.getCompany()?.name

    override fun showSearch(text: String) {
        analyticsUtil.trackEventName(text)
    }

    override fun showName(text: String) {
        model.showToast(text)
    }

    override fun clearSearch() {
        view?.showCompany(model.getCompany())
    }

    override fun onBackClick() {
        screenNavigator.onSelect(model.getPosition())
    }

    override fun attachView(view: RewardsView) {
        // Clearing first means an earlier subscription from a previous attach stops before the new
        // one is added.
        unsubscribe()
        bindView(model.getPosition(), model.companyId(), view)
        subscribe()
    }

    override fun bindView(position: Int, companyId: Int, view: RewardsView) {
        this.view = view
        model.scrollTo(position,companyId)
        // Show the company only once per company
        if (userSharedPreferences.isLoyaltyTutorialShown(model.getCompany())
                .not() && model.isLoading()
        ) {
            view.showCompany(model.getCompany())
            userSharedPreferences.setLoyaltyTutorialShown(model.getCompany())
        }
        analyticsUtil.trackCompanyOpened(model.getCompany())
    }

    override fun showList() {
        view?.showProgress()
        analyticsUtil.trackCompanyLogo(model.getCompany())
    }

    override fun hideFilters() {
        model.hideProgress()
    }

    override fun showTab(tab: Int) {
        view?.showOrder(model.getOrder(tab))
    }

    override fun onProductClick(productId: Int, isButton: Boolean) {
        // When the model has no company, -1 is sent as the company id.
        screenNavigator.goToProductDetail(productId, model.getCompany()?.id ?: -1)
        // The isButton flag decides which of the two tracking events is recorded for the same
        // product.
        if (isButton) analyticsUtil.trackCompanyIndex(model.getCompany(), productId) else analyticsUtil.trackCompanyRank(model.getCompany(), productId)
    }

    override fun unsubscribe() {
        disposables.clear()
    }

    override fun subscribe() {
        // Load data in the background and deliver it to the view on the main thread
        disposables.add(model.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                view?.showLoyalty(
                    it
                )
            })
    }
}
