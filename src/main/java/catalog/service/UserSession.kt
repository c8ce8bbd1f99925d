package catalog.service

import app.catalog.Category2 as Category
import app.util.Maybe
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserBalance
import com.minotra.sdk.contracts.model.UserDocument
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum
import io.reactivex.Flowable

/**
 * Balance and authorization arrive as Flowable streams. Balances are wrapped in Maybe, so an absent
 * balance is carried inside the emitted value.
 */
interface UserSession {
    fun clear()
    fun companyCount(company: Company?): Int
    fun findDocument(documentType: UserDocumentTypeEnum): UserDocument?
    fun fetchBalance(companyId: Category?): Flowable<Maybe<UserBalance>>
    fun fetchBalanceById(userId: Int): Flowable<Maybe<UserBalance>>
    fun isAuthorized(): Flowable<Boolean>
    fun setLanguage(language: String?)
    fun setTelephone(telephone: String?)
    val user: User?
    fun setUser(user: User?)
    operator fun get(documentType: UserDocumentTypeEnum): UserDocument? = findDocument(documentType)
}
