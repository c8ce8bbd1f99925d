/*
 * Reads cached company parameter records from a local Realm database, opening a fresh Realm from
 * the stored configuration on each call and closing it before returning. Records are detached with
 * copyFromRealm so callers can still use them after that close.
 */
package app.balance

import app.cache.helper.CompanyRealmHelper
import app.cache.helper.CompanyRealmMapper
import catalog.service.ItemSource
import app.questionnaire.QuestionDetails
import com.minotra.core.company.Company
import io.realm.Realm
import io.realm.RealmConfiguration

/**
 * @RealmParameterRepository reads each company's parameters cached on the local db
 */
class RealmParameterRepository(private val realmConfiguration:RealmConfiguration,
                               private val realmCompanyHelper:CompanyRealmHelper,
                               private val realmParametersHelper:CompanyRealmMapper):ItemSource{


    override val items: List<QuestionDetails> get() {
        Realm.getInstance(realmConfiguration).use { realm ->
            val parameters = realmParametersHelper.findAllParameters(realm)
            // The copy is needed because managed objects become invalid once use closes the Realm.
            return parameters.map { realm.copyFromRealm(it) }.toList()
        }
    }

    override fun getItem(companyId: Int): QuestionDetails? {
        Realm.getInstance(realmConfiguration).use { realm ->
            val parameter = realmCompanyHelper.findCompanyById(realm, companyId)?.settings
            // Returns null when no company has this id or the company has no settings.
            return parameter?.let { realm.copyFromRealm(it) } } }

    override fun getItemFor(company: Company?): QuestionDetails? {
        // A null company returns null without opening a Realm.
        return company?.let {
            getItem(it.id) }
    }
}
