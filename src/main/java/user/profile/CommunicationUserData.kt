/*
 * Implements CommunicationUser so that only birthday, telephone and documents carry data. Every
 * other accessor returns a fixed value, so a builder-made user has no name, email, credentials or
 * push token.
 */
package user.profile

import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.model.UserCredential
import com.minotra.sdk.contracts.model.UserDocument
import java.util.Date

class CommunicationUserData(
    private val birthday: Date?,
    private val userDocuments: List<UserDocument>,
    private val telephone: String?
) : CommunicationUser {

    override fun birthday() = birthday
    override fun credentials(): UserCredential? = null
    override fun email(): String? = null
    override fun firstName(): String? = null
    override fun fullName(): String? = null
    /**
     * Fixed numeric values stand in for the absent data: gender is 0 here and numericalId is -1
     * below.
     */
    override fun gender() = 0
    override fun getAcceptedTermsDatetime(): String? = null
    override fun lastName(): String? = null
    override fun numericalId() = -1
    override fun password(): String? = null
    override fun pushNotificationToken(): String? = null
    override fun telephone() = telephone
    override fun type(): String? = null
    /**
     * Returns the same list instance that was passed to the constructor.
     */
    override fun userDocuments() = userDocuments
    override fun validationTelephone(): String? = null
}
