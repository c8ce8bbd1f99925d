/*
 * Builds and validates the order-type form for one company. updateField stores the company and the
 * selected order type, then refreshData turns the matching question group into either a single
 * place-picker Delivery cell or one OrderFieldData cell per question. Text input and place
 * selection go to the location controller and rebuild the form. hasPlace checks the current cells
 * and sets error flags on them in place, reporting each failure to analytics. When everything
 * passes, it hands the collected answers to the repository. updateField must run first, since
 * every rebuild looks up the group by the stored company and order type.
 */
package app.document.mapping

import android.text.TextUtils
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput
import app.aggregators.AggregatorsData.Cell.SelectPlaceCell.SelectPlaceInput.SelectPlaceData.SelectPlaceType
import app.aggregators.LocationStateController
import app.analytics.AnalyticsTracker
import app.document.CpfValidator
import app.phone.PhoneValidator
import app.questionnaire.Question
import app.questionnaire.QuestionValidator
import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.questionnaire.Questionnaire.QuestionRef
import app.res.ids.StringResources2
import app.util.isSameClass
import catalog.service.CompanyRepository
import catalog.service.CompanyStore
import com.google.android.libraries.places.api.model.Place
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.MyApplication

class OrderTypeModel(
    private val persistenceCompanyService: CompanyStore,
    private val persistenceCartService: CompanyRepository,
    private val parametersHelper: QuestionValidator,
    private val application: MyApplication,
    private val placeModel: LocationStateController,
    private val cpfValidator: CpfValidator,
    private val telephoneValidator: PhoneValidator,
    private val analyticsUtil: AnalyticsTracker
) : OrderTypeFieldsModel {

    /**
     * Set only by updateField and null until then; it is passed as-is to the group lookup and to
     * analytics.
     */
    override var company: Company? = null
        private set
    /**
     * Title of the selected question group; refreshData looks for a group whose title equals it
     * exactly.
     */
    private var orderType: String = ""

    /**
     * Starts as an empty form with no confirm button. Each refreshData replaces the whole object
     * rather than editing it, so callers must re-read data after any model call.
     */
    override var data =
        OrderTypeFieldData(
            title = StringResources2.title,
            showConfirmButton = false,
            description = null,
            cells = mutableListOf()
        )
        private set

    override fun onTextEntered(type: SelectPlaceType, text: String) {
        // The text reaches the location controller before the rebuild, so the new Delivery cell
        // carries the updated state.
        placeModel.setCellText(type, text)
        refreshData()
    }

    override fun updateField(companyId: Int, orderTypeSelected: String) {
        this.company = persistenceCompanyService.getCompany(companyId)
        this.orderType = orderTypeSelected
        // The location controller is refreshed before refreshData reads its state into a Delivery
        // cell.
        placeModel.refreshState(true)
        refreshData()
    }

    // Validates every cell; only when all are valid are the filled fields saved to the cart.
    override fun hasPlace(): Boolean {
        // Starts true and becomes false at the first failing field. Later fields are still checked
        // and flagged but are no longer collected.
        var success = true
        val orderFields = mutableListOf<QuestionRef>()
        // Answers joined for analytics; for example, "Ana" then "12" gives "Ana, 12".
        val valuesd = StringBuilder()
        data.cells.forEach {
            if (it is Cell.Delivery) {
                // A Delivery cell only ever appears alone in cells, so its save result alone
                // decides success. The rebuild replaces data while forEach keeps walking the old
                // list.
                success = placeModel.savePlace(true)
                refreshData()
            } else if (it is Cell.OrderFieldData) {
                val question = it.orderField.field
                // Flags are cleared before each check, so an earlier error disappears once the
                // value is fixed. They are set on the cell objects held in data, which the
                // presenter then renders.
                it.showInvalidError = false
                it.showRequiredError = false
                val hasError = when (question?.type) {
                    // CPF and telephone values go straight to their validators with no separate
                    // required check, so the validator alone decides whether an empty value
                    // passes.
                    Question.QuestionType.CPF -> {
                        if (!cpfValidator.isValid(it.value)) {
                            it.showInvalidError = true
                            analyticsUtil.trackCompanyChooser(company, orderType,
                                it.orderField.title, it.value)
                            true
                        } else {
                            false
                        }
                    }
                    Question.QuestionType.TELEPHONE -> {
                        if (!telephoneValidator.isValid(it.value)) {
                            it.showInvalidError = true
                            analyticsUtil.trackCompanyChooser(company, orderType,
                                it.orderField.title, it.value)
                            true
                        } else {
                            false
                        }
                    }
                    // A required, empty value gives a required error. Any non-empty value must
                    // parse as a Long, so "12a" or "99999999999999999999" (beyond Long range)
                    // gives an invalid error. An optional, empty value passes.
                    Question.QuestionType.NUMERIC -> {
                        when {
                            (question?.required == true && TextUtils.isEmpty(it.value)) -> {
                                it.showRequiredError = true
                                analyticsUtil.trackCompanyChooser(company, orderType,
                                    it.orderField.title, it.value)
                                true
                            }
                            !TextUtils.isEmpty(it.value) -> {
                                try {
                                    it.value.orEmpty().toLong()
                                    false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    it.showInvalidError = true
                                    analyticsUtil.trackCompanyChooser(company, orderType,
                                        it.orderField.title, it.value)
                                    true
                                }
                            }
                            else -> false
                        }
                    }
                    Question.QuestionType.TEXT -> {
                        // TextUtils.isEmpty treats both null and "" as empty, so a required field
                        // with no value fails here.
                        if (question?.required == true && TextUtils.isEmpty(it.value)) {
                            it.showRequiredError = true
                            analyticsUtil.trackCompanyChooser(company, orderType,
                                it.orderField.title, it.value)
                            true
                        } else {
                            false
                        }
                    }
                    else -> {
                        // Any other type, or a cell whose question is null, gets only the required
                        // check. With a null question, required is not true, so that cell never
                        // fails.
                        if (question?.required == true && TextUtils.isEmpty(it.value)) {
                            it.showRequiredError = true
                            analyticsUtil.trackCompanyChooser(company, orderType,
                                it.orderField.title, it.value)
                            true
                        } else {
                            false
                        }
                    }
                }
                if (hasError) {
                    success = false
                }
                // Checked after hasError is merged in, so the failing field itself is never
                // collected.
                if (success) {
                    if (valuesd.isNotEmpty()) valuesd.append(", ")
                    valuesd.append(it.value)
                    orderFields.add(it.toOrderField())
                }
            }
        }

        // Analytics and the repository load run once, after all cells, and only if no check
        // failed.
        if (success) {
            analyticsUtil.trackCompanyShare(company, orderType, valuesd.toString())

            persistenceCartService.load(company, MyOrderTypeField(orderType, data.description, orderFields))
        }
        return success
    }

    override fun onPlaceSelected(place: Place): Boolean {
        // The controller's result is returned after the rebuild, so the presenter can choose
        // between re-rendering and an error message.
        val result = placeModel.onPlaceSelected(place, true)
        refreshData()
        return result
    }

    private fun refreshData() {
        // first throws NoSuchElementException when no group title equals orderType exactly, so
        // orderType must be one of the company's group titles.
        val orderTypeGroup = parametersHelper.findGroups(company).first { it.title == orderType }
        // "delivery" is matched case-insensitively, so "Delivery" also matches. With the place
        // picker off, a delivery group falls through to the plain field form.
        if (application.features().isPlacePickerEnabled() && orderTypeGroup.title.equals("delivery", true)) {
            data = OrderTypeFieldData(
                title = StringResources2.title,
                showConfirmButton = false,
                description = orderTypeGroup.description,
                cells = listOf(Cell.Delivery(placeModel.state))
            )
        } else {
            data = OrderTypeFieldData(
                title = if (orderTypeGroup.title.equals("curbside", true)) {
                    StringResources2.titleCurbside
                } else {
                    StringResources2.title
                },
                showConfirmButton = true,
                description = orderTypeGroup.description,
                cells = orderTypeGroup.orderFields.mapNotNull {
                    if (it.field != null) {
                        Cell.OrderFieldData(
                            orderField = it,
                            value = it.field?.value
                        )
                    } else {
                        null
                    }
                }
            )
        }
    }

    /**
     * Each cell states its own identity and content rules, which OrderItemDiffCallback passes on
     * to DiffUtil.
     */
    sealed class Cell {

        abstract fun isSameItem(other: Any?): Boolean
        abstract fun isContentSame(other: Any?): Boolean

        data class OrderFieldData(
            val orderField: QuestionRef,
            var value: String?,
            var showRequiredError: Boolean = false,
            var showInvalidError: Boolean = false
        ) : Cell() {

            override fun isSameItem(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as OrderFieldData

                // Two field cells are the same item when their questions share a position. If both
                // questions are null, null equals null, so they also match.
                return orderField.field?.position == other.orderField.field?.position
            }

            override fun isContentSame(other: Any?): Boolean {
                // Data-class equality covers value and both error flags, so a change in any of
                // them counts as changed content.
                return this == other
            }

            /**
             * Copies the question into a plain snapshot that holds the entered value. A missing
             * id, maxLength or position becomes 0, and a missing required becomes false.
             */
            fun toOrderField(): MyOrderField {
                return MyOrderField(
                    title = orderField.title,
                    field = MyOrderField.MyField(
                        id = orderField.field?.id ?: 0,
                        image = orderField.field?.image,
                        hint = orderField.field?.hint,
                        label = orderField.field?.label,
                        type = orderField.field?.type,
                        maxLength = orderField.field?.maxLength ?: 0,
                        position = orderField.field?.position ?: 0,
                        required = orderField.field?.required ?: false,
                        value = value,
                        serializedLabel = orderField.field?.serializedLabel,
                        requiredErrorMessage = orderField.field?.requiredErrorMessage,
                        invalidErrorMessage = orderField.field?.invalidErrorMessage
                    )
                )
            }

            data class MyOrderField(
                override val title: String,
                val field: Question?
            ) : QuestionRef {
                override val question: Question?
                    get() = this.field

                data class MyField(
                    override val id: Int,
                    val image: String?,
                    val hint: String?,
                    val label: String?,
                    override val type: Question.QuestionType?,
                    val maxLength: Int,
                    val position: Int,
                    val required: Boolean,
                    override val value: String?,
                    val serializedLabel: String?,
                    val requiredErrorMessage: String?,
                    val invalidErrorMessage: String?
                ) : Question {
                    override val format: String? get() = image
                    override val errorMessage: String? get() = hint
                    override val pattern: String? get() = label
                    override val minLength: Int get() = maxLength
                    override val sortOrder: Int get() = position
                    override val isMandatory: Boolean get() = required
                    override val helpText: String? get() = serializedLabel
                    override val defaultValue: String? get() = requiredErrorMessage
                    override val placeholder: String? get() = invalidErrorMessage
                }
            }
        }

        data class Delivery(val selectPlaceInput: SelectPlaceInput) : Cell() {

            override fun isSameItem(other: Any?): Boolean {
                // Identity is left to isSameClass with the other cell, while content compares the
                // whole SelectPlaceInput by data-class equality.
                return isSameClass(other)
            }

            override fun isContentSame(other: Any?): Boolean {
                return this == other
            }
        }
    }

    /**
     * Everything the view needs for one render; title is a string resource id.
     */
    data class OrderTypeFieldData(
        val title: Int,
        val showConfirmButton: Boolean,
        val description: String?,
        val cells: List<Cell>
    )

    /**
     * The group passed to the repository load: the order type as title, the current description,
     * and only the collected answers.
     */
    data class MyOrderTypeField(
        override val title: String,
        override val description: String?,
        val orderFields: List<QuestionRef>
    ) : QuestionGroupInfo {
        override val questionRefs: List<QuestionRef>
            get() = orderFields
    }
}
