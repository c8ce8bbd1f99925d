/*
 * A fluent builder that fills one mutable DraftItem and returns it as a CartItem. Every setter and
 * addItem returns the same builder, so calls can be chained. build returns that same instance, not
 * a copy, so a setter called after build still changes the item already handed out.
 */
package app.cart.cell

import app.cart.model.CartItem
import com.minotra.core.product.Product

class CartBuilder {

  private val item = DraftItem()

  /**
   * Children are appended in call order, and duplicates are not checked.
   */
  fun addItem(item: CartItem): CartBuilder {
    this.item.items.add(item)
    return this
  }

  fun build(): CartItem {
    return item
  }

  fun setNumericalId(id: Int): CartBuilder {
    item.numericalId = id
    return this
  }

  fun setProduct(product: Product): CartBuilder {
    item.product = product
    return this
  }

  fun setQuantity(quantity: Int): CartBuilder {
    item.quantity = quantity
    return this
  }

  fun setSelected(selected: Boolean): CartBuilder {
    item.selected = selected
    return this
  }

  internal class DraftItem : CartItem {

    @JvmField var product: Product? = null
    var numericalId: Int = 0
    var quantity: Int = 0
    var selected: Boolean = false
    val items: MutableList<CartItem> = mutableListOf()

    override fun getChildren(): MutableList<CartItem> {
      return items
    }

    override fun numericalId(): Int {
      return numericalId
    }

    override fun getProduct(): Product? {
      return product
    }

    override fun product(): Product? = product

    override fun quantity(): Int {
      return quantity
    }

    /**
     * isAvailable reports the selected flag, which stays false unless setSelected(true) was
     * called.
     */
    override fun isAvailable(): Boolean {
      return selected
    }
  }
}
