/*
 * Turns a loaded order into the feedback form state and checks submitted feedback against that
 * state. onOrderLoaded looks up the order's company and its question set, builds a section for
 * each question whose category it knows, freezes them as ImmutableSection copies and stores a LIST
 * state. A null order, a missing company or onError stores OPS_SCREEN instead. getData returns
 * whatever the last call stored, and start resets it to LOADING. submit and isValid read that
 * state and the next rate-app time in user preferences, which cancel and confirm push forward.
 */
package feedback.model

import catalog.service.CompanyStore
import catalog.service.ImageProvider
import catalog.service.ItemSource
import app.debug.UserSharedPreferences
import app.feedback.presenter.FeedbackState.LIST
import app.feedback.presenter.FeedbackState.LOADING
import app.feedback.presenter.FeedbackState.OPS_SCREEN
import app.feedback.presenter.FeedbackPresenter as Presenter
import app.datetime.DateUtils as DateUtil
import app.form.FormDefinition
import card.theme.ThemeKey.CompanyListThumbnailKey.CompanyThumbnailSmallKey
import card.theme.ThemeKey.ProductKey.ProductThumbnailKey
import app.util.parseIntOrDefault
import com.minotra.core.communication.CommunicationResponse
import com.minotra.core.feedback.NewFeedback
import com.minotra.core.order.Order
import com.minotra.sdk.exception.FeedbackMissingMandatoryFeedbackException

class FeedbackPresenter(
    private val persistenceCompanyService: CompanyStore,
    private val persistenceParametersService: ItemSource,
    private val userSharedPreferences: UserSharedPreferences,
    private val persistenceThemeService: ImageProvider) : Presenter {

    /**
     * The state stays LOADING, with no sections and -1 for points and position, until an order or
     * an error arrives.
     */
    private var state: FeedbackState = FeedbackState(LOADING, listOf(), -1, -1)

    override fun start() {
        state = FeedbackState(LOADING, listOf(), -1, -1)
    }

    override fun cancel() {
        // Cancelling postpones the next rate-app prompt by 14 days, against 30 days after
        // confirming.
        userSharedPreferences.setNextRateAppDialogTime(DateUtil.getNowDatePlusDays(14).time)
    }

    override fun confirm() {
        userSharedPreferences.setNextRateAppDialogTime(DateUtil.getNowDatePlusDays(30).time)
    }

    override fun onOrderLoaded(order: Order?) {
        if (order != null) {
            // The company id is parsed with parseIntOrDefault before the lookup, and a null result
            // leads to the OPS_SCREEN branch below.
            val company = persistenceCompanyService.getCompany(order.companyId().parseIntOrDefault())

            if (company != null) {

                val details = persistenceParametersService.getItemFor(company)
                val questions = details?.answerType

                val sections: MutableList<FormDefinition> = mutableListOf()

                if (questions != null) {
                    questions.questions.forEach { question ->
                        val builder = SectionBuilder()
                        builder.fromSection(question)

                        // A question with any other category, or a null one, adds no section.
                        when (question.category()) {
                            "comments" -> {
                                // A comments section holds one item with all default values, so it
                                // always shows exactly one row.
                                builder.addItem(FeedbackItemBuilder().build())
                                sections.add(builder.build())
                            }
                            "company" -> {
                                val item = FeedbackItemBuilder()
                                item.withImage(persistenceThemeService.companyImage(company, CompanyThumbnailSmallKey))
                                item.withId(company.id)
                                item.withOrder(0)
                                item.withName(company.name)

                                builder.addItem(item.build())
                                sections.add(builder.build())
                            }
                            "product" -> {
                                // Adds one item per ordered product with its index as the order,
                                // e.g. three products get orders 0, 1 and 2.
                                order.items().orEmpty().forEachIndexed { index, product ->
                                    val item = FeedbackItemBuilder()
                                    item.withId(product.numericalId())
                                    item.withOrder(index)
                                    item.withName(product.name())
                                    item.withImage(persistenceThemeService.brandImage(product, ProductThumbnailKey))
                                    builder.addItem(item.build())
                                }

                                val section = builder.build()
                                // A product section with no products is dropped, unlike company
                                // and comments sections.
                                if (section.items().isNotEmpty()) {
                                    sections.add(section)
                                }
                            }
                        }
                    }
                }

                val immutableSections = sections.map { ImmutableSection(it) }
                // Points default to 0 when the order has none, and position to -1 without a
                // question set. With a company but no questions, the state is LIST with no
                // sections.
                state = FeedbackState(LIST, immutableSections, order.ownedLoyaltyPoints() ?: 0, questions?.position ?: -1)

            } else {
                state = FeedbackState(OPS_SCREEN, listOf(), -1, -1)
            }

        } else {
            state = FeedbackState(OPS_SCREEN, listOf(), -1, -1)
        }

    }

    override fun onError(response: CommunicationResponse?) {
        state = FeedbackState(OPS_SCREEN, listOf(), -1, -1)
    }

    override fun getData(): FeedbackState = state

    /**
     * Walks the stored sections in order and throws for the first required section left
     * unanswered, passing that section and its index. It returns normally when every check passes,
     * and also before any order has loaded, since the state then has no sections.
     */
    @Throws(FeedbackMissingMandatoryFeedbackException::class)
    override fun submit(feedback: NewFeedback) {
        //Check mandatory requirements are satisfied
        for (i in 0 until state.sections.size) {
            val section = state.sections[i]
            when (section.category()) {
                "product" -> {
                    // If mandatory is required we need at least one Product feedback
                    if (section.required()) {
                        // First check if there is any product
                        if (feedback.items().orEmpty().isEmpty()) {
                            throw FeedbackMissingMandatoryFeedbackException(section, i)
                        } else {
                            // Then check if at least one product has been feedbacked
                            val mandatoryCount = feedback.items().orEmpty().count{ c -> c.condition.count != 0 }
                            if (mandatoryCount == 0) {
                                throw FeedbackMissingMandatoryFeedbackException(section, i)
                            }
                        }
                    }
                }
                "company" -> {
                    // If mandatory is required the company rating must not be zero
                    if (section.required()) {
                        // A null form counts as a zero rating, so it fails this check.
                        if ((feedback.form?.weight ?: 0) == 0) {
                            throw FeedbackMissingMandatoryFeedbackException(section, i)
                        }
                    }
                }
            }
        }
    }

    override fun isValid(feedback: NewFeedback): Boolean {
        // A non-zero company rating must be 5 and every non-zero item rating at least 4
        if ((feedback.form?.weight ?: 0) != 0 && (feedback.form?.weight ?: 0) < 5) return false

        // The return inside forEach leaves isValid itself, so a single item count from 1 to 3
        // makes the whole result false.
        feedback.items().orEmpty().forEach{ c -> if (c.condition.count != 0 && c.condition.count < 4) return false }

        // -1 means no postponement is stored and the prompt is allowed. Otherwise it is allowed
        // only once the current time reaches the stored time.
        val suppressed = userSharedPreferences.getNextRateAppDialogTime()

        if (suppressed != -1L) {
            return DateUtil.now().time >= suppressed
        }

        return true
    }


}
