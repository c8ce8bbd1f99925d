/*
 * Checks that OptionTreeSelector caps an option's quantity at both its own maximum and its
 * group's, and that buildTree keeps only the options given a quantity.
 */
package app.configurator.tree

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class OptionTreeSelectorTest {

    private val catalog = TestCatalog

    @Test
    fun optionQuantitiesStayWithinTheGroupMaximum() {
        val cheese = Item(2, null, 0, 2)
        val bacon = Item(3, null, 0, 2)
        val burger = Item(1, "choosable", 0, 2, listOf(cheese, bacon))
        val selector = OptionTreeSelector(catalog)
        selector.setProduct(burger, null)

        // The nodes follow the order of burger's children, cheese then bacon, as the built child
        // id 2 confirms.
        val (cheeseNode, baconNode) = selector.selectedNodes
        assertTrue(selector.canSelect(cheeseNode, 2))
        assertFalse(selector.canSelect(cheeseNode, 3))

        selector.select(cheeseNode, 2)

        // The group's two slots are used up, so bacon cannot be added.
        assertFalse(selector.canSelect(baconNode, 1))
        val line = selector.buildTree(null, false)!!
        assertEquals(1, line.quantity())
        // Cheese at 2 is the only child; bacon, never chosen, is left out of the line.
        assertEquals(listOf(2), line.children.map { it.quantity() })
        assertEquals(listOf(2), line.children.map { it.product.id() })
    }
}
