/*
 * Contract for a company screen: reads and sets scroll position, streams CompanyData snapshots,
 * exposes company and orders, shows progress and toasts.
 */
package app.catalog.adapter

import com.minotra.core.company.Company
import com.minotra.core.order.Order
import io.reactivex.Flowable

interface CompanyView {
    fun getPosition(): Int
    fun scrollTo(position: Int, offset: Int)
    fun getData(): Flowable<CompanyData>
    fun getCompany(): Company?
    fun getOrder(index: Int): Order?
    fun companyId(): Int
    fun isLoading(): Boolean
    fun hideProgress()
    fun showToast(str: String)
}
