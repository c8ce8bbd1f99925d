/*
 * Exercises FeedbackPresenter.isValid and cancel with hand-built NewFeedback values. Only the
 * preferences are real, backed by the Robolectric application. Every other collaborator is a proxy
 * that fails on any call, so the tests also show that neither method touches them.
 */
package feedback.model

import org.robolectric.RuntimeEnvironment
import app.debug.UserSharedPreferences
import app.form.FormCondition
import app.form.FormOption
import app.form.FormSection
import app.location.LocationService
import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import com.minotra.core.feedback.NewFeedback
import com.minotra.sdk.contracts.model.MyApplication
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The rating of an order: only a top company rating with no item rated below 4 counts as valid,
 * and a dismissed prompt stays away until its time has passed.
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackPresenterTest {

    /**
     * Proxy.newProxyInstance works only for interfaces, so T must be one; any method called on the
     * result throws an AssertionError that names the method.
     */
    private inline fun <reified T> unused(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> throw AssertionError("not expected: ${method.name}") } as T

    private val preferences = UserSharedPreferences(RuntimeEnvironment.getApplication(), unused<LocationService>(), unused<MyApplication>())
    private val presenter = FeedbackPresenter(unused<CompanyStore>(), unused<ItemSource>(), preferences, unused<ImageProvider>())

    /**
     * The company rating serves as both the rating and the form's weight; each item rating becomes
     * a section whose id is its position and whose condition count is the rating.
     */
    private fun feedback(companyRating: Int, vararg itemRatings: Int) = object : NewFeedback {
        override val rating: Int? = companyRating
        override val form: FormOption = object : FormOption {
            override val text: String? = null
            override val index: Int = 0
            override val weight: Int = companyRating
        }

        override fun items(): List<FormSection> = itemRatings.mapIndexed { i, rating ->
            object : FormSection {
                override fun id() = i
                override val condition = object : FormCondition {
                    override val count = rating
                }
            }
        }
    }

    @Test
    fun onlyTopRatingsAreValid() {
        // A 5 with items rated 5, 4 and 0 is valid, so a 0 item passes; a company rating of 4, or
        // any item at 3, is not valid.
        assertTrue(presenter.isValid(feedback(5, 5, 4, 0)))
        assertFalse(presenter.isValid(feedback(4, 5)))
        assertFalse(presenter.isValid(feedback(5, 5, 3)))
    }

    @Test
    fun cancellingSuppressesTheValidResultForNow() {
        // Cancelling this presenter makes the next isValid false, even for a feedback rated 5
        // throughout.
        presenter.cancel()

        assertFalse(presenter.isValid(feedback(5, 5)))
    }
}
