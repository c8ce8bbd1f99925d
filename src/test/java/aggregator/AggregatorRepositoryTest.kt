package aggregator

import app.aggregators.CompleteCompanySortStrategy
import app.cart.model.Flavor
import app.cart.model.MyApplicationImpl
import app.cart.model.MyFeatures
import app.di.providers.ApolloModule
import app.schedule.RuleKind
import com.minotra.communication.retrofit.service.RetrofitServiceFactory
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The aggregator and company queries through ApolloModule's client against the replacement back
 * end, mapped as the aggregators screen gets them.
 */
@RunWith(RobolectricTestRunner::class)
class AggregatorRepositoryTest {

    private val module = ApolloModule()

    private fun client(): com.apollographql.apollo.ApolloClient {
        val base = "http://127.0.0.1:" + server.Main.start(0) + "/"
        val features = MyFeatures(false, false, false, false, false, false, false, false, false, false, false, Flavor.Basic)
        val application = MyApplicationImpl(false, 1, 1, 1, 1, false, base, base, base + "graphql", features)
        val factory = RetrofitServiceFactory(application, OkHttpClient(), { chain -> chain.proceed(chain.request()) })
        return module.provideApolloClient(application, factory)
    }

    @After
    fun stop() {
        server.Main.stop()
    }

    @Test
    fun aggregatorsNearAPointComeWithTheirCompaniesSorted() {
        val result = module.provideCompanyRepository(client())
            .queryAggregators(1, -23.5614, -46.6559, 5.0, false, CompleteCompanySortStrategy(), 10, "")
            .blockingGet()

        // Both venues lie within 5 km; the nearest comes first.
        assertEquals(listOf(1, 473), result.aggregators.map { it.id })
        assertEquals("Praça Aurora", result.aggregators[0].name)
        assertEquals(-23.5614, result.aggregators[0].latitude!!, 1e-9)
        // The online company before the one on a working schedule, which the list query's status
        // type does not know.
        val companies = result.aggregators[0].categories.map { it as SimpleCompany }.let { listOf(it.first(), it.last()) }
        assertEquals(listOf("Aurora Burger", "Aurora Café"), companies.map { it.name })
        assertEquals(listOf(RuleKind.Regular, RuleKind.Special), companies.map { it.onlineStatus })
        assertEquals("Novo", companies[0].promotionTopText)
        // The additional time is added to both bounds.
        assertEquals(10, companies[1].preparationTime!!.min)
        assertEquals(15, companies[1].preparationTime!!.max)
        assertFalse(result.hasNextPage)

        // A venue the back end does not know gives no venues, not an error.
        val unknown = module.provideCompanyRepository(client())
            .queryAggregatesById(null, 999, -23.5614, -46.6559, null, false, CompleteCompanySortStrategy(), 10, "")
            .blockingGet()
        assertEquals(listOf<Any>(), unknown.aggregators)
    }

    @Test
    fun companyQueryMapsTheCompanyAndItsBrand() {
        val result = module.provideBrandRepository(client()).getCompany(100).blockingGet()

        assertEquals(100, result.company.id)
        assertEquals("Aurora Burger", result.company.name)
        assertEquals(RuleKind.Regular, result.onlineStatus)
        assertEquals("+55 11 4000-1000", result.telephone)
        assertNotNull(result.company.configuration)
    }
}
