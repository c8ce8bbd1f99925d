/*
 * Turns the payment-parameter entries from three different generated query types into one
 * RuleSet.Rule value made of a card brand name, a card brand code and a payment method. The four
 * factory functions apply the same checks and build the same object, and they differ only in the
 * input type they accept. An entry that lacks any of the three values gives null, so callers using
 * mapNotNull quietly drop it.
 */
package app.graphql.mapping

import app.questionnaire.RuleSet
import unnamed.AggregatorQuery
import unnamed.AggregatorsQuery
import unnamed.CompanyQuery

/**
 * All three values are non-null Strings. The Rule members expose them as target (brand name),
 * message (brand code) and expression (payment method).
 */
data class GraphqlPaymentMethod(
    val cardBrandName: String,
    val cardBrand: String,
    val paymentMethod: String,
) : RuleSet.Rule {

    companion object Factory {
        /**
         * The three null checks let the compiler smart-cast the nullable properties to String in
         * the constructor call below. A brand that has a name but no code is still rejected.
         */
        fun fromPaymentParameter(paymentParameter: AggregatorQuery.PaymentParameter): GraphqlPaymentMethod? {
            if (paymentParameter.cardBrand?.name == null) {
                return null
            }
            if (paymentParameter.cardBrand?.code == null) {
                return null
            }
            if (paymentParameter.paymentMethod == null) {
                return null
            }
            return GraphqlPaymentMethod(
                cardBrandName = paymentParameter.cardBrand.name,
                cardBrand = paymentParameter.cardBrand.code,
                paymentMethod = paymentParameter.paymentMethod,
            )
        }

        /**
         * Same rules as above, for entries from the list query.
         */
        fun fromPaymentParameter(paymentParameter: AggregatorsQuery.PaymentParameter): GraphqlPaymentMethod? {
            if (paymentParameter.cardBrand?.name == null) {
                return null
            }
            if (paymentParameter.cardBrand?.code == null) {
                return null
            }
            if (paymentParameter.paymentMethod == null) {
                return null
            }
            return GraphqlPaymentMethod(
                cardBrandName = paymentParameter.cardBrand.name,
                cardBrand = paymentParameter.cardBrand.code,
                paymentMethod = paymentParameter.paymentMethod,
            )
        }

        /**
         * Offline payment entries from the company query. The name differs from the overloads, but
         * the checks and the result are the same.
         */
        fun fromPaymentParameter2(paymentParameter: CompanyQuery.OfflinePaymentParameter): GraphqlPaymentMethod? {
            if (paymentParameter.cardBrand?.name == null) {
                return null
            }
            if (paymentParameter.cardBrand?.code == null) {
                return null
            }
            if (paymentParameter.paymentMethod == null) {
                return null
            }
            return GraphqlPaymentMethod(
                cardBrandName = paymentParameter.cardBrand.name,
                cardBrand = paymentParameter.cardBrand.code,
                paymentMethod = paymentParameter.paymentMethod,
            )
        }
        /**
         * Regular payment entries from the company query. These are used by fromGraphqlResponse
         * together with the offline ones.
         */
        fun fromPaymentParameter(paymentParameter: CompanyQuery.PaymentParameter): GraphqlPaymentMethod? {
            if (paymentParameter.cardBrand?.name == null) {
                return null
            }
            if (paymentParameter.cardBrand?.code == null) {
                return null
            }
            if (paymentParameter.paymentMethod == null) {
                return null
            }
            return GraphqlPaymentMethod(
                cardBrandName = paymentParameter.cardBrand.name,
                cardBrand = paymentParameter.cardBrand.code,
                paymentMethod = paymentParameter.paymentMethod,
            )
        }
    }

    override val target: String
        get() = cardBrandName

    override val message: String
        get() = cardBrand

    override val expression: String
        get() = paymentMethod
}
