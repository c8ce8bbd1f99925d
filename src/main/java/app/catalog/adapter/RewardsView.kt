/*
 * Callbacks the presenter uses to drive the rewards screen. showCompany and showOrder accept null
 * when the model has no value.
 */
package app.catalog.adapter

import com.minotra.core.company.Company
import com.minotra.core.order.Order
import com.minotra.core.product.Category

interface RewardsView {
    fun showCompany(company: Company?)
    fun showLoyalty(data: CompanyData)
    fun showCategory(category: Category)
    fun clearCategory()
    fun showOrder(order: Order?)
    fun showProgress()
}
