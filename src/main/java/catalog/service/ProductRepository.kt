/*
 * Declares paged product access: counting and fetching by page, a Flowable stream of product
 * lists, and attaching or replacing a company's products.
 */
package catalog.service

import com.minotra.core.company.Company
import com.minotra.core.product.Product
import io.reactivex.Flowable

interface ProductRepository {

    fun attachProduct(company: Company?, product: Product, items: List<Product>)

    fun countProducts(page: Int): Int

    fun getProductAt(page: Int, index: Int): Product?

    fun listProducts(page: Int, id: Int): List<Product>

    fun observeProducts(positionInPage: Int): Flowable<List<Product>>

    /**
     * Both the company and the product list may be null.
     */
    fun setProducts(company: Company?, products: List<Product>?)
}
