package catalog.service

import app.catalog.Category2 as Category
import app.util.Maybe
import com.minotra.core.company.Company
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserBalance
import com.minotra.sdk.contracts.model.UserDocument
import com.minotra.sdk.contracts.model.UserDocumentTypeEnum

/**
 * Balance and authorization arrive as n.a.e streams. Balances are wrapped in Maybe, so an absent
 * balance is carried inside the emitted value.
 */
interface UserSession {
    fun clear()
    fun companyCount(company: Company): Int
    fun findDocument(documentType: UserDocumentTypeEnum): UserDocument?
    fun fetchBalance(companyId: Category): n.a.e<Maybe<out UserBalance>>
    fun fetchBalanceById(userId: Int): n.a.e<Maybe<out UserBalance>>
    fun isAuthorized(): n.a.e<Boolean>
    fun setLanguage(language: String)
    fun setToken(token: String?)
    val user: User
    fun setUser(user: User?)
}
