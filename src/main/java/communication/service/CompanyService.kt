/*
 * Fetches one company by integer id as a single CompanyQueryResult emission.
 */
package communication.service

import io.reactivex.Single

interface CompanyService {

	fun getCompany(id: Int): Single<CompanyQueryResult>
}
