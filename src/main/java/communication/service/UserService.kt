/*
 * Account operations: sign-in and sign-up take a CommunicationUser, logout takes an id string, and
 * both update calls take a User. Every call except password reset emits one response through a
 * Single.
 */
package communication.service

import com.minotra.sdk.contracts.communication.model.CommunicationUpdateUserResponse
import com.minotra.sdk.contracts.communication.model.CommunicationUser
import com.minotra.sdk.contracts.communication.model.CommunicationUserResponse
import com.minotra.sdk.contracts.model.User
import io.reactivex.Completable
import io.reactivex.Single

interface UserService {

    fun signIn(user: CommunicationUser): Single<CommunicationUserResponse>

    fun signUp(user: CommunicationUser): Single<CommunicationUserResponse>

    fun logout(id: String): Single<CommunicationUserResponse>

    fun updateUser(user: User): Single<CommunicationUpdateUserResponse>

    fun updateRegistrationFields(user: User): Single<CommunicationUpdateUserResponse>

    /**
     * The email parameter is nullable, and completion signals the outcome without any response
     * body.
     */
    fun resetPassword(email: String?): Completable
}
