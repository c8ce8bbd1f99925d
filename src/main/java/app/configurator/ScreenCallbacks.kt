package app.configurator

import app.configurator.tree.ProductDetailPresenter

/**
 * Presenter callbacks exposed to the View layer.
 */
interface ScreenCallbacks {
    /**
     * A null action is accepted, so implementations cannot assume one is supplied.
     */
    fun showAction(index: Int, action: (() -> Unit)?)

    fun onSelectorUpdated(selector: ProductDetailPresenter.ProductDetailData?)

    fun onSelectorChanged(selector: ProductDetailPresenter.ProductDetailData?, enabled: Boolean)
}
