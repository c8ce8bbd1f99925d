/*
 * Checks how FeedbackAdapter.buildFeedback turns its holder's state into a NewFeedback for a
 * positive and a negative outcome. Each test starts from the same rated adapter, whose image
 * loader and callback do nothing, so only the holder's values shape the result.
 */
package app.feedback.adapter

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.minotra.core.feedback.NewFeedback
import image.loader.ImageLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FeedbackRatingRulesTest {

    private val noImages = object : ImageLoader {
        override fun load2(url: String?, view: ImageView) = Unit
        override fun loadWithPlaceholder(url: String?, view: ImageView, placeholder: Drawable) = Unit
        override fun loadResized(model: String?, into: ImageView, placeholder: Int, errorImage: Int) = Unit
        override fun loadWithCallbacks(url: String?, view: ImageView, onImageLoaded: () -> Unit, onImageFailed: () -> Unit) = Unit
    }

    private val callback = object : FeedbackAdapter.FeedbackCallback {
        override fun onFeedbackSubmit(feedback: NewFeedback) = Unit
        override fun onSkip() = Unit
        override fun onPrimaryAction() = Unit
        override fun onReadyToSend() = Unit
    }

    /**
     * Fills the holder with an order rating of 4, a text, an NPS of 9, a delivery value of 0, and
     * item 31 with a count of 5.
     */
    private fun ratedAdapter() =
        FeedbackAdapter(RuntimeEnvironment.getApplication(), noImages, false, false, true, null, emptyList(), callback).apply {
            feedbackHolder.feedbackOrderHolder = FeedbackAdapter.FeedbackOrderHolder(4, "Chegou quente", 9)
            feedbackHolder.delivery = 0
            feedbackHolder.addOrUpdateItem(31, 5, 0)
        }

    @Test
    fun positiveFeedbackCarriesTheUsersRatingsAndNps() {
        val feedback = ratedAdapter().buildFeedback(true)

        // A positive outcome keeps the holder's rating, text and NPS unchanged.
        assertEquals(4, feedback.form!!.weight)
        assertEquals("Chegou quente", feedback.form!!.text)
        assertEquals(9, feedback.form!!.index)
        assertEquals(0, feedback.rating)
        assertEquals(5, feedback.items()!![0].condition.count)
    }

    @Test
    fun negativeFeedbackSendsRatingOneNpsZeroAndUnratedItems() {
        val feedback = ratedAdapter().buildFeedback(false)

        // A negative outcome replaces the 4 and 9 with 1 and 0, and the item keeps its id 31 while
        // its count 5 becomes 0.
        assertEquals(1, feedback.form!!.weight)
        assertEquals(0, feedback.form!!.index)
        assertEquals(31, feedback.items()!![0].id())
        assertEquals(0, feedback.items()!![0].condition.count)
    }
}
