/*
 * Writes a user into Realm keyed by numerical id, creating or updating the profile, copying its
 * fields and rebuilding its document list. A null user writes nothing and returns null.
 */
package app.cache.helper

import app.realm.model.CustomerDocument
import app.realm.model.CustomerProfile
import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserDocument
import io.realm.Realm

class UserSync {
    /**
     * Reuses the document with this id or creates one keyed by it. A missing document type is
     * stored as -1.
     */
    private fun toRealmDocument(realm: Realm, document: UserDocument): CustomerDocument {
        return (findUserDocument(realm, document.numericalId())
                        ?: requireNotNull(realm.createObject(CustomerDocument::class.java, document.numericalId())))
                .apply {
                    data = document.data()
                    documentType = document.documentType()?.code ?: -1
                }
    }

    private fun copyUserFields(user: User, realmUser: CustomerProfile) {
        realmUser.apply {
            firstName = user.firstName()
            lastName = user.lastName()
            fullName = user.fullName()
            birthday = user.birthday()
            gender = user.gender()
            email = user.email()
            telephone = user.telephone()
            validationTelephone = user.validationTelephone()
            acceptedTermsDatetime = user.getAcceptedTermsDatetime()
        }
    }

    private fun findUserDocument(realm: Realm, documentId: Int): CustomerDocument? {
        return realm
                .where(CustomerDocument::class.java)
                .equalTo("documentId", documentId)
                .findFirst()
    }

    private fun findUser(realm: Realm, numericalId: Int): CustomerProfile? {
        return realm.where(CustomerProfile::class.java)
                .equalTo("userId", numericalId)
                .findFirst()
    }

    fun upsertUser(realm: Realm, user: User?): CustomerProfile? {
        return user?.let {
            val realmUser = findUser(realm, it.numericalId())
                    ?: requireNotNull(realm.createObject(CustomerProfile::class.java, it.numericalId()))
            copyUserFields(it, realmUser)
            // This deletes every CustomerDocument in the Realm, not only this user's, so each
            // input document is recreated. A repeated numericalId within the input finds the row
            // made earlier in the loop, and that row is added to the list again.
            realm.delete(CustomerDocument::class.java)
            realmUser.documents.clear()
            it.userDocuments().forEach { userDocument ->
                val doc = toRealmDocument(realm, userDocument)
                realmUser.documents.add(doc)
            }
            realmUser
        }
    }
}
