/*
 * Collects a birthday, telephone and document list through setters and builds a
 * CommunicationUserData from them. Unset values stay null or an empty list, and build can be
 * called repeatedly.
 */
package user.profile

import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.model.UserDocument
import java.util.Date

class CommunicationUserBuilder {

    private var birthday: Date? = null
    /**
     * Starts as an empty list, so build never passes null documents.
     */
    private var userDocuments: List<UserDocument> = listOf()
    private var telephone: String? = null

    fun build(): CommunicationUser = CommunicationUserData(
        birthday = birthday,
        userDocuments = userDocuments,
        telephone = telephone
    )

    fun setBirthday(birthday: Date?) {
        this.birthday = birthday
    }

    fun setTelephone(telephone: String?) {
        this.telephone = telephone
    }

    fun setUserDocuments(userDocuments: List<UserDocument>) {
        this.userDocuments = userDocuments
    }
}
