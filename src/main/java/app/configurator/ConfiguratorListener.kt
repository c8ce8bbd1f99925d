package app.configurator

import app.configurator.tree.ProductDetailItem

/**
 * Configurator flow callbacks from the presenter.
 */
interface ConfiguratorListener {
    fun onRefresh()
    fun onOptionChanged(option: ProductDetailItem, points: Int)
    fun onToggle()
    fun onShow()
    fun onReset()
    /**
     * option may be null; data, index and quantity are always supplied.
     */
    fun onItemSelected(data: ScreenCallbacks, index: Int, quantity: Int, option: Int?)
    fun setLoading(lastTask: Boolean)
}
