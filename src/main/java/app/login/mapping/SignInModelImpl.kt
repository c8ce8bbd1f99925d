/*
 * Holds sign-in input for either email-and-password or Firebase login and turns it into a
 * UserProfile through result. setEmail and setPassword validate their input and switch the
 * provider to ONYO, while setFirebaseCredentials switches it to FIREBASE. Whichever of these ran
 * last decides the type string, credentials and email that result reports.
 */
package app.login.mapping

import android.util.Patterns
import app.auth.social.UserProfile
import app.cart.model.PaymentProvider
import com.minotra.sdk.contracts.model.UserCredential
import com.minotra.sdk.exception.EmptyValueException
import com.minotra.sdk.exception.InvalidValueException

class SignInModelImpl : SignInModel {

    private var email: String? = null
    /**
     * Defaults to true; no method in this class changes it.
     */
    override var isRememberMe: Boolean = true
    private var authProvider = PaymentProvider.ONYO
    private var credentials: UserCredential? = null
    private var idToken: String? = null

    @Throws(EmptyValueException::class, InvalidValueException::class)
    override fun setEmail(email: String?) {
        this.email = email?.trim()?.lowercase()
        if (this.email.isNullOrEmpty()) {
            throw EmptyValueException()
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(this.email!!).matches()) {
            throw InvalidValueException()
        }
        authProvider = PaymentProvider.ONYO
    }

    override fun credentials(): UserCredential? {
        return credentials
    }

    // Name of the authentication method sent with the sign-in result
    fun providerName(provider: PaymentProvider): String {
        return when (provider) {
            PaymentProvider.ONYO -> "onyo"
            PaymentProvider.FIREBASE -> "firebase"
            else -> "unknown"
        }
    }

    @Throws(EmptyValueException::class)
    override fun setPassword(password: String?) {
        if (password.isNullOrEmpty()) {
            throw EmptyValueException()
        }
        // Null or empty passwords and those under four characters both raise EmptyValueException:
        // 'abc' throws, while 'abcd' is accepted.
        if (password.length < 4) {
            throw EmptyValueException()
        }
        authProvider = PaymentProvider.ONYO
        // Clears any Firebase id token, so a later result carries only the password credential.
        idToken = null
        credentials = MyUserCredential(null, password)
    }

    /**
     * Builds a new UserProfile on each read; fullName carries idToken, which only
     * setFirebaseCredentials sets.
     */
    override val result: UserProfile
        get() = UserProfile(
            type = providerName(authProvider),
            credentials = credentials,
            email = email,
            fullName = idToken,
        )

    override fun setCredentials(id: String?, credential: String?) {
        // Replaces the credentials without touching authProvider, email or idToken.
        credentials = MyUserCredential(id, credential)
    }

    override fun setFirebaseCredentials(email: String?, id: String?, credentials: String?) {
        // Stored as given, without the trim and lowercase that setEmail applies.
        this.email = email
        idToken = id
        authProvider = PaymentProvider.FIREBASE
        // The credentials string goes into the token slot and the password stays null.
        this.credentials = MyUserCredential(credentials, null)
    }

    class MyUserCredential(private val token: String?, private val password: String?) : UserCredential {

        override fun password(): String? {
            return password
        }

        override fun token(): String? {
            return token
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is MyUserCredential) {
                return false
            }
            return token == other.token && password == other.password
        }

        override fun hashCode(): Int {
            // Token and password are nullable; Kotlin's hashCode on null gives 0.
            var result = token.hashCode()
            result = 31 * result + password.hashCode()
            return result
        }

        override fun toString(): String {
            return "MyUserCredential(token=$token, password=$password)"
        }
    }
}
