package app.catalog.adapter

import com.minotra.core.product.Category

/**
 * Controls for the catalog screen: card lists, categories, tabs, search and filters.
 */
interface CompanyControls {
    fun showCardList(cardList: CardListIntent)
    fun showCardListAt(position: Int, parentIndex: Int, cardList: CardListIntent)
    fun showCategory(category: Category)
    fun showTab(screen: Int)
    fun showList()
    fun hideList()
    fun showSearch(str: String)
    fun clearSearch()
    fun getQuery(): String?
    fun showName(name: String)
    fun setItemEnabled(index: Int, enabled: Boolean)
    fun showEmpty()
    fun hideFilters()
    fun clearFilters()
}
