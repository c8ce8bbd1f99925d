/*
 * Builds a ProductDetailPresenter over proxy collaborators and the test catalog, and checks that
 * the add-to-cart price grows by each chosen option times its quantity. The product, company and
 * an empty balance come from named proxy answers, and every other call gets a neutral default.
 * setQuantity and dismiss run before the first getSelector, whose cells give the option items the
 * presenter is then asked about.
 */
package app.configurator.tree

import app.configurator.ScreenState
import app.database.migration.DeveloperAccessChecker
import app.util.Maybe
import com.minotra.sdk.contracts.model.UserBalance
import io.reactivex.Flowable
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ProductDetailPresenterTest {

    /** A collaborator that answers only the calls named in answers; anything else gives null or false. */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T {
        val map = mapOf(*answers)
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when {
                map.containsKey(method.name) -> map[method.name]
                // A proxy returning null where a boolean or int is declared throws, so false and 0
                // are answered instead.
                method.returnType == Boolean::class.javaPrimitiveType -> false
                method.returnType == Int::class.javaPrimitiveType -> 0
                else -> null
            }
        } as T
    }

    @Test
    fun totalPriceAddsEachChosenOptionTimesItsQuantity() {
        val cheese = Item(2, null, 0, 3, price = "2.5")
        val bacon = Item(3, null, 0, 3, price = "4")
        val burger = Item(1, "choosable", 0, 3, listOf(cheese, bacon), price = "10.0")
        // The company's id is 7, the same number later passed to setQuantity.
        val company = fake<com.minotra.core.company.Company>("getId" to 7)
        val presenter = ProductDetailPresenter(
            parametersHelper = fake(),
            productHelper = TestCatalog,
            userRoleHelper = DeveloperAccessChecker(fake(), fake()),
            persistenceUserService = fake(
                "fetchBalance" to Flowable.just(Maybe<UserBalance>(null))
            ),
            persistenceCompanyService = fake("getCompany" to company),
            persistenceProductService = fake("getProductAt" to burger),
            persistenceCartService = fake(),
            choosableTree = OptionTreeSelector(TestCatalog),
            persistenceThemeService = fake(),
        )
        presenter.setQuantity(7, 1, null)
        presenter.dismiss()

        val start = presenter.getSelector()
        assertEquals(ScreenState.LIST, start.screen)
        // Nothing is chosen yet, so the price is the burger's own 10.0.
        assertEquals(10.0, start.addToCart.totalPrice, 0.001)

        val cheeseCell = start.cells.filterIsInstance<ProductDetailPresenter.ProductDetailData.Cell.ItemCell>()
            .first { it.item.product.id() == 2 }
        assertTrue(presenter.canSelectOption(cheeseCell.item, 3))

        val after = presenter.getSelector().addToCart
        // 10.0 plus 3 cheese at 2.5 each gives 17.5; bacon at 4 is not part of it.
        assertEquals(17.5, after.totalPrice, 0.001)
        assertTrue(after.addToCartWithPriceEnabled)
        // No balance, so points cannot pay for it.
        assertFalse(after.addToCartWithPointsEnabled)
    }
}
