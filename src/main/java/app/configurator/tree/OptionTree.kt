package app.configurator.tree

/**
 * Minimal tree representation used by the configurator option selector.
 */
class OptionTree<T>(item: T) {
    /**
     * Created once without a parent; getRoot always returns this same node.
     */
    private val root: TreeNode = TreeNode(item)

    /**
     * Returns the root node of the tree.
     */
    fun getRoot(): TreeNode {
        return root
    }

    /**
     * Node of the tree holding one item, its parent and its children.
     */
    inner class TreeNode(
        private val item: T,
        private val parent: TreeNode?
    ) {
        private val children: MutableList<TreeNode> = ArrayList()
        /**
         * Returns the live list, not a copy; adding to it attaches a child to this node.
         */
        fun getChildren(): MutableList<TreeNode> {
            return children
        }

        /**
         * Returns the node data container.
         */
        fun getItem(): T {
            return item
        }

        /**
         * Returns the parent node.
         */
        fun getParent(): TreeNode? {
            return parent
        }

        /**
         * String concatenation prints a null item as "null" instead of throwing.
         */
        override fun toString(): String {
            return "" + item
        }

        constructor(item: T) : this(item, null)

        /**
         * The tree this node belongs to.
         */
        val tree: OptionTree<T>
            get() = this@OptionTree
    }
}

/**
 * A node under parent, in parent's tree.
 */
fun <T> TreeNode(item: T, parent: OptionTree<T>.TreeNode): OptionTree<T>.TreeNode =
    parent.tree.TreeNode(item, parent)
