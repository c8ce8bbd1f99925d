/*
 * Answers order-type and payment-rule queries from the parameter items held in an ItemSource. Each
 * query finds an item either from the company or from an integer key, such as the company id or -1
 * without a company, and reads that item's rule set, validator or order groups. Nothing is cached,
 * so every call reads the source again, and for the delivery group it also reads the saved place.
 * When the delivery feature is on, the delivery group is relabelled from a detailed saved place.
 * Payment lookups match a brand string against rule messages and fall back to the rules of every
 * item.
 */
package app.cart.products

import catalog.service.ItemSource
import app.graphql.mapping.GraphqlOrderParameters
import app.location.PlaceResult.BasicPlaceResult
import app.location.PlaceResult.DetailedPlaceResult
import app.document.mapping.OrderTypeModel.MyOrderTypeField as OrderTypeField
import app.document.mapping.OrderTypeModel.Cell.OrderFieldData as OrderFieldItem
import app.debug.UserSharedPreferences
import app.questionnaire.QuestionDetails as CompanyParameters
import app.questionnaire.Question.QuestionKind
import app.questionnaire.QuestionValidator
import app.questionnaire.Questionnaire
import app.questionnaire.Questionnaire.QuestionGroupInfo
import app.questionnaire.Questionnaire.QuestionRef
import app.questionnaire.RuleSet
import app.questionnaire.RuleSet.Rule
import app.questionnaire.Validatable
import com.minotra.core.company.Company
import com.minotra.core.payment.Card
import com.minotra.sdk.contracts.model.MyApplication
import java.util.Locale

class CompanyOrderTypes internal constructor(
    private val parametersService: ItemSource,
    private val userSharedPreferences: UserSharedPreferences,
    private val application: MyApplication
) : QuestionValidator {

    override fun findGroups(company: Company?): List<QuestionGroupInfo> {
        val orderTypes: Questionnaire = buildOrderTypes(company)
        val groups: MutableList<QuestionGroupInfo> = ArrayList(orderTypes.groups)
        // Stable sort by fixed title rank: "delivery" (7) precedes "card" (8), and all unlisted
        // titles share Int.MAX_VALUE, so they stay last in source order.
        groups.sortWith(compareBy { getSortRank(it) })
        return groups
    }

    override fun isAllowed(cardBrand: String, company: Company?): Boolean {
        val methods: RuleSet? = getMethodsForCompany(company)
        // Without a rule set every brand passes. With one, the brand must equal some rule message
        // ignoring case, so an empty rule list allows nothing.
        if (methods != null) {
            for (rule in methods.rules) {
                if (rule.message.equals(cardBrand, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun formatCode(s: String?, company: Company?): String? {
        val paymentMethod = findPaymentMethod(s, company)
        // Uses findPaymentMethod, so the matched rule may come from another item.
        return paymentMethod?.target
    }

    override fun isAcceptedCard(card: Card, company: Company?): Boolean {
        val methods: RuleSet? = getMethodsForCompany(company)
        if (methods != null) {
            for (rule in methods.rules) {
                // Unlike isAllowed, the brand and the payment method must both match exactly, case
                // included.
                if (rule.message == card.cardBrand && rule.expression == card.paymentMethod) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun normalizeValue(s: String?, company: Company?): String? {
        val paymentMethod = findPaymentMethod(s, company)
        return paymentMethod?.expression
    }

    override fun findRules(order: Int): List<Rule> {
        val methods = getMethodsForGroup(order)
        // The copy keeps the sort below from reordering the rule set's own list. With no rule set
        // the result is empty.
        val rules: MutableList<Rule> = methods?.rules?.toMutableList() ?: ArrayList()

        rules.sortWith { a, b ->
            val firstItem = a.target.lowercase(Locale.ROOT)
            val secondItem = b.target.lowercase(Locale.ROOT)
            firstItem.compareTo(secondItem)
        }

        return rules
    }

    override fun findGroupByName(company: Company?, targetCode: String?): QuestionGroupInfo? {
        val orderTypes: Questionnaire = buildOrderTypes(company)
        // Exact, case-sensitive title match on the unsorted groups; the first match wins.
        return orderTypes.groups.firstOrNull { it.title == targetCode }
    }

    override fun hasRules(order: Int): Boolean {
        val config: Validatable? = findOrderConfig(order)
        // A missing item or validator counts as false.
        return config != null && config.isValid
    }

    /**
     * A null company falls back to key -1.
     */
    override fun listRules(company: Company?): List<Rule> {
        return findRules(
            company?.id ?: -1
        )
    }

    override fun isGroupComplete(orderTypeField: QuestionGroupInfo): Boolean {
        // Only the delivery group is accepted, and only while the delivery feature is on. Any
        // other call throws.
        if (!application.features().isDeliveryEnabled() || !orderTypeField.title.equals("delivery", ignoreCase = true)) {
            throw IllegalArgumentException("expecting delivery order type; got ${orderTypeField.title} instead")
        }

        val fields = orderTypeField.questionRefs

        // A field counts when some question has this kind code as its id and a non-blank value.
        fun hasField(code: Int): Boolean {
            return fields.any { ref ->
                val q = ref.question
                q != null && q.id == code && !q.value.isNullOrBlank()
            }
        }

        val hasNumeric = hasField(QuestionKind.NumericKind.code)
        val hasText = hasField(QuestionKind.TextKind.code)
        val hasCpf = hasField(QuestionKind.CpfKind.code)
        val hasTelephone = hasField(QuestionKind.TelephoneKind.code)
        val hasChoice = hasField(QuestionKind.ChoiceKind.code)

        // The BooleanKind field, labelled from the complement, is not required.
        return hasNumeric && hasText && hasCpf && hasTelephone && hasChoice
    }

    override fun isEligible(company: Company?): Boolean {
        return hasRules(
            company?.id ?: -1
        )
    }

    fun toPresentationOrderType(
        userLocation: DetailedPlaceResult,
        orderTypeField: QuestionGroupInfo
    ): QuestionGroupInfo {
        // Each field keeps its ref and gets a label from the place. The title and description are
        // copied unchanged.
        val fields = orderTypeField.questionRefs.map { field ->
            val itemLabel = getItemLabel(field, userLocation)
            OrderFieldItem(field, itemLabel).toOrderField()
        }
        return OrderTypeField(orderTypeField.title, orderTypeField.description, fields)
    }

    fun getItemLabel(field: QuestionRef, location: DetailedPlaceResult): String? {
        val i = field.question?.id
        // An unknown or missing question id gives a null label.
        return when (i) {
            QuestionKind.NumericKind.code -> location.cep
            QuestionKind.TextKind.code -> location.city
            QuestionKind.CpfKind.code -> location.district
            QuestionKind.TelephoneKind.code -> location.street
            QuestionKind.ChoiceKind.code -> location.streetNumber
            QuestionKind.BooleanKind.code -> location.complement
            else -> null
        }
    }

    private fun findOrderConfig(order: Int): Validatable? {
        val item = parametersService.getItem(order)
        return item?.validator
    }

    private fun buildOrderTypes(company: Company?): Questionnaire {
        val item = parametersService.getItemFor(company)
        val sourceGroups = item?.order?.groups
        val groups = ArrayList<QuestionGroupInfo>()
        // A missing item or order yields no groups.
        for (orderType in sourceGroups ?: emptyList()) {
            if (application.features()
                    .isDeliveryEnabled() && orderType.title.equals("delivery", ignoreCase = true)
            ) {
                // delivery order types are filled in from the user's saved location
                val userLocation = userSharedPreferences.getSelectedPlace()
                // Only a detailed place has the fields that getItemLabel reads. A basic or missing
                // place leaves the group as it came.
                when (userLocation) {
                    is BasicPlaceResult -> groups.add(orderType)
                    is DetailedPlaceResult -> groups.add(
                        toPresentationOrderType(
                            userLocation,
                            orderType
                        )
                    )

                    null -> groups.add(orderType)
                }
            } else {
                groups.add(orderType)
            }
        }

        return GraphqlOrderParameters(groups)
    }

    private fun getSortRank(b: QuestionGroupInfo): Int {
        return when (b.title) {
            "counter" -> 1
            "payment" -> 2
            "table" -> 3
            "to-go" -> 4
            "curbside" -> 5
            "room-service" -> 6
            "delivery" -> 7
            "card" -> 8
            "coupon" -> 9
            "truck-stop" -> 10
            else -> Int.MAX_VALUE
        }
    }

    private fun findPaymentMethod(s: String?, company: Company?): Rule? {
        val methods = getMethodsForCompany(company)
        if (methods != null) {
            for (rule in methods.rules) {
                // First search the company's own rules, comparing message to s ignoring case.
                if (rule.message.equals(s, ignoreCase = true)) {
                    return rule
                }
            }
        }


        // With no company match, return the first matching rule from any item in source order, or
        // null after all items fail.
        parametersService.items.forEach { item: CompanyParameters ->
            val ruleSet = item.ruleSet
            val rules = ruleSet?.rules ?: emptyList()

            for (r in rules) {
                if (r.message.equals(s, ignoreCase = true)) {
                    return r
                }
            }
        }

        return null
    }

    private fun getMethodsForGroup(order: Int): RuleSet? {
        val item = parametersService.getItem(order)
        return item?.ruleSet
    }

    private fun getMethodsForCompany(company: Company?): RuleSet? {
        val item = parametersService.getItemFor(company)
        return item?.ruleSet
    }
}
