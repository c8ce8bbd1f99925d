/*
 * A user model implementing CommunicationUser that stores only type, credentials, email, full name
 * and password. All other accessors return fixed values: null for names, phone, birthday, token
 * and terms time, 0 for gender, -1 for the numeric id, and an empty document list.
 */
package app.auth.social

import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.model.UserCredential
import com.minotra.sdk.contracts.model.UserDocument
import java.util.Date

class UserProfile : CommunicationUser {

    /**
     * Leaves password null until setPassword is called.
     */
    constructor(type: String?, credentials: UserCredential?, email: String?, fullName: String?) {
        this.type = type
        this.credentials = credentials
        this.email = email
        this.fullName = fullName
    }

    // Used for creating the user profile with a full name, email and password
    constructor(email: String?, fullName: String?, password: String?) {
        this.email = email
        this.fullName = fullName
        this.password = password
        this.type = null
        this.credentials = null
    }

    private val type: String?
    private val credentials: UserCredential?
    override fun credentials(): UserCredential? {
        return credentials
    }

    private val email: String?
    override fun email(): String? {
        return email
    }

    private val fullName: String?
    override fun fullName(): String? {
        return fullName
    }

    override fun lastName(): String? {
        return null
    }

    override fun telephone(): String? {
        return null
    }

    override fun validationTelephone(): String? {
        return null
    }

    /**
     * Always 0, and numericalId always -1, whichever constructor built the profile.
     */
    override fun gender(): Int {
        return 0
    }

    override fun numericalId(): Int {
        return -1
    }

    override fun birthday(): Date? {
        return null
    }

    override fun pushNotificationToken(): String? {
        return null
    }

    override fun getAcceptedTermsDatetime(): String? {
        return null
    }

    /**
     * The only mutable field; both constructors and setPassword write it.
     */
    private var password: String? = null
    override fun password(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    override fun firstName(): String? {
        return null
    }

    /**
     * Returns an empty list rather than null, so callers can iterate it directly.
     */
    override fun userDocuments(): List<UserDocument> {
        return emptyList()
    }

    override fun type(): String? {
        return type
    }
}
