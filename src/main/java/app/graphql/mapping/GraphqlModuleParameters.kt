/*
 * Decides whether the loyalty v2 balance widget should show. Both inputs are turned into strings
 * and parsed with Gson into module and home parameters. The result is valid only when the module's
 * loyalty flag is true and some home widget has type loyalty-balance-v2.
 */
package app.graphql.mapping

import app.questionnaire.Validatable
import com.google.gson.Gson
import com.minotra.graphql.company.parameters.RetrofitCommunicationHomeParameters
import com.minotra.graphql.company.parameters.RetrofitCommunicationModuleParameters

data class GraphqlModuleParameters(
    override val isValid: Boolean
) : Validatable {
    companion object Factory {
        fun create(moduleJson: Any?, homeJson: Any?): GraphqlModuleParameters {
            val g = Gson()
            val parameters =
                g.fromJson("$moduleJson", RetrofitCommunicationModuleParameters::class.java)
            val params2 =
                g.fromJson("$homeJson", RetrofitCommunicationHomeParameters::class.java)

            val isLoyaltyModuleValid: Boolean = parameters.loyalty()

            // the home widgets are only looked at when the loyalty module is on
            val showLoyaltyV2: Boolean = isLoyaltyModuleValid &&
                params2.widgets()?.find { w -> w.type() == "loyalty-balance-v2" } != null
            // A null widget list makes the find give null, so showLoyaltyV2 is false in that case
            // too.
            return GraphqlModuleParameters(showLoyaltyV2)
        }
    }
}
