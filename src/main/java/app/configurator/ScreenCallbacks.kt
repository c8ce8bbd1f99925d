package app.configurator

import app.configurator.tree.ProductDetailPresenter

/**
 * Presenter callbacks exposed to the View layer.
 */
interface ScreenCallbacks {
    /**
     * The action runs when the message is dismissed.
     */
    fun showAction(index: Int, action: () -> Unit)

    fun onSelectorUpdated(selector: ProductDetailPresenter.ProductDetailData)

    fun onSelectorChanged(selector: ProductDetailPresenter.ProductDetailData, enabled: Boolean)
}
