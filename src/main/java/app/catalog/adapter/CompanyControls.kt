package app.catalog.adapter

import com.minotra.core.product.Category

/**
 * Controls for the catalog screen: attaching its view, categories, orders, search and product taps.
 */
interface CompanyControls {
    fun onBackClick()
    fun attachView(view: RewardsView)
    fun showCategory(category: Category)
    fun showTab(screen: Int)
    fun showList()
    fun bindView(position: Int, companyId: Int, view: RewardsView)
    fun showSearch(str: String)
    fun clearSearch()
    val query: String?
    fun showName(name: String)
    fun onProductClick(productId: Int, isButton: Boolean)
    fun unsubscribe()
    fun hideFilters()
    fun subscribe()
}
