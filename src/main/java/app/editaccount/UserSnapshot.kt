/*
 * Copies a User's fields into mutable state, lets callers change some of them, and then exposes
 * that state again as a User through toUser. The object that toUser returns reads the snapshot's
 * fields on each call, so setters called later show through it. In that object, accepted-terms
 * datetime and validation telephone are always null. A null user leaves the defaults: gender 0,
 * numericalId -1, no documents.
 */
package app.editaccount

import com.minotra.sdk.contracts.model.User
import com.minotra.sdk.contracts.model.UserDocument
import java.util.Date

class UserSnapshot internal constructor(user: User?) {
    private var birthday: Date? = null
    private var email: String? = null
    private var firstName: String? = null
    private var fullName: String? = null
    private var gender = 0
    private var lastName: String? = null
    private var numericalId = -1
    private var pushNotificationToken: String? = null
    private var telephone: String? = null
    private var documents: List<UserDocument> = emptyList()

    fun toUser(): User {
        return object : User {
            override fun getAcceptedTermsDatetime(): String? {
                return null
            }

            override fun birthday(): Date? {
                return birthday
            }

            override fun email(): String? {
                return email
            }

            override fun firstName(): String? {
                return firstName
            }

            override fun fullName(): String? {
                return fullName
            }

            override fun gender(): Int {
                return gender
            }

            override fun lastName(): String? {
                return lastName
            }

            override fun numericalId(): Int {
                return numericalId
            }

            override fun pushNotificationToken(): String? {
                return pushNotificationToken
            }

            override fun telephone(): String? {
                return telephone
            }

            override fun userDocuments(): List<UserDocument> {
                return documents
            }

            override fun validationTelephone(): String? {
                return null
            }
        }
    }

    fun clearDocuments() {
        // A new empty list replaces the field instead of clearing the current one in place. A list
        // obtained earlier from userDocuments therefore keeps its entries.
        documents = ArrayList()
    }

    /**
     * Only setBirthday and setTelephone return this for chaining; the other setters return
     * nothing.
     */
    fun setBirthday(birthday: Date?): UserSnapshot {
        this.birthday = birthday
        return this
    }

    fun setFirstName(firstName: String?) {
        this.firstName = firstName
    }

    fun setFullName(fullName: String?) {
        this.fullName = fullName
    }

    fun setGender(gender: Int) {
        this.gender = gender
    }

    fun setLastName(lastName: String?) {
        this.lastName = lastName
    }

    fun setTelephone(telephone: String?): UserSnapshot {
        this.telephone = telephone
        return this
    }

    fun setUserDocument(userDocument: UserDocument) {
        // Replaces all documents with a one-element list, so the snapshot then holds exactly that
        // document.
        documents = listOf(userDocument)
    }

    /**
     * Kotlin runs property initializers and init blocks in source order. This block sits after the
     * defaults above, so it overwrites them; placed earlier, the defaults would replace the copied
     * values.
     */
    init {
        if (user != null) {
            numericalId = user.numericalId()
            fullName = user.fullName()
            firstName = user.firstName()
            lastName = user.lastName()
            birthday = user.birthday()
            gender = user.gender()
            email = user.email()
            pushNotificationToken = user.pushNotificationToken()
            documents = user.userDocuments()
            telephone = user.telephone()
        }
    }
}
