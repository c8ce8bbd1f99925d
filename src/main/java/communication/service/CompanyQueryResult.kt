/*
 * One company query result: the Company, online status, time rule, products, and nullable
 * telephone and brand reference.
 */
package communication.service

import app.schedule.RuleKind
import app.schedule.TimeRule
import com.minotra.core.company.Company
import com.minotra.core.product.Product

data class CompanyQueryResult(

	val company: Company,

	val onlineStatus: RuleKind,

	val telephone: String?,

	val timeRule: TimeRule,

	val brandReference: String?,

	val products: List<Product>
)
