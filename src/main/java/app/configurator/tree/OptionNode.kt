package app.configurator.tree

import app.cart.products.ProductCatalog
import com.minotra.core.product.Product
import kotlin.math.min

/**
 * Flattened option representation used by the option tree and UI list.
 */
internal class OptionNode : ProductDetailItem {
    private val id: Int
    private val helper: ProductCatalog
    override val product: Product
    private val required: Boolean

    /**
     * Depth inside the full option tree.
     */
    override val depth: Int

    /**
     * Active cart quantity.
     */
    var count: Int = 0

    /**
     * Selector toggle.
     */
    private var selected = false

    /**
     * Associated tree node.
     */
    lateinit var node: OptionTree<OptionNode>.TreeNode

    /**
     * Remaining selectable slots.
     */
    var remainingMax: Int = 0
        private set

    /**
     * Whether constraints are currently satisfied.
     */
    var isValid: Boolean = false
        private set
    override var isComplete: Boolean = false
        private set

    /**
     * Required descendant total.
     */
    private var totalRequired = 0

    /**
     * Available descendant total.
     */
    private var totalAvailable = 0

    /**
     * A non-restricted product whose minimum equals its maximum starts at that count: 2-2 starts
     * at 2, and if both are null it starts at 0.
     */
    constructor(
        id: Int,
        productHelper: ProductCatalog,
        product: Product,
        required: Boolean,
        depth: Int
    ) {
        this.id = id
        this.helper = productHelper
        this.product = product
        this.required = required
        this.depth = depth
        if (!productHelper.isProductRestricted(product)
            && product.minimumChoices() == product.maximumChoices()
        ) {
            count = product.minimumChoices() ?: 0
        }
    }

    /**
     * Copies every field, including id and the tree node reference, so the copy equals the
     * original and tree-based getters still read the live tree.
     */
    private constructor(other: OptionNode) {
        this.id = other.id
        this.helper = other.helper
        this.product = other.product
        this.required = other.required
        this.depth = other.depth
        this.count = other.count
        this.selected = other.selected
        this.node = other.node
        this.remainingMax = other.remainingMax
        this.isValid = other.isValid
        this.isComplete = other.isComplete
        this.totalRequired = other.totalRequired
        this.totalAvailable = other.totalAvailable
    }

    override val quantity: Int
        /**
         * Returns the option quantity.
         */
        get() = count

    /**
     * Returns true when selector data is currently represented.
     */
    override val isActive: Boolean
        get() = isValid && getTotal(false) > 0 || selected

    /**
     * Returns true when the parent allows a single choice or no option under the parent allows more than one.
     */
    override val isSingleChoice: Boolean
        get() {
            // Without a parent (the root), or with a parent that has no maximum, the answer is
            // false.
            val maxChoices: Int? = node.getParent()?.getItem()?.product?.maximumChoices()
            if (maxChoices != null) {
                if (maxChoices <= 1) {
                    return true
                }
                // The loop includes this node itself; a sibling without a maximum counts as 0.
                for (child in node.getParent()?.getChildren() ?: emptyList()) {
                    if ((child.getItem().product.maximumChoices() ?: 0) > 1) {
                        return false
                    }
                }
                return true
            }
            return false
        }

    /**
     * Returns true when the quantity is above the product's minimum choices.
     */
    override val canRemove: Boolean
        get() = count > (product.minimumChoices() ?: 0)

    /**
     * Returns true when a quantity is selected.
     */
    override fun hasSelection(): Boolean {
        return count > 0
    }

    override fun copy(): ProductDetailItem {
        return OptionNode(this)
    }

    /**
     * Compares the displayed state with [other].
     */
    override fun isSameAs(other: ProductDetailItem): Boolean {
        val option = (other as? OptionNode) ?: return false
        // Restricted nodes compare only activity and selection, never quantity.
        if (helper.isProductRestricted(product)) {
            return isActive == other.isActive && selected == other.isSelected
        } else {
            return count == other.quantity && this.isSingleChoice == other.isSingleChoice && remainingMax == option.remainingMax && isValid == option.isValid
        }
    }

    /**
     * Returns true when the last recalculated total is positive.
     */
    override val isAvailable: Boolean
        get() = getTotal(false) > 0

    override val isRequired: Boolean
        get() = required

    override val hasRemaining: Boolean
        get() = remainingMax > 0

    override val isSelected: Boolean
        get() = selected

    /**
     * Returns true when the node has a total or free slots left; a restricted node below a
     * non-restricted option also needs that option to have a quantity.
     */
    fun hasPendingChoices(): Boolean {
        val withChoices = helper.isProductRestricted(product)
        val shouldShow = computeTotal(false) > 0 || computeRemainingMax() > 0
        if (withChoices) {
            val parent = node.getParent()
            // A restricted node needs its parent's quantity only when that parent is
            // non-restricted and not the root.
            if (parent != null && parent.getParent() != null
                && !helper.isProductRestricted(parent.getItem().product)
            ) {
                return parent.getItem().quantity > 0 && shouldShow
            }
        }
        return shouldShow
    }

    /**
     * Validates the minimum choices and the descendants' constraints.
     */
    val isSatisfied: Boolean
        get() {
            // The root is satisfied when all its children are; its own minimum is never checked.
            if (node.getParent() == null) {
                for (child in node.getChildren()) {
                    if (!child.getItem().isSatisfied) {
                        return false
                    }
                }
                return true
            }
            // A non-restricted node under a restricted parent needs satisfied children and a
            // required total reaching its minimum; here required need not equal available.
            if (helper.isProductRestricted(node.getParent()!!.getItem().product)) {
                if (!helper.isProductRestricted(product)) {
                    for (child in node.getChildren()) {
                        if (!child.getItem().isSatisfied) {
                            return false
                        }
                    }
                    val optional = computeTotal(true)
                    return optional >= (product.minimumChoices() ?: 0)
                }
            }
            val optional = computeTotal(true)
            val available = computeTotal(false)
            // An unsatisfied non-leaf child counts toward available but not required, so the two
            // differ and the check fails.
            if (optional < (product.minimumChoices() ?: 0) || optional != available) {
                return false
            }
            return true
        }

    /**
     * Computes the remaining selectable slots according to node rules and siblings.
     */
    private fun computeRemainingMax(): Int {
        // Without a maximum the start is minus this node's total, so the result is zero or
        // negative before clamping.
        var maxChildren: Int = product.maximumChoices() ?: (0 - computeTotal(false))
        if (node.getParent() != null) {
            // A restricted node under a non-restricted parent is not capped by its siblings.
            if (!helper.isProductRestricted(product) || helper.isProductRestricted(node.getParent()!!.getItem().product)) {
                // A parent without a maximum gives 0, so the cap turns negative and recalculate
                // clamps it to 0.
                var siblingMax: Int = node.getParent()!!.getItem().product.maximumChoices() ?: 0
                for (child in node.getParent()!!.getChildren()) {
                    if (helper.isProductRestricted(child.getItem().product)) {
                        // The loop includes this node. Restricted siblings use at most one slot:
                        // parent max 3, a non-restricted sibling with total 1 and a restricted
                        // sibling with total 4 leave 3 - 1 - 1 = 1.
                        siblingMax -= min(1, child.getItem().computeTotal(false))
                    } else {
                        siblingMax -= child.getItem().computeTotal(false)
                    }
                }
                maxChildren = min(maxChildren, siblingMax)
            }
        }
        return maxChildren
    }

    /**
     * Sums this node's quantity and, for restricted products, the children's quantities;
     * with [requiredOnly] only satisfied children with children of their own count.
     */
    private fun computeTotal(requiredOnly: Boolean): Int {
        // A leaf's total is just its own quantity.
        if (node.getChildren().isEmpty()) {
            return node.getItem().quantity
        }
        var total: Int = count
        // A non-restricted node with children counts only its own quantity.
        if (helper.isProductRestricted(product)) {
            for (child in node.getChildren()) {
                var childQuantity: Int = child.getItem().quantity
                if (child.getChildren().isNotEmpty()) {
                    // A non-leaf child with no positive total adds nothing; this recursion walks
                    // the whole subtree on every call.
                    if (child.getItem().computeTotal(requiredOnly) <= 0) {
                        continue
                    }
                    if (!requiredOnly) {
                        // A counted restricted child adds 1; any other counted child adds its
                        // quantity.
                        childQuantity = if (helper.isProductRestricted(child.getItem().product)) {
                            1
                        } else {
                            child.getItem().quantity
                        }
                    } else if (!child.getItem().isSatisfied) {
                        continue
                    } else if (helper.isProductRestricted(child.getItem().product)) {
                        childQuantity = 1
                    } else {
                        childQuantity = child.getItem().quantity
                    }
                }
                total += childQuantity
            }
        }
        return total
    }

    /**
     * Recalculates aggregate totals and validity after option interaction.
     */
    fun recalculate() {
        remainingMax = computeRemainingMax()
        // A negative result, from a missing maximum or siblings already over the cap, is clamped
        // to 0.
        if (remainingMax < 0) {
            remainingMax = 0
        }
        isValid = isSatisfied
        isComplete = hasPendingChoices()
        // Totals are cached last; getTotal, isActive and isAvailable read only these caches until
        // the next recalculate.
        totalRequired = computeTotal(true)
        totalAvailable = computeTotal(false)
    }

    /**
     * It overrides the selected state with the given [selected].
     */
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    private fun getTotal(requiredOnly: Boolean): Int {
        if (requiredOnly) {
            return totalRequired
        }
        return totalAvailable
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OptionNode) {
            return false
        }
        // Equality and hashCode use only id, so a copy matches its original whatever its state.
        return id == other.id
    }

    override fun hashCode(): Int {
        return id
    }

    override fun toString(): String {
        // " C " marks a restricted product.
        return product.name() + (if (helper.isProductRestricted(product)) " C " else "") + " [" + product.minimumChoices() + "-" + product.maximumChoices() + ", current=" + count + ", valid=" + isValid + ", remainingMaxChoices=" + remainingMax + ", totalQuantity=" + getTotal(
            false
        ) + "]"
    }

    /** True when this node comes first among its parent's children; the root counts as first. */
    override fun isFirst(): Boolean = node.getParent()?.getChildren()?.firstOrNull()?.let { it === node } ?: true

    override fun hasChildren(): Boolean = node.getChildren().isNotEmpty()
}
