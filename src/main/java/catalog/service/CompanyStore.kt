/*
 * Declares a store of companies looked up by integer type, filled by adding each company with its
 * image and products.
 */
package catalog.service

import com.minotra.core.company.Company
import com.minotra.core.product.Product

interface CompanyStore {
    fun isValid(type: Int): Boolean
    fun addAll(company: Company, image: String?, product: List<Product>)
    fun getCompany(type: Int): Company?
    fun listCompanies(): List<Company>
}
