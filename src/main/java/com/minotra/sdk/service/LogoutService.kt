/*
 * Background job that tells the server to log a user out. startLogout enqueues the authorization
 * token, and onHandleWork sends it through UserService.logout, blocking until the call finishes.
 */
package com.minotra.sdk.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import communication.service.UserService
import app.context.AppComponentProvider
import javax.inject.Inject
import timber.log.Timber

class LogoutService : JobIntentService() {

    @Inject lateinit var communicationUserService: UserService

    @SuppressLint("CheckResult")
    override fun onHandleWork(intent: Intent) {
        AppComponentProvider.provider().getComponent(this).inject(this)

        val authorizationToken = intent.getStringExtra("AUTHORIZATION_TOKEN")
        if (authorizationToken != null) {
            try {
                // The result is discarded, and an exception is only logged, so a failed logout is
                // not retried.
                communicationUserService.logout(authorizationToken).blockingGet()
            } catch (e: Exception) {
                Timber.e(e)
            }
        } else {
            Timber.d("Null authorization token; nothing to do")
        }
    }

    companion object {
        internal fun startLogout(context: Context, authorizationToken: String?) {
            val intent = Intent(context, LogoutService::class.java)
            // A null token is still put into the intent; onHandleWork then reads null and only
            // logs.
            intent.putExtra("AUTHORIZATION_TOKEN", authorizationToken)
            enqueueWork(context, LogoutService::class.java, 36, intent)
        }
    }
}
