/*
 * Orders products by ascending id.
 */
package app.cache.helper

import com.minotra.core.product.Product

object ProductIdComparator : Comparator<Product> {
    override fun compare(lhs: Product, rhs: Product): Int {
        return lhs.id().compareTo(rhs.id())
    }
}
