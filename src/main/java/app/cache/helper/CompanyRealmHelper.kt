/*
 * Looks up a stored CompanyRecord by realmId. It returns null when no record matches or, in
 * findCompany, when the company is null.
 */
package app.cache.helper

import app.realm.model.CompanyRecord
import com.minotra.core.company.Company
import io.realm.Realm

class CompanyRealmHelper {

    fun findCompany(realm: Realm, company: Company?): CompanyRecord? {
        return company?.let { findCompanyById(realm, it.id) }
    }

    fun findCompanyById(realm: Realm, id: Int?): CompanyRecord? {
        return realm.where(CompanyRecord::class.java)
            .equalTo("realmId", id)
            .findFirst()
    }
}
