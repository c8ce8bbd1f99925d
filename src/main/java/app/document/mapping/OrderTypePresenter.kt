/*
 * Connects the order-type view to the model. Each user event goes to the model, and the presenter
 * then either leaves through the navigator's onRetry or renders the model's data or an error
 * message. The view is stored only on attach, so view calls before then do nothing.
 */
package app.document.mapping

import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType
import app.analytics.AnalyticsTracker
import app.res.ids.StringResources2
import app.res.misc.Navigator
import com.google.android.gms.common.api.Status
import com.google.android.libraries.places.api.model.Place

internal class OrderTypePresenter(
    private val model: OrderTypeFieldsModel,
    private val screenNavigator: Navigator,
    private val analyticsUtil: AnalyticsTracker
) : OrderTypeFieldsPresenter {

    private var view: OrderTypeFieldsView? = null

    override fun onPlaceConfirmClicked() {
        if (model.hasPlace()) {
            screenNavigator.onRetry()
        } else {
            // After a failed check the whole data is rendered again, so the error flags set by
            // hasPlace become visible.
            view?.renderData(model.data)
        }
    }

    override fun onTextEntered(type: SelectPlaceType, text: String) {
        model.onTextEntered(type, text)
    }

    override fun onNavigationClick() {
        screenNavigator.onRetry()
    }

    override fun onPlaceSelected(place: Place) {
        if (model.onPlaceSelected(place)) {
            view?.renderData(model.data)
        } else {
            view?.showMessage(StringResources2.genericError)
        }
    }

    override fun onPlaceSelectClicked() {
        if (model.hasPlace()) {
            screenNavigator.onRetry()
        } else {
            // Unlike the confirm path, a failed check here only asks the view to refresh data it
            // already holds.
            view?.notifyDataChanged()
        }
    }

    override fun onViewAttached(view: OrderTypeFieldsView, companyId: Int, orderTypeSelected: String) {
        // The model is loaded before the view is stored and rendered, so the first render already
        // shows this company's form.
        model.updateField(companyId, orderTypeSelected)
        this.view = view
        view.renderData(model.data)
        analyticsUtil.trackCompanyAction(model.company, orderTypeSelected)
    }

    override fun onPlaceSearchError(status: Status?) {
        // A null status produces no message, and neither does a canceled one.
        if(status != null && !status.isCanceled){
            view?.showMessage(StringResources2.genericError)
        }
    }
}
