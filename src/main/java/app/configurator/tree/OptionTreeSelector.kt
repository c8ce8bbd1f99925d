/*
 * Builds a tree of OptionNode objects from a product and its nested child products, copies any
 * earlier cart selection into it, and keeps each node's cached totals, free slots and validity up
 * to date as quantities change. setProduct must run first because the tree is created there.
 * select writes a quantity, clears selected flags along the path to the root and recalculates the
 * whole tree. canSelect checks a proposed count against that cached state, and buildTree turns the
 * available nodes back into a CartItem hierarchy.
 */
package app.configurator.tree

import app.cart.cell.CartBuilder
import app.cart.model.CartItem
import app.cart.products.ProductCatalog
import com.minotra.core.product.Product

/**
 * Flattens the option tree and enforces option selection rules while the user changes quantities.
 */
class OptionTreeSelector(private val productHelper: ProductCatalog) : OptionSelector {
    private lateinit var tree: OptionTree<OptionNode>
    /**
     * True only while select runs; canSelect answers false in that window, so checks raised during
     * an update are refused.
     */
    private var updating = false
    /**
     * Each OptionNode gets a unique id from here, and equals and hashCode use only that id; the
     * counter is never reset, so nodes from an earlier setProduct call never equal new ones.
     */
    private var nextId = 0
    override fun setProduct(mainProduct: Product, selection: CartItem?) {
        tree = OptionTree(createNode(mainProduct, false, 0))
        // The root must point at its tree node before addChildren or recalculate run, because
        // OptionNode reads parent and children through that field.
        tree.getRoot().getItem().node = tree.getRoot()
        if (selection != null) {
            // The root quantity is taken from the selection even when the product ids differ;
            // applySelection overwrites it only when the ids match.
            tree.getRoot().getItem().count = selection.quantity()
        }
        // The root is created with required false, its direct children with true, and all deeper
        // nodes with false, because addChildren passes false when it recurses.
        addChildren(tree.getRoot(), true, 0)
        applySelection(tree.getRoot(), selection)
        // Refreshes every node's cached totals, remainingMax, isValid and isComplete; isAvailable
        // and isActive read only these cached values.
        recalculate(tree.getRoot())
    }

    override val selectedNodes: List<ProductDetailItem>
        get() {
            val list: MutableList<ProductDetailItem> = ArrayList()
            collectSelected(list, tree.getRoot())
            return list
        }

    override fun isValid(): Boolean {
        return tree.getRoot().getItem().isValid
    }

    override fun clear() {
        toggleNode(tree.getRoot())
    }

    override fun select(item: ProductDetailItem, quantity: Int) {
        updating = true
        if (item is OptionNode) {
            val node = item.node
            // A zero quantity clears the node and every descendant, so no nested quantity stays
            // counted under an option that was removed.
            if (quantity == 0) {
                resetQuantities(node)
            } else {
                node.getItem().count = quantity
            }
            resetAncestors(node)
            // The whole tree is recalculated because sibling and ancestor totals and free slots
            // depend on this node's count.
            recalculate(tree.getRoot())
        }
        updating = false
    }

    override fun canSelect(item: ProductDetailItem, count: Int): Boolean {
        if (!updating) {
            val node = findNode(item, tree.getRoot())
            if (node != null) {
                val parent = node.node.getParent()
                // When the parent has no pending choices, no child may change.
                if (parent != null && !parent.getItem().isComplete) {
                    return false
                }
                // Example: the current quantity is 1 and remainingMax is 2; a count of 3 gives a
                // difference of 2 and passes, while 4 gives 3 and fails. Lowering the count always
                // passes this check, so only the minimum choices then apply.
                if (count - node.quantity <= node.remainingMax) {
                    return count >= (node.product.minimumChoices() ?: 0)
                }
            }
        }
        return false
    }

    override fun buildTree(itemId: CartItem?, showChildren: Boolean): CartItem? {
        val builder = CartBuilder()
        builder.setProduct(tree.getRoot().getItem().product)
        // The root always goes into the cart with quantity 1, whatever its own count is.
        builder.setQuantity(1)
        builder.setSelected(showChildren)
        if (itemId != null) {
            builder.setNumericalId(itemId.numericalId())
        }
        appendChildren(builder, tree.getRoot(), showChildren)
        return builder.build()
    }

    private fun appendChildren(builder: CartBuilder, node: OptionTree<OptionNode>.TreeNode, showChildren: Boolean) {
        for (child in node.getChildren()) {
            val item = child.getItem()
            // Only children whose cached total is positive are written; a skipped child also drops
            // its whole subtree.
            if (item.isAvailable) {
                val childBuilder = CartBuilder()
                childBuilder.setSelected(showChildren)
                childBuilder.setQuantity(if (productHelper.isProductRestricted(child.getItem().product)) 1 else item.quantity)
                childBuilder.setProduct(item.product)
                appendChildren(childBuilder, child, showChildren)
                builder.addItem(childBuilder.build())
            }
        }
    }

    private fun addChildren(node: OptionTree<OptionNode>.TreeNode, availableOnly: Boolean, depth: Int) {
        var depth = depth
        val parent = node.getParent()
        // The depth grows only when a non-restricted node sits directly under a restricted parent;
        // the root keeps the depth it was given.
        if (parent != null && !productHelper.isProductRestricted(node.getItem().product)
            && productHelper.isProductRestricted(parent.getItem().product)
        ) {
            depth++
        }
        for (item in node.getItem().product.childProducts().orEmpty()) {
            val optionNode = createNode(item, availableOnly, depth)
            val childNode = app.configurator.tree.TreeNode(optionNode, node)
            optionNode.node = childNode
            node.getChildren().add(childNode)
            addChildren(childNode, false, depth)
        }
    }

    private fun resetAncestors(node: OptionTree<OptionNode>.TreeNode) {
        node.getItem().setSelected(false)
        val parent = node.getParent()
        if (parent != null) {
            // Below the root's direct children, every sibling at each level is deselected, and so
            // is each node on the path up to the root.
            if (parent.getParent() != null) {
                for (child in parent.getChildren()) {
                    child.getItem().setSelected(false)
                }
            }
            resetAncestors(parent)
        }
    }

    private fun resetQuantities(node: OptionTree<OptionNode>.TreeNode) {
        node.getItem().count = 0
        for (child in node.getChildren()) {
            resetQuantities(child)
        }
    }

    private fun applySelection(node: OptionTree<OptionNode>.TreeNode?, selection: CartItem?) {
        if (selection == null || node == null) {
            return
        }
        val id = node.getItem().product.id()
        val selectedProduct = selection.product
        if (selectedProduct == null || id != selectedProduct.id()) {
            return
        }
        // Restricted nodes keep the count set by their constructor; only non-restricted nodes take
        // the cart quantity.
        if (!productHelper.isProductRestricted(node.getItem().product)) {
            node.getItem().count = selection.quantity()
            node.getItem().setSelected(false)
        }
        for (child in node.getChildren()) {
            // A child is matched to the first cart child with the same product id; an unmatched
            // child gets null, so its subtree is left unchanged.
            val childSelection = findSelection(child.getItem().product, selection)
            applySelection(child, childSelection)
        }
    }

    private fun findSelection(product: Product?, parent: CartItem?): CartItem? {
        if (parent == null || product == null) {
            return null
        }
        for (item in parent.children) {
            val itemProduct = item.product
            if (itemProduct != null && itemProduct.id() == product.id()) {
                return item
            }
        }
        return null
    }

    private fun findNode(data: ProductDetailItem, node: OptionTree<OptionNode>.TreeNode): OptionNode? {
        // The == check uses OptionNode.equals, which compares ids, so a copy made by copy() still
        // finds its original node.
        if (data == node.getItem()) {
            return node.getItem()
        }
        for (child in node.getChildren()) {
            val result = findNode(data, child)
            if (result != null) {
                return result
            }
        }
        return null
    }

    private fun collectSelected(list: MutableList<ProductDetailItem>, node: OptionTree<OptionNode>.TreeNode) {
        for (child in node.getChildren()) {
            val item = child.getItem()
            // The root itself is never listed, and a node that is not complete hides its entire
            // subtree.
            if (item.isComplete) {
                list.add(item)
                collectSelected(list, child)
            }
        }
    }

    private fun recalculate(node: OptionTree<OptionNode>.TreeNode) {
        node.getItem().recalculate()
        for (child in node.getChildren()) {
            recalculate(child)
        }
    }

    private fun createNode(item: Product, showChildren: Boolean, depth: Int): OptionNode {
        return OptionNode(nextId++, productHelper, item, showChildren, depth)
    }

    private fun toggleNode(node: OptionTree<OptionNode>.TreeNode) {
        if (productHelper.isProductRestricted(node.getItem().product)) {
            // Restricted nodes that fail their constraints become selected, and valid ones are
            // deselected.
            node.getItem().setSelected(!node.getItem().isValid)
        }
        for (child in node.getChildren()) {
            toggleNode(child)
        }
    }
}
