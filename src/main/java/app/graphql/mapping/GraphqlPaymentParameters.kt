/*
 * Builds the RuleSet of accepted payment methods from the payment-parameter lists of the three
 * queries. Each factory treats a null list as empty and converts each entry through
 * GraphqlPaymentMethod, dropping entries that lack a brand name, brand code or method. The rules
 * member returns the list it has gathered.
 */
package app.graphql.mapping

import app.questionnaire.RuleSet
import unnamed.AggregatorQuery
import unnamed.AggregatorsQuery
import unnamed.CompanyQuery

data class GraphqlPaymentParameters(
    val acceptedPaymentMethods: List<RuleSet.Rule>,
) : RuleSet {
    companion object Factory {
        /**
         * For example, a list of three entries in which one has no brand code gives two rules.
         */
        fun fromPaymentParameters(list: List<AggregatorQuery.PaymentParameter>?): GraphqlPaymentParameters {
            return GraphqlPaymentParameters(
                (list ?: emptyList()).mapNotNull { GraphqlPaymentMethod.fromPaymentParameter(it) },
            )
        }

        /**
         * Same conversion as above, for the list query's entry type.
         */
        fun fromLegacyParameters(list: List<AggregatorsQuery.PaymentParameter>?): GraphqlPaymentParameters {
            return GraphqlPaymentParameters(
                (list ?: emptyList()).mapNotNull { GraphqlPaymentMethod.fromPaymentParameter(it) },
            )
        }
        /**
         * Works even when parameter is null, and then gives an empty rule list.
         */
        fun fromGraphqlResponse(parameter: CompanyQuery.Parameter?): GraphqlPaymentParameters {
            // Regular payment parameters come first, followed by the offline ones.
            val result = mutableListOf<GraphqlPaymentMethod>()
            result.addAll(
                (parameter?.paymentParameter ?: emptyList())
                    .mapNotNull { GraphqlPaymentMethod.fromPaymentParameter(it) },
            )
            result.addAll(
                (parameter?.offlinePaymentParameter ?: emptyList())
                    .mapNotNull { GraphqlPaymentMethod.fromPaymentParameter2(it) },
            )
            // The list of GraphqlPaymentMethod is accepted as List<RuleSet.Rule> because List is
            // covariant. For example, two regular entries plus one offline entry give three rules,
            // provided all of them are complete.
            return GraphqlPaymentParameters(result)
        }
    }

    override val rules: List<RuleSet.Rule>
        get() = acceptedPaymentMethods
}
