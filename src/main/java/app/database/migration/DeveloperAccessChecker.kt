package app.database.migration

import app.data.user.PersistenceUserService
import com.minotra.sdk.contracts.model.MyApplication

class DeveloperAccessChecker(
    private val application: MyApplication,
    private val persistenceUserService: PersistenceUserService
) {
    /**
     * Matching is exact and case-sensitive. An address not listed here is refused outside debug
     * builds.
     */
    private val allowedEmails = setOf<String>(
            "developer01@mail.example",
            "developer02@mail.example",
            "developer03@mail.example",
            "developer04@mail.example",
            "developer05@mail.example",
            "developer06@mail.example",
            "developer07@mail.example",
            "developer08@mail.example",
            "developer09@mail.example",
            "developer10@mail.example",
            "developer11@mail.example",
            "developer12@mail.example",
            "developer13@mail.example",
            "developer14@mail.example",
            "developer15@mail.example",
            "developer16@mail.example",
            "developer17@mail.example",
            "developer18@mail.example",
    )

    /**
     * Debug builds always pass. Otherwise the current user's email must be in the set, and with no
     * user the lookup is for null, which gives false.
     */
    fun isAllowed(): Boolean {
        return if (application.isDebug)
            true
        else
            allowedEmails.contains(persistenceUserService.user?.email())
    }
}
