/*
 * Tests what the product detail presenter does with the cart when loading ends while a cart line
 * is being edited. Collaborators are dynamic proxies from fake, which log every call into one
 * shared list so the test can count calls across all of them. Only the cart is a hand-written
 * object; it delegates to a fake and catches updateItem.
 */
package app.product.detail.presenter

import app.cart.model.CartItem
import app.configurator.ConfiguratorScreen
import app.configurator.ScreenCallbacks
import app.configurator.tree.ProductDetailPresenter.ProductDetailData
import app.res.ids.StringResources2
import catalog.service.CompanyRepository
import com.minotra.core.company.Company
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ProductDetailPresenterImplTest {

    private val calls = mutableListOf<String>()

    /** A collaborator that records each call by name and answers only the calls named in answers. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val map = mapOf(*answers)
        // Methods not listed in answers return false for boolean, 0 for int and null otherwise, so
        // a fake with no answers can stand in for any interface.
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            calls += method.name
            when {
                map.containsKey(method.name) -> map[method.name]
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as T
    }

    private fun presenter(model: ConfiguratorScreen, cart: CompanyRepository) = ProductDetailPresenterImpl(
        screenNavigator = fake(),
        communicationProductService = fake(),
        communicationHelper = fake(),
        persistenceProductService = fake(),
        persistenceCartService = cart,
        model = model,
        analyticsUtil = fake()
    )

    @Test
    fun editedLineIsWrittenBackToTheCartAndIncompleteOptionsNeverReachIt() {
        val company = fake<Company>()
        val built = fake<CartItem>()
        var written: CartItem? = null
        // Delegating to a fake keeps every other repository method recording and answering as
        // above; only updateItem is overridden, to capture the written line.
        val cart = object : CompanyRepository by fake() {
            override fun updateItem(item: CartItem, company: Company) {
                written = item
            }
        }

        // Editing a cart line with every required option chosen.
        val complete = fake<ConfiguratorScreen>(
            "hasOptions" to true, "company" to company, "buildSelection" to built, "getSelection" to built
        )
        presenter(complete, cart).setLoading(false)
        assertSame(built, written)
        // calls is shared by every fake, so this counts onRetry on any collaborator during the
        // complete case.
        assertEquals(1, calls.count { it == "onRetry" })

        // Options missing: the cart is left alone and the user is told.
        written = null
        var shownMessage = 0
        val view = object : ScreenCallbacks {
            override fun showAction(index: Int, action: () -> Unit) {
                shownMessage = index
            }

            override fun onSelectorUpdated(selector: ProductDetailData) {}
            override fun onSelectorChanged(selector: ProductDetailData, enabled: Boolean) {}
        }
        val incomplete = fake<ConfiguratorScreen>("hasOptions" to false, "company" to company)
        // The item is selected with the recording view before loading ends; the test then expects
        // the incomplete-selection message index to reach showAction.
        presenter(incomplete, cart).apply { onItemSelected(view, 7, 1, null) }.setLoading(false)
        assertEquals(null, written)
        assertEquals(StringResources2.selectionIncomplete, shownMessage)
        assertEquals(1, calls.count { it == "markIncomplete" })
        // Still one: the incomplete path adds no onRetry call to the count left by the first case.
        assertEquals(1, calls.count { it == "onRetry" })
    }
}
